/**
 * Wraps a native HiC object that also acts as a Quad, keeping its own address beside the upcast
 * address given to the base class.
 */
public class HiC extends Quad {
  private long swigCPtr;

  public HiC(long cPtr, boolean cMemoryOwn) {
    super(JavalibapogeeJNI.HiC_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HiC obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object through delete_HiC if this wrapper owns it and zeroes this class's
   * address, then always continues to the base class's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_HiC(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public HiC() {
    this(JavalibapogeeJNI.new_HiC(), true);
  }

  public void SetSerialNumber(String serial_number) {
    JavalibapogeeJNI.HiC_SetSerialNumber(swigCPtr, this, serial_number);
  }

  /**
   * The returned StrDb is created with ownership true, so it frees its native object when deleted.
   */
  public StrDb GetCamInfo() {
    return new StrDb(JavalibapogeeJNI.HiC_GetCamInfo(swigCPtr, this), true);
  }

  public void SetCamInfo(StrDb camInfo) {
    JavalibapogeeJNI.HiC_SetCamInfo(swigCPtr, this, StrDb.getCPtr(camInfo), camInfo);
  }

  public void Get4kby4kImage(SWIGTYPE_p_std__vectorT_uint16_t_t imagevect) {
    JavalibapogeeJNI.HiC_Get4kby4kImage(swigCPtr, this, SWIGTYPE_p_std__vectorT_uint16_t_t.getCPtr(imagevect));
  }

}
