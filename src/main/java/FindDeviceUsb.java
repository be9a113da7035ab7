/**
 * Wraps a native USB device finder. The no-argument constructor creates and owns it, Find forwards
 * its address to JavalibapogeeJNI and returns the native result as a String, and delete() frees it
 * at most once.
 */
public class FindDeviceUsb {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public FindDeviceUsb(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FindDeviceUsb obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        JavalibapogeeJNI.delete_FindDeviceUsb(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String Find() {
    return JavalibapogeeJNI.FindDeviceUsb_Find(swigCPtr, this);
  }

  public FindDeviceUsb() {
    this(JavalibapogeeJNI.new_FindDeviceUsb(), true);
  }

}
