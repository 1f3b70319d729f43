/*
 * Column names for listing data matched against the GraphQL schema. Each raw value is identical to
 * its constant name, and $UNKNOWN catches any string the enum does not list.
 */
package type;

public enum ListingColumn {
  ID("ID"),
  PRICE("PRICE"),
  PRICE_CURRENCY_ID("PRICE_CURRENCY_ID"),
  NET_AREA("NET_AREA"),
  GROSS_AREA("GROSS_AREA"),
  PLOT_AREA("PLOT_AREA"),
  DAYS_ON_MARKET("DAYS_ON_MARKET"),
  CONSTRUCTION_YEAR("CONSTRUCTION_YEAR"),
  AGE("AGE"),
  AGE_GROUP_ID("AGE_GROUP_ID"),
  PUBLISHED_AT("PUBLISHED_AT"),
  UNPUBLISHED_AT("UNPUBLISHED_AT"),
  CREATED_AT("CREATED_AT"),
  TENURE_ID("TENURE_ID"),
  TYPE_ID("TYPE_ID"),
  TYPE_GROUP_ID("TYPE_GROUP_ID"),
  CATEGORY_ID("CATEGORY_ID"),
  CATEGORY_GROUP_ID("CATEGORY_GROUP_ID"),
  OWNER_TYPE("OWNER_TYPE"),
  OWNER_ID("OWNER_ID"),
  USER_ID("USER_ID"),
  OFFICE_ID("OFFICE_ID"),
  BRAND_ID("BRAND_ID"),
  ROOM_COUNT("ROOM_COUNT"),
  BATHROOM_COUNT("BATHROOM_COUNT"),
  FLOOR("FLOOR"),
  LIVING_ROOM_COUNT("LIVING_ROOM_COUNT"),
  TOTAL_FLOOR("TOTAL_FLOOR"),
  HAS_LIFT("HAS_LIFT"),
  HAS_PARKING_SPACE("HAS_PARKING_SPACE"),
  HAS_SWIMMING_POOL("HAS_SWIMMING_POOL"),
  HAS_STORAGE_ROOM("HAS_STORAGE_ROOM"),
  GEOM_ACCURACY_ID("GEOM_ACCURACY_ID"),
  PUBLISHED_AT_ACCURACY_ID("PUBLISHED_AT_ACCURACY_ID"),
  SOURCE_ID("SOURCE_ID"),
  CONTACT_TYPE_ID("CONTACT_TYPE_ID"),
  FOLLOWED_AT("FOLLOWED_AT"),
  FETCHED_AT("FETCHED_AT"),
  NOT_INTERESTED_AT("NOT_INTERESTED_AT"),
  OWNERSHIP("OWNERSHIP"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ListingColumn(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Walks the constants in declaration order and compares raw values with equals, so matching is
   * exact and case-sensitive. "PRICE" yields PRICE, while "price", a null argument or any name not
   * listed here yields $UNKNOWN rather than an exception.
   */
  public static ListingColumn safeValueOf(String rawValue) {
    for (ListingColumn enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
