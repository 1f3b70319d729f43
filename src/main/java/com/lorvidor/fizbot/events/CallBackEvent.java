/*
 * Names the callback kinds as string constants and holds one kind in a mutable type field. The
 * setter accepts any string, so nothing ties a stored type to these constants.
 */
package com.lorvidor.fizbot.events;

public class CallBackEvent {
    public static final String BUYER_ADDED = "BUYER_ADDED";
    public static final String BUYER_LOCATION_UPSERT = "BUYER_LOCATION_UPSERT";
    public static final String BUYER_CRITERIA_UPDATED = "BUYER_CRITERIA_UPDATED";
    public static final String LOCATION_UPDATED = "LOCATION_UPDATED";
    public static final String LISTING_REPORT_UPDATED = "LISTING_REPORT_UPDATED";
    public static final String SHOW_PRESENTATION_HELP = "SHOW_PRESENTATION_HELP";
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
