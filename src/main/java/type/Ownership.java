/*
 * Maps ownership kinds to their wire strings; safeValueOf turns a string back into a constant, and
 * null or unlisted input yields $UNKNOWN.
 */
package type;

public enum Ownership {
  FSBO("FSBO"),

  OWNED("OWNED"),

  OFFICE("OFFICE"),

  OTHER("OTHER"),

  /**
   *  Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Ownership(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Ownership safeValueOf(String rawValue) {
    for (Ownership enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
