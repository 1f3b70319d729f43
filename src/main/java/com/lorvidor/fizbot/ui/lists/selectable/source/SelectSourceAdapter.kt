/*
 * Lists sources as rows and passes the tapped source to the completion callback. The adapter keeps
 * no selected id, because each source carries its own isSelected flag, which the view holder
 * reads.
 */
package com.lorvidor.fizbot.ui.lists.selectable.source

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Source

class SelectSourceAdapter(
    var list: List<Source>,
    val completion: (Source) -> Unit,
) :
    RecyclerView.Adapter<SelectSourceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectSourceViewHolder {

        //Inflate our custom layout row
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_source, parent, false)

        return SelectSourceViewHolder(v)

    }

    override fun onBindViewHolder(holder: SelectSourceViewHolder, position: Int) {

        holder.bindItems(list[position])

        // The listener reads list at the position captured during bind, so a replaced list needs a
        // notify call to rebind the rows.
        holder.itemView.setOnClickListener {
            completion(list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
