package com.lorvidor.fizbot.ui.lists.messageDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.message.Message

/**
 * Rows mix Message items and date-section entries. The list is the caller's own ArrayList, not a
 * copy, so changes on either side show in both.
 */
class MessageDetailAdapter(
    var list: ArrayList<Any>,
    val context: Context,
    val layoutManager: LinearLayoutManager,
    val completion: (Message) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == 1) {
            MessageDetailDataViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_message_detail_item,
                    parent,
                    false
                )
            )
        } else {
            MessageDetailSectionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_message_detail_section,
                    parent,
                    false
                )
            )
        }

        return viewHolder
    }

    /**
     * A row whose entry is neither a Message nor a String is left bound to whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is MessageDetailDataViewHolder) {
            // A non-Message entry reaching a data holder is skipped without binding.
            val item = list[position] as? Message ?: return
            val dataViewHolder = holder as? MessageDetailDataViewHolder
            dataViewHolder?.bindItems(item, context)

            holder.itemView.setOnClickListener { completion(item) }

        } else {
            val section = list[position] as? String
            section?.let {
                val sectionViewHolder = holder as? MessageDetailSectionViewHolder
                sectionViewHolder?.bindItems(it)
            }
        }


    }

    override fun getItemCount() = list.size

    // 1 = message row, 0 = date section header
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is Message) 1
        else 0
    }

    /**
     * This also empties the list the caller passed in.
     */
    fun clearItems() {
        this.list.clear()
        notifyDataSetChanged()
    }
}
