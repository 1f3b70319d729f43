/*
 * Feeds MykInstitution rows to a RecyclerView. Each row is inflated from the institution item
 * layout and filled by MykViewHolder. A tap passes that row's institution to completion.
 */
package com.lorvidor.fizbot.ui.lists.myk

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.user.myk.MykInstitution

class MykAdapter(
    var list: List<MykInstitution>,
    val completion: (MykInstitution) -> Unit
): RecyclerView.Adapter<MykViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MykViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_instution, parent, false)

        return MykViewHolder(view)
    }

    /**
     * The listener reads list at the position captured at bind time, so after list is replaced the
     * adapter must be notified so that rows rebind.
     */
    override fun onBindViewHolder(holder: MykViewHolder, position: Int) {
        holder.bindItems(list[position])
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int = list.size
}
