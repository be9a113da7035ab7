/**
 * Java handle on a native CamGen2Base camera object, the superclass of Ascent. It forwards status,
 * image, exposure stop, memory, ADC count, cooler and fan calls to JavalibapogeeJNI. It stores its
 * own pointer and gives ApogeeCam an upcast one. delete() frees the native object only if it owns
 * it, then calls ApogeeCam's delete().
 */
public class CamGen2Base extends ApogeeCam {
  private long swigCPtr;

  public CamGen2Base(long cPtr, boolean cMemoryOwn) {
    // Subclasses such as Ascent pass an already-upcast pointer here, which is upcast again for
    // ApogeeCam.
    super(JavalibapogeeJNI.CamGen2Base_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CamGen2Base obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_CamGen2Base(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CameraStatusRegs GetStatus() {
    return new CameraStatusRegs(JavalibapogeeJNI.CamGen2Base_GetStatus(swigCPtr, this), true);
  }

  public Status GetImagingStatus() {
    return Status.swigToEnum(JavalibapogeeJNI.CamGen2Base_GetImagingStatus(swigCPtr, this));
  }

  public void GetImage(SWIGTYPE_p_std__vectorT_uint16_t_t pixbuf) {
    // The caller supplies the pixel vector wrapper, and its native address is passed in; a null
    // wrapper becomes pointer 0.
    JavalibapogeeJNI.CamGen2Base_GetImage(swigCPtr, this, SWIGTYPE_p_std__vectorT_uint16_t_t.getCPtr(pixbuf));
  }

  public void StopExposure(boolean readout) {
    JavalibapogeeJNI.CamGen2Base_StopExposure(swigCPtr, this, readout);
  }

  public SWIGTYPE_p_uint32_t GetAvailableMemory() {
    return new SWIGTYPE_p_uint32_t(JavalibapogeeJNI.CamGen2Base_GetAvailableMemory(swigCPtr, this), true);
  }

  public SWIGTYPE_p_int32_t GetNumAds() {
    return new SWIGTYPE_p_int32_t(JavalibapogeeJNI.CamGen2Base_GetNumAds(swigCPtr, this), true);
  }

  public double GetCoolerDrive() {
    return JavalibapogeeJNI.CamGen2Base_GetCoolerDrive(swigCPtr, this);
  }

  public void SetFanMode(FanMode mode, boolean Auto) {
    JavalibapogeeJNI.CamGen2Base_SetFanMode__SWIG_0(swigCPtr, this, mode.swigValue(), Auto);
  }

  public void SetFanMode(FanMode mode) {
    JavalibapogeeJNI.CamGen2Base_SetFanMode__SWIG_1(swigCPtr, this, mode.swigValue());
  }

  public FanMode GetFanMode() {
    return FanMode.swigToEnum(JavalibapogeeJNI.CamGen2Base_GetFanMode(swigCPtr, this));
  }

}
