/*
 * Lists the two columns a buyer-demands filter can name, with raw wire strings; safeValueOf
 * returns $UNKNOWN for null or unlisted input.
 */
package type;

public enum QueryBuyersDemandsColumn {
  TENURE_ID("TENURE_ID"),

  CATEGORY_ID("CATEGORY_ID"),

  /**
   *  Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  QueryBuyersDemandsColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static QueryBuyersDemandsColumn safeValueOf(String rawValue) {
    for (QueryBuyersDemandsColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
