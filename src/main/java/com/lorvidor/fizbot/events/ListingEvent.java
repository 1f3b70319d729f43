/*
 * Carries one listing-related event: an eventType string and whichever payload fits it, which is a
 * single Listing, a single ModelListing or a list of ModelListings. Every field starts null and is
 * filled only through its setter. The setter does not check eventType against the constants below,
 * so a receiver must branch on eventType before reading a payload field and must expect the other
 * payload fields to be null.
 */
package com.lorvidor.fizbot.events;

import com.lorvidor.fizbot.data.model.listing.Listing;
import com.lorvidor.fizbot.shared.objects.ModelListing;

import java.util.ArrayList;

public class ListingEvent {
    public static final String LISTING_TRACKED = "LISTING_TRACKED";
    public static final String SHARE_LISTING_DELETED = "SHARE_LISTING_DELETED";
    public static final String LISTING_PRICE_ADDED = "LISTING_PRICE_ADDED";
    public static final String LISTING_DETAIL_PRICE_ADDED = "LISTING_DETAIL_PRICE_ADDED";
    public static final String LISTING_UNTRACKED = "LISTING_UNTRACKED";
    public static final String LISTING_DETAIL_NOTE_ADDED = "LISTING_DETAIL_NOTE_ADDED";
    public static final String LISTING_DETAIL_NOTE_EDITED = "LISTING_DETAIL_NOTE_EDITED";

    public static final String LISTING_BULK_ARCHIVED = "LISTING_BULK_ARCHIVED";

    public static final String LISTING_ARCHIVED = "LISTING_ARCHIVED";
    public static final String LISTING_UNARCHIVED = "LISTING_UNARCHIVED";
    private String eventType;
    private Listing listing;
    private ModelListing modelListing;
    /**
     * The setter stores the list reference and the getter returns that same reference without
     * copying it, so changes made by the sender after posting are seen by the receiver.
     */
    private ArrayList<ModelListing> modelListings;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public ModelListing getModelListing() {
        return modelListing;
    }

    public void setModelListing(ModelListing modelListing) {
        this.modelListing = modelListing;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    public Listing getListing() {
        return listing;
    }

    public ArrayList<ModelListing> getModelListings() {
        return modelListings;
    }

    public void setModelListings(ArrayList<ModelListing> modelListings) {
        this.modelListings = modelListings;
    }
}
