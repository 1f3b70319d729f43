package type;

/**
 * UserCallScore: All the states that tell the result of a call.
 */
public enum UserCallScore {
  /**
   * A real server value, distinct from $UNKNOWN, which safeValueOf returns only for strings not
   * listed here.
   */
  UNKNOWN("UNKNOWN"),
  POSITIVE("POSITIVE"),
  NEGATIVE("NEGATIVE"),
  COULDNT_BE_REACHED("COULDNT_BE_REACHED"),
  SOLD_OR_RENTED("SOLD_OR_RENTED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserCallScore(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match. The string "UNKNOWN" maps to UNKNOWN, while null or any other
   * string maps to $UNKNOWN.
   */
  public static UserCallScore safeValueOf(String rawValue) {
    for (UserCallScore enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
