package type;

/**
 * UserActionableType: This enum provides all the possible actionable type for User Action.
 */
public enum UserActionableType {
  /**
   * actionable_type is BuyerDemand
   */
  BUYER_DEMAND("BUYER_DEMAND"),
  /**
   * actionable_type is Listing
   */
  LISTING("LISTING"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserActionableType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A case-sensitive linear scan. A null or unknown string falls through to $UNKNOWN rather than
   * throwing.
   */
  public static UserActionableType safeValueOf(String rawValue) {
    for (UserActionableType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
