/*
 * Maps raw status strings to constants. safeValueOf checks each rawValue in order and returns
 * $UNKNOWN for null or for any unmatched or differently cased string.
 */
package type;

public enum UserCallStatus {
  UNKNOWN("UNKNOWN"), 
  CONNECTED("CONNECTED"), 
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserCallStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The string "UNKNOWN" resolves to the UNKNOWN constant, not to the $UNKNOWN fallback.
   */
  public static UserCallStatus safeValueOf(String rawValue) {
    for (UserCallStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
