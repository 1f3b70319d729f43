package com.lorvidor.fizbot.ui.lists.aggrement

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Aggrement

/**
 * The list is a var but nothing here notifies the view, so whoever replaces it must also call a
 * notify method.
 */
class AggrementAdapter(var list: List<Aggrement>, val completion: (Aggrement) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<AggrementViewHolder>() {
    /**
     *************************************************************
     *                   FunctionName : onCreateViewHolder
     *                  Description   : Inflates the item layout
     *                                 and creates the
     *                                 view holder for it
     *************************************************************
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AggrementViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_aggrement, parent, false)
        return AggrementViewHolder(v)
    }

    /**************************************************************
     *                   FunctionName : getItemCount
     *                  Description   : Returns the count list values
     *************************************************************/
    override fun getItemCount(): Int {
        return list.size
    }

    /**************************************************************
     *                   FunctionName : onBindViewHolder
     *                  Description   : This method help us to bind the data into ViewHolder.
     *************************************************************/
    override fun onBindViewHolder(holder: AggrementViewHolder, position: Int) {
        holder.bindItems(list[position])
        // The item is looked up again from list when clicked, at the position this holder was
        // bound to, so a rebind is needed after the list changes.
        holder.itemView.setOnClickListener {
            completion.invoke(list[position])
        }
    }
}
