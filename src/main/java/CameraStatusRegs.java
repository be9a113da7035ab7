/**
 * Wraps a native status-register object whose address is held in swigCPtr, with swigCMemOwn
 * recording whether this wrapper must free it. The no-argument and status-struct constructors
 * create the native object and own it. delete() frees it at most once and zeroes the address, with
 * finalize() as a fallback. Every other method forwards the address to a matching JavalibapogeeJNI
 * function and wraps returned pointers in owning SWIGTYPE_p wrappers.
 */
public class CameraStatusRegs {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native address. Pass cMemoryOwn true only when this wrapper should free the
   * object in delete(), and false when another owner does.
   */
  public CameraStatusRegs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields address 0.
   */
  public static long getCPtr(CameraStatusRegs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the same object.
   * Clearing swigCMemOwn before the native delete and zeroing swigCPtr afterwards make repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_CameraStatusRegs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CameraStatusRegs() {
    this(JavalibapogeeJNI.new_CameraStatusRegs__SWIG_0(), true);
  }

  public CameraStatusRegs(SWIGTYPE_p_CameraStatusRegs__AdvStatus status) {
    this(JavalibapogeeJNI.new_CameraStatusRegs__SWIG_1(SWIGTYPE_p_CameraStatusRegs__AdvStatus.getCPtr(status)), true);
  }

  public CameraStatusRegs(SWIGTYPE_p_CameraStatusRegs__BasicStatus status) {
    this(JavalibapogeeJNI.new_CameraStatusRegs__SWIG_2(SWIGTYPE_p_CameraStatusRegs__BasicStatus.getCPtr(status)), true);
  }

  /**
   * Passing this alongside the address keeps the wrapper reachable for the whole native call, so
   * finalize() cannot free the object mid-call. The result is wrapped with ownership true, so the
   * returned wrapper frees it when deleted.
   */
  public SWIGTYPE_p_uint16_t GetTempHeatSink() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetTempHeatSink(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetTempCcd() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetTempCcd(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetCoolerDrive() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetCoolerDrive(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetInputVoltage() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetInputVoltage(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetTdiCounter() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetTdiCounter(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetSequenceCounter() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetSequenceCounter(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetStatus() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetStatus(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetuFrame() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetuFrame(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetMostRecentFrame() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetMostRecentFrame(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetReadyFrame() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetReadyFrame(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint16_t GetCurrentFrame() {
    return new SWIGTYPE_p_uint16_t(JavalibapogeeJNI.CameraStatusRegs_GetCurrentFrame(swigCPtr, this), true);
  }

  public SWIGTYPE_p_uint32_t GetFetchCount() {
    return new SWIGTYPE_p_uint32_t(JavalibapogeeJNI.CameraStatusRegs_GetFetchCount(swigCPtr, this), true);
  }

  public boolean GetDataAvailFlag() {
    return JavalibapogeeJNI.CameraStatusRegs_GetDataAvailFlag(swigCPtr, this);
  }

  public void QueryStatusRegs(SWIGTYPE_p_uint16_t temp_heatsink, SWIGTYPE_p_uint16_t temp_ccd, SWIGTYPE_p_uint16_t cooler_d, SWIGTYPE_p_uint16_t inputVoltage, SWIGTYPE_p_uint16_t tdi_count, SWIGTYPE_p_uint16_t seqence_count, SWIGTYPE_p_uint16_t status, SWIGTYPE_p_uint16_t uframe, SWIGTYPE_p_uint16_t mostRecent_frame, SWIGTYPE_p_uint16_t ready_frame) {
    // Each wrapper argument is reduced to its address with getCPtr, so a null argument reaches the
    // native side as 0.
    JavalibapogeeJNI.CameraStatusRegs_QueryStatusRegs(swigCPtr, this, SWIGTYPE_p_uint16_t.getCPtr(temp_heatsink), SWIGTYPE_p_uint16_t.getCPtr(temp_ccd), SWIGTYPE_p_uint16_t.getCPtr(cooler_d), SWIGTYPE_p_uint16_t.getCPtr(inputVoltage), SWIGTYPE_p_uint16_t.getCPtr(tdi_count), SWIGTYPE_p_uint16_t.getCPtr(seqence_count), SWIGTYPE_p_uint16_t.getCPtr(status), SWIGTYPE_p_uint16_t.getCPtr(uframe), SWIGTYPE_p_uint16_t.getCPtr(mostRecent_frame), SWIGTYPE_p_uint16_t.getCPtr(ready_frame));
  }

  public String GetStatusStr() {
    return JavalibapogeeJNI.CameraStatusRegs_GetStatusStr(swigCPtr, this);
  }

  /**
   * The overload is picked by the argument's static type: AdvStatus goes to the __SWIG_0 native
   * entry and BasicStatus to __SWIG_1.
   */
  public void Update(SWIGTYPE_p_CameraStatusRegs__AdvStatus status) {
    JavalibapogeeJNI.CameraStatusRegs_Update__SWIG_0(swigCPtr, this, SWIGTYPE_p_CameraStatusRegs__AdvStatus.getCPtr(status));
  }

  public void Update(SWIGTYPE_p_CameraStatusRegs__BasicStatus status) {
    JavalibapogeeJNI.CameraStatusRegs_Update__SWIG_1(swigCPtr, this, SWIGTYPE_p_CameraStatusRegs__BasicStatus.getCPtr(status));
  }

}
