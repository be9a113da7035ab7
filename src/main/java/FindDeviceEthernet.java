/**
 * Wraps a native Ethernet device finder. The no-argument constructor creates and owns it, delete()
 * frees it at most once, and Find and the timing getters forward its address to JavalibapogeeJNI.
 */
public class FindDeviceEthernet {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public FindDeviceEthernet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FindDeviceEthernet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_FindDeviceEthernet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FindDeviceEthernet() {
    this(JavalibapogeeJNI.new_FindDeviceEthernet(), true);
  }

  public String Find(String theSubnet) {
    return JavalibapogeeJNI.FindDeviceEthernet_Find(swigCPtr, this, theSubnet);
  }

  /**
   * Returns the count in an owning SWIGTYPE_p_int32_t wrapper rather than as a Java int.
   */
  public SWIGTYPE_p_int32_t GetElapsedSecs() {
    return new SWIGTYPE_p_int32_t(JavalibapogeeJNI.FindDeviceEthernet_GetElapsedSecs(swigCPtr, this), true);
  }

  public SWIGTYPE_p_int32_t GetTimeout() {
    return new SWIGTYPE_p_int32_t(JavalibapogeeJNI.FindDeviceEthernet_GetTimeout(swigCPtr, this), true);
  }

}
