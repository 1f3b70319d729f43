/*
 * Names the columns of buyer demand records. Each constant carries its wire string, and
 * safeValueOf maps strings back to constants, falling back to $UNKNOWN.
 */
package type;

public enum BuyerDemandColumn {
  ID("ID"),

  BUYER_ID("BUYER_ID"),

  TENURE_ID("TENURE_ID"),

  TYPE_ID("TYPE_ID"),

  CATEGORY_ID("CATEGORY_ID"),

  ROOM_MIN("ROOM_MIN"),

  AGE_MAX("AGE_MAX"),

  M2_MIN("M2_MIN"),

  M2_MAX("M2_MAX"),

  PRICE_MIN("PRICE_MIN"),

  PRICE_MAX("PRICE_MAX"),

  CREATED_AT("CREATED_AT"),

  UPDATED_AT("UPDATED_AT"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BuyerDemandColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear, case-sensitive lookup over values(). For example "PRICE_MIN" gives PRICE_MIN, and any
   * unmatched or null string gives $UNKNOWN instead of throwing as valueOf would.
   */
  public static BuyerDemandColumn safeValueOf(String rawValue) {
    for (BuyerDemandColumn value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
