/*
 * Names of summary counters as a GraphQL enum. Each constant carries its raw wire string, which
 * equals the constant name, and safeValueOf turns a string back into a constant.
 */
package type;

public enum Summaries {
    NEW_MESSAGES_COUNT("NEW_MESSAGES_COUNT"), 

    RECENTLY_PUBLISHED_LISTINGS_COUNT("RECENTLY_PUBLISHED_LISTINGS_COUNT"), 

    TIRED_LISTINGS_COUNT("TIRED_LISTINGS_COUNT"), 

    FRESH_LISTINGS_COUNT("FRESH_LISTINGS_COUNT"), 

    RECENTLY_EXPIRED_LISTINGS_COUNT("RECENTLY_EXPIRED_LISTINGS_COUNT"), 

    ACTIVE_LISTINGS_COUNT("ACTIVE_LISTINGS_COUNT"), 

    EXPIRED_LISTINGS_COUNT("EXPIRED_LISTINGS_COUNT"), 

    TRANSACTIONS_COUNT("TRANSACTIONS_COUNT"), 

    FOLLOWED_LISTINGS_COUNT("FOLLOWED_LISTINGS_COUNT"), 

    NOT_INTERESTED_LISTINGS_COUNT("NOT_INTERESTED_LISTINGS_COUNT"), 

    SELLER_CALLS_COUNT("SELLER_CALLS_COUNT"), 

    SELLER_NOTES_COUNT("SELLER_NOTES_COUNT"), 

    SELLER_CALLBACK_REMINDERS_COUNT("SELLER_CALLBACK_REMINDERS_COUNT"), 

    BUYERS_CALLS_COUNT("BUYERS_CALLS_COUNT"), 

    BUYERS_NOTES_COUNT("BUYERS_NOTES_COUNT"), 

    OFFICE_BUYER_DEMANDS_COUNT("OFFICE_BUYER_DEMANDS_COUNT"), 

    BUYERS_COUNT("BUYERS_COUNT"), 

    FOLLOWED_BUYERS_COUNT("FOLLOWED_BUYERS_COUNT"), 

    MARKET_TRACKING_BUYER_DEMANDS_COUNT("MARKET_TRACKING_BUYER_DEMANDS_COUNT"), 

    MARKET_TRACKING_MESSAGE_COUNT("MARKET_TRACKING_MESSAGE_COUNT"), 

    SELLER_TRACKING_MESSAGE_COUNT("SELLER_TRACKING_MESSAGE_COUNT"), 

    BUYER_TRACKING_MESSAGE_COUNT("BUYER_TRACKING_MESSAGE_COUNT"), 

    OWN_TRANSACTIONS_COUNT("OWN_TRANSACTIONS_COUNT"), 

    OTHER_TRANSACTIONS_COUNT("OTHER_TRANSACTIONS_COUNT"), 

    /** 
     * Auto generated constant for unknown enum values 
     */
    $UNKNOWN("$UNKNOWN");

    /**
     * This is the raw string that safeValueOf compares and rawValue() returns, for example
     * "BUYERS_COUNT" for BUYERS_COUNT.
     */
    private final String rawValue;

    Summaries(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Scans values() in declaration order with a case-sensitive equals. As a result,
     * "buyers_count", null or any unmatched string returns $UNKNOWN, where valueOf would throw.
     * The string "$UNKNOWN" itself also maps to $UNKNOWN.
     */
    public static Summaries safeValueOf(String rawValue) {
        for (Summaries enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
