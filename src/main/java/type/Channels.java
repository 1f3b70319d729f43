/*
 * Fixed set of channel names matched against the GraphQL schema. safeValueOf maps a raw string
 * back to a constant and returns $UNKNOWN for anything not listed.
 */
package type;

public enum Channels {
  SMS("SMS"),
  EMAIL("EMAIL"),
  WHATSAPP("WHATSAPP"),
  TELEGRAM("TELEGRAM"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Channels(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Channels safeValueOf(String rawValue) {
    for (Channels enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
