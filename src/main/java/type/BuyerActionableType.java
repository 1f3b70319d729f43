package type;

/**
 * Which type of object can be actioned
 */
public enum BuyerActionableType {
  /**
   * The action is related to a listing
   */
  LISTING("LISTING"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BuyerActionableType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order. An unknown or null raw value yields $UNKNOWN instead of throwing.
   */
  public static BuyerActionableType safeValueOf(String rawValue) {
    for (BuyerActionableType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
