/*
 * Column names for notification data matched against the GraphQL schema, each raw value equal to
 * its constant name. safeValueOf returns $UNKNOWN for unlisted input.
 */
package type;

public enum NotificationColumn {
  ID("ID"),
  SENDER_ID("SENDER_ID"),
  RECIPIENT_ID("RECIPIENT_ID"),
  NAME("NAME"),
  ROUTE("ROUTE"),
  ROUTABLE_TYPE("ROUTABLE_TYPE"),
  ROUTABLE_ID("ROUTABLE_ID"),
  TITLE("TITLE"),
  CONTENT("CONTENT"),
  RICH_CONTENT("RICH_CONTENT"),
  PAYLOAD("PAYLOAD"),
  SCHEDULED_AT("SCHEDULED_AT"),
  QUEUED_AT("QUEUED_AT"),
  NOTIFIED_AT("NOTIFIED_AT"),
  READ_AT("READ_AT"),
  FAILED_AT("FAILED_AT"),
  CREATED_AT("CREATED_AT"),
  UPDATED_AT("UPDATED_AT"),
  DELETED_AT("DELETED_AT"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A case-sensitive linear scan. Null or unmatched text, such as "read_at", falls through to
   * $UNKNOWN.
   */
  public static NotificationColumn safeValueOf(String rawValue) {
    for (NotificationColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
