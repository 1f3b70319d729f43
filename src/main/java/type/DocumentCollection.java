/*
 * Document collection names with one known value plus $UNKNOWN. safeValueOf returns CMA only for
 * the exact string "CMA", and $UNKNOWN for anything else.
 */
package type;

public enum DocumentCollection {
  CMA("CMA"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DocumentCollection(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static DocumentCollection safeValueOf(String rawValue) {
    for (DocumentCollection enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
