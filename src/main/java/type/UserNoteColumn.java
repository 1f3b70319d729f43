/*
 * Column names for user notes, each raw string equal to its constant name. safeValueOf maps
 * matching strings and returns $UNKNOWN instead of throwing for null or for unlisted names such as
 * "notable_id".
 */
package type;

public enum UserNoteColumn {
  NOTABLE_TYPE("NOTABLE_TYPE"), 
  NOTABLE_ID("NOTABLE_ID"), 
  CREATED_AT("CREATED_AT"), 
  UPDATED_AT("UPDATED_AT"), 
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserNoteColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static UserNoteColumn safeValueOf(String rawValue) {
    for (UserNoteColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
