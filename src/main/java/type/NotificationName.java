/*
 * Maps each notification kind to its wire string and parses such strings back without throwing on
 * values this enum does not list, so new kinds can be read without failing.
 */
package type;

public enum NotificationName {
  EXPERT_AREA_EXPIRED_LISTINGS("EXPERT_AREA_EXPIRED_LISTINGS"),

  EXPERT_AREA_NEW_LISTINGS("EXPERT_AREA_NEW_LISTINGS"),

  EXPERT_AREA_STATUS_REPORT("EXPERT_AREA_STATUS_REPORT"),

  ELIGIBLE_LISTINGS_FOR_NEW_BUYER_DEMAND("ELIGIBLE_LISTINGS_FOR_NEW_BUYER_DEMAND"),

  ELIGIBLE_LISTINGS_FOR_UPDATED_BUYER_DEMAND("ELIGIBLE_LISTINGS_FOR_UPDATED_BUYER_DEMAND"),

  FOLLOWED_LISTING_PRICE_CHANGE("FOLLOWED_LISTING_PRICE_CHANGE"),

  LISTING_CALL_BACK_REMINDER("LISTING_CALL_BACK_REMINDER"),

  LISTING_VIEW_BACK_REMINDER("LISTING_VIEW_BACK_REMINDER"),

  BUYER_CALL_BACK_REMINDER("BUYER_CALL_BACK_REMINDER"),

  LISTING_VIEWED_BY_BUYER("LISTING_VIEWED_BY_BUYER"),

  FRESH_ELIGIBLE_LISTINGS_FOR_BUYER_DEMANDS("FRESH_ELIGIBLE_LISTINGS_FOR_BUYER_DEMANDS"),

  /**
   *  Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationName(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans the constants in order and compares raw values case-sensitively; a null or unmatched
   * string such as "PRICE_DROP" falls through to $UNKNOWN, where the built-in valueOf would throw.
   */
  public static NotificationName safeValueOf(String rawValue) {
    for (NotificationName enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
