/*
 * Column names for dictionary data. Raw values differ in case from constant names:
 * safeValueOf("VALUE") returns $UNKNOWN, because VALUE's raw value is "value".
 */
package type;

public enum DictionaryColumn {
  ID("ID"),
  VALUE("value"),
  KEY("key"),
  DESCRIPTION("description"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DictionaryColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static DictionaryColumn safeValueOf(String rawValue) {
    for (DictionaryColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
