/*
 * Names the columns of buyer records as enum constants, each carrying its wire string, with
 * $UNKNOWN as a fallback when decoding.
 */
package type;

public enum BuyerColumn {
  ID("ID"),

  FIRST_NAME("FIRST_NAME"),

  LAST_NAME("LAST_NAME"),

  COUNTRY_CODE("COUNTRY_CODE"),

  CELL_PHONE("CELL_PHONE"),

  EMAIL("EMAIL"),

  LANGUAGE_ID("LANGUAGE_ID"),

  CREATED_AT("CREATED_AT"),

  UPDATED_AT("UPDATED_AT"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BuyerColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans every constant for an exact, case-sensitive match. "EMAIL" gives EMAIL, while "email" or
   * null gives $UNKNOWN, because rawValue.equals(null) is false.
   */
  public static BuyerColumn safeValueOf(String rawValue) {
    for (BuyerColumn value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
