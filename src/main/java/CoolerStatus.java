/**
 * Maps native cooler-status integers to five Java constants, each pairing a name with a value
 * fetched from the native library during class initialization. toString() returns the name and
 * swigValue() the integer, while swigToEnum reverses the mapping through the swigValues table.
 * Every constant uses the explicit-value constructor, so swigNext never sets a value.
 */
public final class CoolerStatus {
  public final static CoolerStatus CoolerStatus_Off = new CoolerStatus("CoolerStatus_Off", JavalibapogeeJNI.CoolerStatus_Off_get());
  public final static CoolerStatus CoolerStatus_RampingToSetPoint = new CoolerStatus("CoolerStatus_RampingToSetPoint", JavalibapogeeJNI.CoolerStatus_RampingToSetPoint_get());
  public final static CoolerStatus CoolerStatus_AtSetPoint = new CoolerStatus("CoolerStatus_AtSetPoint", JavalibapogeeJNI.CoolerStatus_AtSetPoint_get());
  public final static CoolerStatus CoolerStatus_Revision = new CoolerStatus("CoolerStatus_Revision", JavalibapogeeJNI.CoolerStatus_Revision_get());
  public final static CoolerStatus CoolerStatus_Suspended = new CoolerStatus("CoolerStatus_Suspended", JavalibapogeeJNI.CoolerStatus_Suspended_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the array slot at the value's index first and uses it only if its stored value matches.
   * Otherwise it scans all five entries in order, returning the first match or throwing
   * IllegalArgumentException, for example for -1.
   */
  public static CoolerStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CoolerStatus.class + " with value " + swigValue);
  }

  private CoolerStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CoolerStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CoolerStatus(String swigName, CoolerStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CoolerStatus[] swigValues = { CoolerStatus_Off, CoolerStatus_RampingToSetPoint, CoolerStatus_AtSetPoint, CoolerStatus_Revision, CoolerStatus_Suspended };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
