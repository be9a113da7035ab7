/**
 * Java handle on a native Ascent camera that extends CamGen2Base with filter wheel control,
 * exposure start, channel count and heatsink temperature calls. The constructor upcasts its
 * pointer for the superclass and keeps the original for its own JavalibapogeeJNI calls. delete()
 * frees the Ascent object if it is owned, then chains through CamGen2Base to ApogeeCam. Filter
 * wheel calls go through the camera itself: FilterWheelOpen() takes a FilterWheelType code, and
 * the status getter decodes with ApogeeFilterWheel.Status.
 */
public class Ascent extends CamGen2Base {
  private long swigCPtr;

  public Ascent(long cPtr, boolean cMemoryOwn) {
    super(JavalibapogeeJNI.Ascent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Ascent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Clearing the inherited flag first makes CamGen2Base.delete() skip its own native delete,
        // so the object is freed once, here.
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_Ascent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Ascent() {
    this(JavalibapogeeJNI.new_Ascent(), true);
  }

  public void OpenConnection(String ipAddrStr, String modelStr, SWIGTYPE_p_uint16_t vendorId, SWIGTYPE_p_uint16_t productId) {
    JavalibapogeeJNI.Ascent_OpenConnection(swigCPtr, this, ipAddrStr, modelStr, SWIGTYPE_p_uint16_t.getCPtr(vendorId), SWIGTYPE_p_uint16_t.getCPtr(productId));
  }

  public void FilterWheelOpen(Ascent.FilterWheelType type) {
    JavalibapogeeJNI.Ascent_FilterWheelOpen(swigCPtr, this, type.swigValue());
  }

  public void FilterWheelClose() {
    JavalibapogeeJNI.Ascent_FilterWheelClose(swigCPtr, this);
  }

  /**
   * A null pos is sent as pointer 0 through getCPtr.
   */
  public void SetFilterWheelPos(SWIGTYPE_p_uint16_t pos) {
    JavalibapogeeJNI.Ascent_SetFilterWheelPos(swigCPtr, this, SWIGTYPE_p_uint16_t.getCPtr(pos));
  }

  public SWIGTYPE_p_uint16_t GetFilterWheelPos() {
    // The result wraps the returned native pointer with ownership true, so freeing it falls to
    // that wrapper.
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.Ascent_GetFilterWheelPos(swigCPtr, this), true);
  }

  public ApogeeFilterWheel.Status GetFilterWheelStatus() {
    // The native status code is decoded with ApogeeFilterWheel.Status, so a code outside its four
    // constants throws IllegalArgumentException.
    return ApogeeFilterWheel.Status.swigToEnum(JavalibapogeeJNI.Ascent_GetFilterWheelStatus(swigCPtr, this));
  }

  public Ascent.FilterWheelType GetFilterWheelType() {
    return Ascent.FilterWheelType.swigToEnum(JavalibapogeeJNI.Ascent_GetFilterWheelType(swigCPtr, this));
  }

  public String GetFilterWheelName() {
    return JavalibapogeeJNI.Ascent_GetFilterWheelName(swigCPtr, this);
  }

  public SWIGTYPE_p_uint16_t GetFilterWheelMaxPositions() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.Ascent_GetFilterWheelMaxPositions(swigCPtr, this), true);
  }

  public void StartExposure(double seconds, boolean Light) {
    JavalibapogeeJNI.Ascent_StartExposure(swigCPtr, this, seconds, Light);
  }

  public SWIGTYPE_p_int32_t GetNumAdChannels() {
    return new SWIGTYPE_p_int32_t(JavalibapogeeJNI.Ascent_GetNumAdChannels(swigCPtr, this), true);
  }

  public double GetTempHeatsink() {
    return JavalibapogeeJNI.Ascent_GetTempHeatsink(swigCPtr, this);
  }

  public final static class FilterWheelType {
    /**
     * Codes are read from native getters, so they need not equal array positions, and swigToEnum
     * may fall back to its linear scan.
     */
    public final static Ascent.FilterWheelType FW_UNKNOWN_TYPE = new Ascent.FilterWheelType("FW_UNKNOWN_TYPE", JavalibapogeeJNI.Ascent_FW_UNKNOWN_TYPE_get());
    public final static Ascent.FilterWheelType CFW25_6R = new Ascent.FilterWheelType("CFW25_6R", JavalibapogeeJNI.Ascent_CFW25_6R_get());
    public final static Ascent.FilterWheelType CFW31_8R = new Ascent.FilterWheelType("CFW31_8R", JavalibapogeeJNI.Ascent_CFW31_8R_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Ascent.FilterWheelType swigToEnum(int swigValue) {
      // For example, if the native code is 5, the index test fails because only three constants
      // exist. The scan then compares each stored code, and when none matches it throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Ascent.FilterWheelType.class + " with value " + swigValue);
    }

    private FilterWheelType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private FilterWheelType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private FilterWheelType(String swigName, Ascent.FilterWheelType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Ascent.FilterWheelType[] swigValues = { FW_UNKNOWN_TYPE, CFW25_6R, CFW31_8R };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
