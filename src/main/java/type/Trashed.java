/*
 * The values ONLY, WITH and WITHOUT as a GraphQL enum; safeValueOf returns the constant whose raw
 * string matches exactly, or $UNKNOWN for null or any unmatched string.
 */
package type;

public enum Trashed {
    ONLY("ONLY"), 

    WITH("WITH"), 

    WITHOUT("WITHOUT"), 

    /** 
     * Auto generated constant for unknown enum values 
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    Trashed(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    public static Trashed safeValueOf(String rawValue) {
        for (Trashed enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
