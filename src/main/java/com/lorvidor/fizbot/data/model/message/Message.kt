/*
 * Message models one app notification. Its secondary constructor turns a grouped notification
 * fragment into flat fields: it strips HTML from the rich content, picks either a localized title
 * or a conversation-title string resource by notification name, and parses a JSON payload into
 * Listing ids. The Parcelable half writes and reads the fields in one fixed order. Each nullable
 * enum or Int goes behind a 1/0 presence flag, and listings go behind a count.
 */
package com.lorvidor.fizbot.data.model.message

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.utils.LanguageHelper

import fragment.NotificationGroupedFragment

import type.NotificationName

data class Message(var id: Int = 0, var title: String = "", var content: String = "", var created: String? = "", var route: String? = null, var name: NotificationName? = null, var routeId: Int? = null, var unReadMessage: Int = 0, var activityIcon: String = "", var conversationTitle: Int? = null, var listingList: ArrayList<Listing> = ArrayList()) : Parcelable {

    /**
     * A null argument yields id -1, empty content, created and route, unread count 0, null name
     * and routeId, and an empty listing list.
     */
    constructor(data: NotificationGroupedFragment?) : this() {
        this.id = data?.id()?.toInt() ?: -1
        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form. In both cases toString keeps only the plain text and drops styling
        // spans.
        this.content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(data?.rich_content() ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(data?.rich_content() ?: "").toString()
        }
        this.created = data?.notified_at()?.toString() ?: ""
        this.route = data?.route() ?: ""
        this.routeId = data?.routable_id()
        this.unReadMessage = data?.unread_count() ?: 0
        val notificationBuyer = data?.routable()?.fragments()?.fragmentNotificationBuyer()
        this.name = data?.name()
        // Buyer-side names join a localized prefix with the buyer's first and last names. Missing
        // parts become empty strings, so prefix "Buyer" with first name "Ann" and no last name
        // gives "Buyer Ann " with a trailing space. The two expert-area names set only
        // conversationTitle and leave title empty. Any other name leaves title empty and
        // conversationTitle null.
        when (data?.name()) {
            NotificationName.BUYER_CALL_BACK_REMINDER, NotificationName.LISTING_VIEWED_BY_BUYER, NotificationName.FRESH_ELIGIBLE_LISTINGS_FOR_BUYER_DEMANDS, NotificationName.ELIGIBLE_LISTINGS_FOR_UPDATED_BUYER_DEMAND, NotificationName.ELIGIBLE_LISTINGS_FOR_NEW_BUYER_DEMAND -> {
                this.title = (LanguageHelper.get(R.string.home_message_detail_page_buyer_title) ?: "") + " " + (notificationBuyer?.first_name() ?: "") + " " + (notificationBuyer?.last_name() ?: "")
                this.conversationTitle = null
            }
            NotificationName.FOLLOWED_LISTING_PRICE_CHANGE, NotificationName.LISTING_VIEW_BACK_REMINDER, NotificationName.LISTING_CALL_BACK_REMINDER -> {
                val notificationListing = data?.routable()?.fragments()?.fragmentNotificationListing()
                this.title = (LanguageHelper.get(R.string.home_message_detail_page_seller_title) ?: "") + " " + (notificationListing?.listingMeta()?.contact_full_name() ?: "")
                this.conversationTitle = null
            }
            NotificationName.EXPERT_AREA_EXPIRED_LISTINGS -> this.conversationTitle = R.string.home_message_detail_page_expired_listing_title
            NotificationName.EXPERT_AREA_NEW_LISTINGS -> this.conversationTitle = R.string.home_message_detail_page_new_listing_title
            else -> {
            }
        }
        // The payload must be a JSON array of objects carrying listing_id. Each object becomes a
        // Listing built from that id alone. Any failure, such as malformed JSON or a null result
        // from Gson, is caught and leaves an empty list instead of propagating.
        try {
            if (!data?.payload().isNullOrEmpty()) {
                val type = object : TypeToken<List<MessageListing>>() {}.type
                this.listingList = data!!.payload()!!.let { Gson().fromJson<List<MessageListing>>(it, type) }.map { Listing(it.listing_id) }.let { ArrayList(it) }
            }
        } catch (ex: Throwable) {
            this.listingList = ArrayList()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence must match createFromParcel step for step, or every later read lands on the
     * wrong bytes. The enum is written by its constant name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
        writeString(content)
        writeString(created)
        writeString(route)
        run {
            if (name != null) {
                writeInt(1)
                writeString(name?.name)
            } else
                writeInt(0)
        }
        run {
            if (routeId != null) {
                writeInt(1)
                writeInt(routeId ?: -1)
            } else
                writeInt(0)
        }
        writeInt(unReadMessage)
        writeString(activityIcon)
        run {
            if (conversationTitle != null) {
                writeInt(1)
                writeInt(conversationTitle ?: -1)
            } else
                writeInt(0)
        }
        // The count comes first so the reader knows how many Listing records follow. Each Listing
        // serializes itself.
        writeInt(listingList.size)
        for (element in listingList) {
            element.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        /**
         * Reads run in the same order as the writes. The !! asserts on title, content and
         * activityIcon hold because those fields are non-null Strings when written. valueOf throws
         * if the stored name matches no NotificationName constant.
         */
        override fun createFromParcel(parcel: Parcel): Message = Message(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) NotificationName.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                arrayListOf<Listing>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(Listing.CREATOR.createFromParcel(parcel))
                    }
                }
        )

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }
}
