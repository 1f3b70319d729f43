package type;

/**
 * Action a buyer took on an actionable object
 */
public enum BuyerActionAction {
  /**
   * Not Interested in the listing
   */
  NOT_INTERESTED("NOT_INTERESTED"),

  /**
   * The listing was viewed
   */
  VIEW("VIEW"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BuyerActionAction(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Any unmatched string, including null, falls back to $UNKNOWN. The equals call is made on the
   * stored raw value, so null never throws.
   */
  public static BuyerActionAction safeValueOf(String rawValue) {
    for (BuyerActionAction value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
