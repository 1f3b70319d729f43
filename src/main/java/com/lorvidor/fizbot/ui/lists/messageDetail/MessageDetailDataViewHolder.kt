package com.lorvidor.fizbot.ui.lists.messageDetail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.message.Message
import com.lorvidor.fizbot.helpers.utils.LanguageHelper

class MessageDetailDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val messageTitleIcon = view.findViewById<ImageView>(R.id.message_title_icon)
    private val messageTitle = view.findViewById<TextView>(R.id.message_title)
    private val messageContentImage = view.findViewById<SimpleDraweeView>(R.id.message_content_image)
    private val messageContent = view.findViewById<TextView>(R.id.message_content)

    /**
     * The context argument is not used in binding.
     */
    fun bindItems(item: Message, context: Context) {
        messageTitle.text = item.conversationTitle?.let { LanguageHelper.get(it) } ?: item.title
        messageContent.text = item.content
        // Visibility is set in both branches so a recycled row does not keep an icon from an
        // earlier item.
        if (item.activityIcon.isNotEmpty()){
            messageTitleIcon.visibility = View.VISIBLE
            messageTitleIcon.setImageResource(getTitleIcon(item.activityIcon))
        } else {
            messageTitleIcon.visibility = View.GONE
        }
    }

    /**
     * Maps the server's activityIcon key to a drawable. Unknown keys fall back to the bell, the
     * same icon as "reminder_icon". Both new-listings keys share the megaphone.
     */
    private fun getTitleIcon(icon: String) : Int {
        return when(icon){
            "reminder_icon" -> R.drawable.unicon_bell_icon
            "price_up_icon" -> R.drawable.unicon_listing_price_up_icon
            "price_down_icon" -> R.drawable.unicon_listing_price_down_icon
            "customer_new_listings_icon" -> R.drawable.unicon_megaphone_icon
            "customer_added_icon" -> R.drawable.unicon_buyer_icon
            "expert_area_new_listings_icon" -> R.drawable.unicon_megaphone_icon
            "listing_view_icon" -> R.drawable.unicon_list_icon
            "expert_area_listings_icon" -> R.drawable.unicon_location_pin_icon
            "expert_area_expired_listings_icon" -> R.drawable.unicon_archive_icon
            else -> R.drawable.unicon_bell_icon
        }
    }
}
