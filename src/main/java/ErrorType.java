/**
 * Maps native error-category integers to seven Java constants. The first three take their values
 * from the native library. The other four use the name-only constructor, which numbers them
 * consecutively after ErrorType_Serious through the static swigNext counter. swigToEnum maps an
 * integer back to its constant via the swigValues table.
 */
public final class ErrorType {
  public final static ErrorType ErrorType_Connection = new ErrorType("ErrorType_Connection", JavalibapogeeJNI.ErrorType_Connection_get());
  public final static ErrorType ErrorType_Critical = new ErrorType("ErrorType_Critical", JavalibapogeeJNI.ErrorType_Critical_get());
  public final static ErrorType ErrorType_Serious = new ErrorType("ErrorType_Serious", JavalibapogeeJNI.ErrorType_Serious_get());
  public final static ErrorType ErrorType_Configuration = new ErrorType("ErrorType_Configuration");
  public final static ErrorType ErrorType_InvalidMode = new ErrorType("ErrorType_InvalidMode");
  public final static ErrorType ErrorType_InvalidOperation = new ErrorType("ErrorType_InvalidOperation");
  public final static ErrorType ErrorType_InvalidUsage = new ErrorType("ErrorType_InvalidUsage");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ErrorType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ErrorType.class + " with value " + swigValue);
  }

  /**
   * Takes the next value from swigNext. Because static initializers run in text order,
   * ErrorType_Configuration gets ErrorType_Serious plus one, for example 3 if Serious were 2, and
   * each later constant gets one more.
   */
  private ErrorType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ErrorType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ErrorType(String swigName, ErrorType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ErrorType[] swigValues = { ErrorType_Connection, ErrorType_Critical, ErrorType_Serious, ErrorType_Configuration, ErrorType_InvalidMode, ErrorType_InvalidOperation, ErrorType_InvalidUsage };
  /**
   * Runs only after all constants are built, so it resets the counter once numbering is done.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
