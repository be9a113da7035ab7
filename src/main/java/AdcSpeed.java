/**
 * Typesafe enumeration of ADC speed settings, each constant holding an int code and its name.
 * swigValue() gives the code to native calls, and swigToEnum() maps a native code back to its
 * constant. All four constants use the counting constructor, so they take codes 0 to 3 in
 * declaration order.
 */
public final class AdcSpeed {
  public final static AdcSpeed AdcSpeed_Unknown = new AdcSpeed("AdcSpeed_Unknown");
  public final static AdcSpeed AdcSpeed_Normal = new AdcSpeed("AdcSpeed_Normal");
  public final static AdcSpeed AdcSpeed_Fast = new AdcSpeed("AdcSpeed_Fast");
  public final static AdcSpeed AdcSpeed_Video = new AdcSpeed("AdcSpeed_Video");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AdcSpeed swigToEnum(int swigValue) {
    // The fast path applies when the code equals the array index, so 2 returns AdcSpeed_Fast at
    // once. Otherwise a linear scan runs, and a code that matches nothing, such as 7, throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AdcSpeed.class + " with value " + swigValue);
  }

  private AdcSpeed(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AdcSpeed(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AdcSpeed(String swigName, AdcSpeed swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static AdcSpeed[] swigValues = { AdcSpeed_Unknown, AdcSpeed_Normal, AdcSpeed_Fast, AdcSpeed_Video };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
