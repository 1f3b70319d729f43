package com.lorvidor.fizbot.ui.lists.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.message.Message

/**
 * Adapter for the message list; tapping a row passes that row's Message to completion.
 */
class MessageAdapter(
    val context: Context,
    val layoutManager: LinearLayoutManager,
    val completion: (Message) -> Unit
) : RecyclerView.Adapter<MessageViewHolder>() {

    var list: ArrayList<Message> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_message_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bindItems(list[position])
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // item's handler.
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount() = list.size

    /**
     * Appends to the current rows instead of replacing them; call clearMessages first to show only
     * the new list.
     */
    fun setMessageList(list: ArrayList<Message>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun clearMessages() {
        this.list.clear()
        notifyDataSetChanged()
    }
}
