/**
 * Maps native camera-mode integers to a fixed set of Java constants, each pairing a name with a
 * value read from the native library when the class initializes. swigToEnum turns a native integer
 * back into its constant by searching the swigValues table. Every constant uses the explicit-value
 * constructor, so the swigNext counter never determines a value here.
 */
public final class CameraMode {
  public final static CameraMode CameraMode_Normal = new CameraMode("CameraMode_Normal", JavalibapogeeJNI.CameraMode_Normal_get());
  public final static CameraMode CameraMode_TDI = new CameraMode("CameraMode_TDI", JavalibapogeeJNI.CameraMode_TDI_get());
  public final static CameraMode CameraMode_Test = new CameraMode("CameraMode_Test", JavalibapogeeJNI.CameraMode_Test_get());
  public final static CameraMode CameraMode_ExternalTrigger = new CameraMode("CameraMode_ExternalTrigger", JavalibapogeeJNI.CameraMode_ExternalTrigger_get());
  public final static CameraMode CameraMode_ExternalShutter = new CameraMode("CameraMode_ExternalShutter", JavalibapogeeJNI.CameraMode_ExternalShutter_get());
  public final static CameraMode CameraMode_Kinetics = new CameraMode("CameraMode_Kinetics", JavalibapogeeJNI.CameraMode_Kinetics_get());
  public final static CameraMode CameraMode_Unknown = new CameraMode("CameraMode_Unknown", JavalibapogeeJNI.CameraMode_Unknown_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first and accepts that slot only if its stored value
   * matches. For example, if CameraMode_Test were 2, a lookup of 2 returns swigValues[2] directly.
   * Otherwise a linear scan returns the first match, and a value matching no constant, including
   * any negative one, throws IllegalArgumentException.
   */
  public static CameraMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CameraMode.class + " with value " + swigValue);
  }

  private CameraMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CameraMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CameraMode(String swigName, CameraMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CameraMode[] swigValues = { CameraMode_Normal, CameraMode_TDI, CameraMode_Test, CameraMode_ExternalTrigger, CameraMode_ExternalShutter, CameraMode_Kinetics, CameraMode_Unknown };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
