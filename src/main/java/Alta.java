/**
 * Java handle on a native Alta camera object that adds exposure, image, ADC, fan and temperature
 * calls on top of ApogeeCam. It keeps its own native pointer while the superclass receives an
 * upcast pointer to the same object. Every method forwards that pointer plus this to a
 * JavalibapogeeJNI entry point. Native memory is released once, by delete() or by finalize(),
 * which then chain to the superclass. Enum arguments travel as int codes, and results come back
 * through swigToEnum.
 */
public class Alta extends ApogeeCam {
  private long swigCPtr;

  public Alta(long cPtr, boolean cMemoryOwn) {
    // The base class needs the pointer converted to its own type, so the raw Alta pointer is
    // upcast first and the original is stored separately here.
    super(JavalibapogeeJNI.Alta_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Alta obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // The inherited ownership flag is cleared before the native delete. Because the pointer is
        // then zeroed, a second delete() or the finalizer skips the free, and super.delete() runs
        // with the flag already false.
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_Alta(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Alta() {
    this(JavalibapogeeJNI.new_Alta(), true);
  }

  public void OpenConnection(String ipAddrStr, String modelStr, SWIGTYPE_p_uint16_t vendorId, SWIGTYPE_p_uint16_t productId) {
    JavalibapogeeJNI.Alta_OpenConnection(swigCPtr, this, ipAddrStr, modelStr, SWIGTYPE_p_uint16_t.getCPtr(vendorId), SWIGTYPE_p_uint16_t.getCPtr(productId));
  }

  public void StartExposure(double seconds, boolean Light) {
    JavalibapogeeJNI.Alta_StartExposure(swigCPtr, this, seconds, Light);
  }

  public CameraStatusRegs GetStatus() {
    // The returned register object is wrapped with ownership true, so that wrapper owns the native
    // object it points to.
    return new CameraStatusRegs(JavalibapogeeJNI.Alta_GetStatus(swigCPtr, this), true);
  }

  public Status GetImagingStatus() {
    return Status.swigToEnum(JavalibapogeeJNI.Alta_GetImagingStatus(swigCPtr, this));
  }

  public void GetImage(SWIGTYPE_p_std__vectorT_uint16_t_t pixbuf) {
    JavalibapogeeJNI.Alta_GetImage(swigCPtr, this, SWIGTYPE_p_std__vectorT_uint16_t_t.getCPtr(pixbuf));
  }

  public void StopExposure(boolean readout) {
    JavalibapogeeJNI.Alta_StopExposure(swigCPtr, this, readout);
  }

  public SWIGTYPE_p_uint32_t GetAvailableMemory() {
    return new SWIGTYPE_p_uint32_t(JavalibapogeeJNI.Alta_GetAvailableMemory(swigCPtr, this), true);
  }

  public void SetCcdAdc12BitGain(SWIGTYPE_p_uint16_t gain) {
    JavalibapogeeJNI.Alta_SetCcdAdc12BitGain(swigCPtr, this, SWIGTYPE_p_uint16_t.getCPtr(gain));
  }

  public void SetCcdAdc12BitOffset(SWIGTYPE_p_uint16_t offset) {
    JavalibapogeeJNI.Alta_SetCcdAdc12BitOffset(swigCPtr, this, SWIGTYPE_p_uint16_t.getCPtr(offset));
  }

  public SWIGTYPE_p_uint16_t GetCcdAdc12BitGain() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.Alta_GetCcdAdc12BitGain(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetCcdAdc12BitOffset() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.Alta_GetCcdAdc12BitOffset(swigCPtr, this), true);
  }

  public double GetCcdAdc16BitGain() {
    return JavalibapogeeJNI.Alta_GetCcdAdc16BitGain(swigCPtr, this);
  }

  public SWIGTYPE_p_int32_t GetNumAds() {
    return new SWIGTYPE_p_int32_t(JavalibapogeeJNI.Alta_GetNumAds(swigCPtr, this), true);
  }

  public SWIGTYPE_p_int32_t GetNumAdChannels() {
    return new SWIGTYPE_p_int32_t(JavalibapogeeJNI.Alta_GetNumAdChannels(swigCPtr, this), true);
  }

  public double GetCoolerDrive() {
    return JavalibapogeeJNI.Alta_GetCoolerDrive(swigCPtr, this);
  }

  public void SetFanMode(FanMode mode, boolean Auto) {
    // The two overloads map to separate native entry points: this one passes the Auto flag and the
    // one-argument form omits it.
    JavalibapogeeJNI.Alta_SetFanMode__SWIG_0(swigCPtr, this, mode.swigValue(), Auto);
  }

  public void SetFanMode(FanMode mode) {
    JavalibapogeeJNI.Alta_SetFanMode__SWIG_1(swigCPtr, this, mode.swigValue());
  }

  public FanMode GetFanMode() {
    return FanMode.swigToEnum(JavalibapogeeJNI.Alta_GetFanMode(swigCPtr, this));
  }

  public double GetTempHeatsink() {
    return JavalibapogeeJNI.Alta_GetTempHeatsink(swigCPtr, this);
  }

  public String GetMacAddress() {
    return JavalibapogeeJNI.Alta_GetMacAddress(swigCPtr, this);
  }

}
