/*
 * Maps notification route targets to their wire strings, and safeValueOf maps incoming strings
 * back, giving $UNKNOWN for null or unlisted values.
 */
package type;

public enum NotificationRouteType {
  BUYER_PAGE("BUYER_PAGE"),

  LISTING_PAGE("LISTING_PAGE"),

  EXPERTAREA_TRACKING_PAGE("EXPERTAREA_TRACKING_PAGE"),

  EXPERTAREA_NEW_LISTINGS("EXPERTAREA_NEW_LISTINGS"),

  EXPERTAREA_EXPIRED_LISTINGS("EXPERTAREA_EXPIRED_LISTINGS"),

  /**
   *  Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationRouteType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue; "buyer_page" does not match BUYER_PAGE and returns
   * $UNKNOWN.
   */
  public static NotificationRouteType safeValueOf(String rawValue) {
    for (NotificationRouteType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
