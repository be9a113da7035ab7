/**
 * Java handle on a native filter wheel object. Init() passes a Type code and an address string,
 * Close() and the getters forward to JavalibapogeeJNI with the stored pointer, and SetPosition()
 * sends a uint16 wrapper's address. Native memory is freed once through delete() or finalize(),
 * and only while swigCMemOwn is true. Two nested enumerations translate int codes: Type takes its
 * codes from native getters, while Status numbers its constants 0 to 3 in order.
 */
public class ApogeeFilterWheel {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ApogeeFilterWheel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  public static long getCPtr(ApogeeFilterWheel obj) {
    // Returns 0 for a null wrapper, so a caller passing null hands native code a 0 pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The pointer is zeroed after the first call, so a later explicit
   * call or the finalizer does nothing. Native memory is freed only when this wrapper owns it.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_ApogeeFilterWheel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ApogeeFilterWheel() {
    this(JavalibapogeeJNI.new_ApogeeFilterWheel(), true);
  }

  public void Init(ApogeeFilterWheel.Type type, String ipAddrStr) {
    JavalibapogeeJNI.ApogeeFilterWheel_Init(swigCPtr, this, type.swigValue(), ipAddrStr);
  }

  public void Close() {
    JavalibapogeeJNI.ApogeeFilterWheel_Close(swigCPtr, this);
  }

  public SWIGTYPE_p_uint16_t GetVendorId() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.ApogeeFilterWheel_GetVendorId(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetProductId() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.ApogeeFilterWheel_GetProductId(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetDeviceId() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.ApogeeFilterWheel_GetDeviceId(swigCPtr, this), true);
  }

  public String GetUsbFirmwareRev() {
    return JavalibapogeeJNI.ApogeeFilterWheel_GetUsbFirmwareRev(swigCPtr, this);
  }

  public ApogeeFilterWheel.Type GetType() {
    return ApogeeFilterWheel.Type.swigToEnum(JavalibapogeeJNI.ApogeeFilterWheel_GetType(swigCPtr, this));
  }

  public String GetName() {
    return JavalibapogeeJNI.ApogeeFilterWheel_GetName(swigCPtr, this);
  }

  public ApogeeFilterWheel.Status GetStatus() {
    return ApogeeFilterWheel.Status.swigToEnum(JavalibapogeeJNI.ApogeeFilterWheel_GetStatus(swigCPtr, this));
  }

  public SWIGTYPE_p_uint16_t GetMaxPositions() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.ApogeeFilterWheel_GetMaxPositions(swigCPtr, this), true);
  }

  public void SetPosition(SWIGTYPE_p_uint16_t pos) {
    // The position travels as the native address of the uint16 wrapper, or as 0 when pos is null.
    JavalibapogeeJNI.ApogeeFilterWheel_SetPosition(swigCPtr, this, SWIGTYPE_p_uint16_t.getCPtr(pos));
  }

  public SWIGTYPE_p_uint16_t GetPosition() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.ApogeeFilterWheel_GetPosition(swigCPtr, this), true);
  }

  public final static class Type {
    /**
     * Codes come from native getters rather than from the counter. Each two-argument constructor
     * call also moves swigNext to that code plus one.
     */
    public final static Type UNKNOWN_TYPE = new Type("UNKNOWN_TYPE", JavalibapogeeJNI.ApogeeFilterWheel_UNKNOWN_TYPE_get());
    public final static Type FW50_9R = new Type("FW50_9R", JavalibapogeeJNI.ApogeeFilterWheel_FW50_9R_get());
    public final static Type FW50_7S = new Type("FW50_7S", JavalibapogeeJNI.ApogeeFilterWheel_FW50_7S_get());
    public final static Type AFW50_10S = new Type("AFW50_10S", JavalibapogeeJNI.ApogeeFilterWheel_AFW50_10S_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Type swigToEnum(int swigValue) {
      // The index lookup succeeds only when a code equals its array position. Native codes that
      // don't line up fall through to the linear scan, and unknown codes throw
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    private Type(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Type(String swigName, Type swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Type[] swigValues = { UNKNOWN_TYPE, FW50_9R, FW50_7S, AFW50_10S };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }


  public final static class Status {
    /**
     * These use the counting constructor, so UNKNOWN_STATUS through ACTIVE get codes 0, 1, 2 and
     * 3, and swigToEnum(2) returns READY by direct index.
     */
    public final static Status UNKNOWN_STATUS = new Status("UNKNOWN_STATUS");
    public final static Status NOT_CONNECTED = new Status("NOT_CONNECTED");
    public final static Status READY = new Status("READY");
    public final static Status ACTIVE = new Status("ACTIVE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Status swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Status.class + " with value " + swigValue);
    }

    private Status(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Status(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Status(String swigName, Status swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Status[] swigValues = { UNKNOWN_STATUS, NOT_CONNECTED, READY, ACTIVE };
    /**
     * This is declared after the constants, so they are built while it still holds its default 0.
     * Its initializer then sets it back to 0 once they are done.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
