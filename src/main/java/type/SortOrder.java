/*
 * Sort directions as a GraphQL enum whose raw strings match the constant names, with a lenient
 * lookup back from strings.
 */
package type;

public enum SortOrder {
    ASC("ASC"), 

    DESC("DESC"), 

    /** 
     * Auto generated constant for unknown enum values 
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    SortOrder(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * The match is case-sensitive, so "asc" or null yields $UNKNOWN.
     */
    public static SortOrder safeValueOf(String rawValue) {
        for (SortOrder enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
