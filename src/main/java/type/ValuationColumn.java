/*
 * Lists valuation column identifiers, twenty-six named ones plus the $UNKNOWN fallback, each
 * carrying a raw string equal to its name.
 */
package type;

public enum ValuationColumn {
  ID("ID"), 
  USER_ID("USER_ID"), 
  LONGITUDE("LONGITUDE"), 
  LATITUDE("LATITUDE"), 
  RADIUS("RADIUS"), 
  CATEGORY_ID("CATEGORY_ID"), 
  TENURE_ID("TENURE_ID"), 
  TYPE_GROUP_ID("TYPE_GROUP_ID"), 
  MIN_AREA("MIN_AREA"), 
  MAX_AREA("MAX_AREA"), 
  ROOM_COUNT("ROOM_COUNT"), 
  LIVING_ROOM_COUNT("LIVING_ROOM_COUNT"), 
  BATHROOM_COUNT("BATHROOM_COUNT"), 
  MIN_AGE("MIN_AGE"), 
  MAX_AGE("MAX_AGE"), 
  MIN_FLOOR("MIN_FLOOR"), 
  MAX_FLOOR("MAX_FLOOR"), 
  HAS_LIFT("HAS_LIFT"), 
  HAS_PARKING_SPACE("HAS_PARKING_SPACE"), 
  HAS_SWIMMING_POOL("HAS_SWIMMING_POOL"), 
  CURRENCY_ID("CURRENCY_ID"), 
  VALUATION_STAR("VALUATION_STAR"), 
  IS_ACTIVE("IS_ACTIVE"), 
  SAVED_AT("SAVED_AT"), 
  CREATED_AT("CREATED_AT"), 
  UPDATED_AT("UPDATED_AT"), 
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ValuationColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear, case-sensitive scan of all constants: "MIN_FLOOR" yields MIN_FLOOR, while "min_floor",
   * null or any name not listed gives $UNKNOWN. Callers must therefore handle that constant
   * instead of catching an exception.
   */
  public static ValuationColumn safeValueOf(String rawValue) {
    for (ValuationColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
