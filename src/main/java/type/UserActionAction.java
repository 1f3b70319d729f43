package type;

/**
 * UserActionAction: This enum provides all the possible User Action type
 */
public enum UserActionAction {
  FOLLOW("FOLLOW"),
  /**
   * ignore an item
   */
  NOT_INTERESTED("NOT_INTERESTED"),
  /**
   * User is viewing a page, a listing, etc.
   */
  VIEW("VIEW"),
  GET_LISTING("GET_LISTING"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserActionAction(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A linear scan over values(), matching case-sensitively. A null or unrecognised string returns
   * $UNKNOWN instead of throwing.
   */
  public static UserActionAction safeValueOf(String rawValue) {
    for (UserActionAction enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    // Reached for any string outside the known set.
    return $UNKNOWN;
  }
}
