/*
 * Feeds a swipe-enabled RecyclerView from one mixed list in which each AgentData wraps either an
 * AgentDataTitle header or an item payload. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the payload back to bind it. Item rows
 * also receive the adapter's mItemManger so their swipe state is tracked by the library adapter.
 */
package com.lorvidor.fizbot.ui.lists.agentData

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.agentData.AgentData
import com.lorvidor.fizbot.data.model.agentData.AgentDataItem
import com.lorvidor.fizbot.data.model.agentData.AgentDataTitle
import com.lorvidor.fizbot.shared.enums.AgentDataListViewType

class AgentDataAdapter(
    var list: MutableList<AgentData>,
    private val agentDataListViewType: AgentDataListViewType,
    private val context: Context,
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
    var holderHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // 0 only comes from getItemViewType for title entries, and every other value gets the item
        // layout.
        if (viewType == 0) {
            val sectionListItemView =
                inflater.inflate(R.layout.layout_agent_data_section_item, parent, false)

            return AgentDataTitleViewHolder(sectionListItemView)
        }
        val itemView = inflater.inflate(R.layout.layout_agent_data_item, parent, false)

        return AgentDataItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgentDataTitleViewHolder) {
            // If the payload does not match the holder's type, the as? cast yields null and the
            // holder is left unbound.
            val data = list[position].data as? AgentDataTitle
            data?.let { holder.bindItems(it, list, position) }
        }

        if (holder is AgentDataItemViewHolder) {
            val data = list[position].data as? AgentDataItem
            data?.let {
                holder.bindItems(
                    it,
                    mItemManger,
                    context,
                    agentDataListViewType
                )
            }
        }

        // Holds the height of the most recently bound view. It reads 0 when a view has not been
        // laid out yet, such as on a fresh holder.
        holderHeight = holder.itemView.height
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * For a list of a title followed by two items, this returns 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return if (item.data is AgentDataTitle) {
            0
        } else 1
    }

    /**
     * Appends to the shared list and rebinds every row, rather than notifying only the inserted
     * range.
     */
    fun addItems(items: MutableList<AgentData>) {
        list.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Every row returns the same swipe layout id, whatever its position, including header rows.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_view
    }
}
