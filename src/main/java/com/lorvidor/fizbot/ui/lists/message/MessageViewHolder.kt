package com.lorvidor.fizbot.ui.lists.message

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.message.Message
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper

class MessageViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val messageTitle = view.findViewById<TextView>(R.id.message_title)
    private val messageDate = view.findViewById<TextView>(R.id.message_date)
    private val messageContent = view.findViewById<TextView>(R.id.message_content)
    private val messageUnreadCountView = view.findViewById<LinearLayout>(R.id.message_unread_count_view)
    private val messageUnreadCount = view.findViewById<TextView>(R.id.message_unread_count)

    /**
     * Both visibility branches are set because recycled rows keep the previous item's badge state.
     */
    fun bindItems(item: Message) {
        // A localized conversation title takes precedence over the raw title
        this.messageTitle.text = item.conversationTitle?.let {
            LanguageHelper.get(it)
        } ?: item.title
        this.messageContent.text = item.content

        // Only an exact zero hides the badge; any other value, negative included, is shown as its
        // number.
        if (item.unReadMessage == 0) {
            messageUnreadCountView.visibility = View.GONE
        } else {
            messageUnreadCountView.visibility = View.VISIBLE
            messageUnreadCount.text = item.unReadMessage.toString()
        }
        // The date is set last and does not depend on the unread count.
        messageDate.text = DateHelper.getMessagesDate(item.created)

    }

}
