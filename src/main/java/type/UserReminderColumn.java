/*
 * Enumerates user reminder columns, each with a raw string identical to its constant name.
 */
package type;

public enum UserReminderColumn {
  USER_ID("USER_ID"), 
  REMINDABLE_ID("REMINDABLE_ID"), 
  REMINDABLE_TYPE("REMINDABLE_TYPE"), 
  TYPE("TYPE"), 
  REMIND_AT("REMIND_AT"), 
  CREATED_AT("CREATED_AT"), 
  UPDATED_AT("UPDATED_AT"), 
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserReminderColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match over all eight constants. "remind_at" or null falls through to
   * $UNKNOWN rather than throwing as valueOf would.
   */
  public static UserReminderColumn safeValueOf(String rawValue) {
    for (UserReminderColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
