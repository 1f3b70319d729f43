/*
 * Names of dictionary groups matched against the GraphQL schema. Each raw value is identical to
 * its constant name.
 */
package type;

public enum DictionaryGroup {
  TENURE("TENURE"),
  TYPE("TYPE"),
  CATEGORY("CATEGORY"),
  SOURCE("SOURCE"),
  CURRENCY_SYMBOL("CURRENCY_SYMBOL"),
  CONTACT_TYPE("CONTACT_TYPE"),
  GEOM_ACCURACY("GEOM_ACCURACY"),
  PUBLISHED_AT_ACCURACY("PUBLISHED_AT_ACCURACY"),
  AGE_GROUP("AGE_GROUP"),
  TYPE_GROUP("TYPE_GROUP"),
  CATEGORY_GROUP("CATEGORY_GROUP"),
  TIMEZONE("TIMEZONE"),
  COUNTRY("COUNTRY"),
  LANGUAGE("LANGUAGE"),
  COLOR("COLOR"),
  CALLING_CODES("CALLING_CODES"),
  TRANSACTION_INFO("TRANSACTION_INFO"),
  DATA_SHARE_SCOPE("DATA_SHARE_SCOPE"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DictionaryGroup(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A linear, case-sensitive scan over every constant. A null or unlisted string, such as
   * "tenure", returns $UNKNOWN instead of throwing as valueOf would.
   */
  public static DictionaryGroup safeValueOf(String rawValue) {
    for (DictionaryGroup enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
