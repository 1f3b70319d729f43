/*
 * Names of summary pages as a GraphQL enum. Each constant stores its raw string, and safeValueOf
 * maps a string back to a constant or to $UNKNOWN.
 */
package type;

public enum SummaryPages {
    WELCOME_SCREEN("WELCOME_SCREEN"), 

    MARKET_TRACKING("MARKET_TRACKING"), 

    SELLER_TRACKING("SELLER_TRACKING"), 

    SELLER_TRACKING_LISTINGS("SELLER_TRACKING_LISTINGS"), 

    BUYER_TRACKING("BUYER_TRACKING"), 

    BUYER_TRACKING_LISTINGS("BUYER_TRACKING_LISTINGS"), 

    MY_PORTFOLIO_TRACKING("MY_PORTFOLIO_TRACKING"), 

    MY_PORTFOLIO_TRACKING_LISTINGS("MY_PORTFOLIO_TRACKING_LISTINGS"), 

    RECENTLY_PUBLISHED_LISTINGS_TRACKING("RECENTLY_PUBLISHED_LISTINGS_TRACKING"), 

    TIRED_LISTINGS_TRACKING("TIRED_LISTINGS_TRACKING"), 

    EXPIRED_LISTINGS_TRACKING("EXPIRED_LISTINGS_TRACKING"), 

    LISTING_TRANSACTIONS("LISTING_TRANSACTIONS"), 

    /** 
     * Auto generated constant for unknown enum values 
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    SummaryPages(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Uses a linear, case-sensitive match on rawValue, so "WELCOME_SCREEN" gives WELCOME_SCREEN.
     * "welcome_screen" or null gives $UNKNOWN rather than an exception.
     */
    public static SummaryPages safeValueOf(String rawValue) {
        for (SummaryPages enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
