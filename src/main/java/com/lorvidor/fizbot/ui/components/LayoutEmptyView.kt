/*
 * Placeholder view for pages with no content, whose title, description and icon all start hidden.
 * setTitle reveals only the title. setPage maps an EmptyViewPageType to a description string and
 * an icon and passes them to setInformations, which makes all three children visible and fills
 * them. Types that setPage does not list leave the view as it was.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType

import kotlinx.android.synthetic.main.component_empty_view.view.*

class LayoutEmptyView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_empty_view, this)
        // A view that gets neither setTitle nor setPage shows nothing at all.
        txtTitle.visibility = View.GONE
        txtDescription.visibility = View.GONE
        imgIcon.visibility = View.GONE
    }

    // Only the title is revealed; description and icon keep their earlier visibility, so they stay
    // hidden if setPage was never called.
    fun setTitle(text: String) {
        txtTitle.visibility = View.VISIBLE
        txtTitle.text = text
    }

    // Each branch passes a description string id and a drawable id, and the title falls back to
    // empty_view_no_record unless one is given. Any type not named here reaches the empty else
    // branch and changes nothing.
    fun setPage(pageType: EmptyViewPageType) {
        when (pageType) {
            EmptyViewPageType.ExpertAreaNewListings -> setInformations(R.string.empty_view_expert_area_new_listing_description, R.drawable.unicon_megaphone_icon_alt)
            EmptyViewPageType.ExpertAreaOldListings -> setInformations(R.string.empty_view_expert_area_old_listing_description, R.drawable.unicon_hourglass_icon_alt)
            EmptyViewPageType.ExpertAreaExpiredListings -> setInformations(R.string.empty_view_expert_area_expired_listing_description, R.drawable.unicon_archive_icon_alt)
            EmptyViewPageType.ExpertAreaArchivedListings -> setInformations(R.string.empty_view_expert_area_archived_listing_description, R.drawable.unicon_trash_icon_alt)

            // The three ListingTracking types share the follow icon, so only their description
            // text differs.
            EmptyViewPageType.ListingTrackingNewListings -> setInformations(R.string.empty_view_seller_tracking_new_listing_description, R.drawable.unicon_follow_icon_alt)
            EmptyViewPageType.ListingTrackingOldListings -> setInformations(R.string.empty_view_seller_tracking_old_listing_description, R.drawable.unicon_follow_icon_alt)
            EmptyViewPageType.ListingTrackingExpiredListings -> setInformations(R.string.empty_view_seller_tracking_expired_listing_description, R.drawable.unicon_follow_icon_alt)

            EmptyViewPageType.OwnListingNew -> setInformations(R.string.empty_view_own_listing_new_listing_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.OwnListingExpired -> setInformations(R.string.empty_view_own_listing_expired_listing_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.OwnListingTired -> setInformations(R.string.empty_view_own_listing_tired_listing_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.OwnListingTransaction -> setInformations(R.string.empty_view_own_listing_transaction_listing_description, R.drawable.unicon_buyer_icon_alt)

            EmptyViewPageType.GetListing -> setInformations(R.string.empty_view_get_listing_description, R.drawable.unicon_get_listing_icon)
            EmptyViewPageType.AgentTransaction -> setInformations(R.string.empty_view_agent_transaction_description, R.drawable.unicon_check_radial_icon_alt)
            EmptyViewPageType.CallBackReminder -> setInformations(R.string.empty_view_call_back_reminder_description, R.drawable.unicon_clock_icon_alt)
            EmptyViewPageType.Calls -> setInformations(R.string.empty_view_calls_description, R.drawable.unicon_call_icon_alt)
            // Notes uses the same call icon as Calls, with its own description string.
            EmptyViewPageType.Notes -> setInformations(R.string.empty_view_notes_description, R.drawable.unicon_call_icon_alt)
            EmptyViewPageType.BuyerHistory -> setInformations(R.string.empty_view_buyer_history_description, R.drawable.unicon_clock_icon_alt)
            EmptyViewPageType.BuyerList -> setInformations(R.string.empty_view_buyer_list_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.FavoriteReferrals -> setInformations(R.string.empty_view_buyer_favorite_referral_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.OfficeReferrals -> setInformations(R.string.empty_view_office_referral_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.ExpertAreaReferrals -> setInformations(R.string.empty_view_expert_area_referral_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.BuyerListings -> setInformations(R.string.empty_view_buyer_listing_description, R.drawable.unicon_buyer_icon_alt)
            EmptyViewPageType.SendListings -> setInformations(R.string.empty_view_send_listing_description, R.drawable.unicon_share_listing_icon_alt)

            // These three pages pass empty_view_no_record as the description, so the description
            // repeats the default title text and only the icon differs.
            EmptyViewPageType.Faq -> setInformations(R.string.empty_view_no_record, R.drawable.unicon_help_circle_icon)
            EmptyViewPageType.TrainingDocument -> setInformations(R.string.empty_view_no_record, R.drawable.unicon_training_icon)
            EmptyViewPageType.OnlineTraining -> setInformations(R.string.empty_view_no_record, R.drawable.zoom_icon_main)

            EmptyViewPageType.AnalyticsList -> setInformations(R.string.empty_view_analytics_description, R.drawable.unicon_listing_list_add_icon)

            EmptyViewPageType.ExpertAreaMessage -> setInformations(R.string.empty_view_expert_area_notification_description, R.drawable.unicon_bell_icon_alt)
            EmptyViewPageType.ListingTrackingMessage -> setInformations(R.string.empty_view_listing_tracking_notification_description, R.drawable.unicon_bell_icon_alt)
            EmptyViewPageType.BuyerTrackingMessage -> setInformations(R.string.empty_view_buyer_tracking_notification_description, R.drawable.unicon_bell_icon_alt)
            EmptyViewPageType.OwnListingMessage -> setInformations(R.string.empty_view_own_listing_notification_description, R.drawable.unicon_bell_icon_alt)

            EmptyViewPageType.OfficeListings -> setInformations(R.string.empty_view_office_listing_description, R.drawable.unicon_location_pin_icon_alt)
            EmptyViewPageType.Messages -> setInformations(R.string.empty_view_messages_description, R.drawable.unicon_email_icon)

            // Only title and img are given here, so the description is null: the title becomes the
            // not-found string, and the description view is made visible but keeps whatever text
            // it already held.
            EmptyViewPageType.Maps -> setInformations(title = R.string.smart_map_listings_page_listing_not_found, img = R.drawable.unicon_megaphone_icon_alt)

            else -> {}
        }
    }

    // All Int parameters are resource ids. Visibility is switched on before content is set, so
    // every child is shown even when a null description skips its text update.
    private fun setInformations(description: Int? = null, img: Int, title: Int = R.string.empty_view_no_record) {
        txtTitle.visibility = View.VISIBLE
        txtDescription.visibility = View.VISIBLE
        imgIcon.visibility = View.VISIBLE

        // The title id is turned into text through the getLanguages extension on context.
        txtTitle.text = context.getLanguages(title)

        // A null description skips this step, so text from an earlier setPage call stays in place.
        // For example, Maps after ExpertAreaNewListings still shows the new-listing description.
        description?.let { id ->
            txtDescription.text = context.getLanguages(id)
        }

        // The icon is always replaced, because img has no default and must be given by every
        // caller.
        imgIcon.setImageResource(img)
    }
}
