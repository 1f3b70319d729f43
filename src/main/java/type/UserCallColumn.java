package type;

/**
 * UserCallColumn: Properties of Call
 */
public enum UserCallColumn {
  /**
   * caller id
   */
  CALLER_ID("CALLER_ID"),
  /**
   * caller type
   */
  CALLER_TYPE("CALLER_TYPE"),
  /**
   * callee id
   */
  CALLEE_ID("CALLEE_ID"),
  /**
   * callee type
   */
  CALLEE_TYPE("CALLEE_TYPE"),
  STATUS("STATUS"),
  /**
   * call score
   */
  SCORE("SCORE"),
  /**
   * call started at dateTime
   */
  STARTED_AT("STARTED_AT"),
  /**
   * call ended at dateTime
   */
  ENDED_AT("ENDED_AT"),
  /**
   * user reminder id associated with call
   */
  USER_REMINDER_ID("USER_REMINDER_ID"),
  /**
   * created at dateTime
   */
  CREATED_AT("CREATED_AT"),
  /**
   * updated at dateTime
   */
  UPDATED_AT("UPDATED_AT"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Holds the wire string. It equals the constant's name here, but conversion uses rawValue and
   * not name().
   */
  private final String rawValue;

  UserCallColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches rawValue exactly and case-sensitively. A null or unlisted column name yields $UNKNOWN
   * and no exception.
   */
  public static UserCallColumn safeValueOf(String rawValue) {
    for (UserCallColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
