/*
 * Shows Type items as rows inflated from layout_item_category_type and bound by
 * CategoryTypeViewHolder; tapping a row hands its item to the completion callback.
 */
package com.lorvidor.fizbot.ui.lists.categoryType

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type

class CategoryTypeAdapter(var list: List<Type>, val completion:(item: Type)->(Unit)): RecyclerView.Adapter<CategoryTypeViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTypeViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_category_type, parent, false)

        return CategoryTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryTypeViewHolder, position: Int) {

        holder.bindItems(list[position])
        // The listener reads list at the position captured during binding, so a tap reports the
        // element held at that index when tapped.
        holder.itemView.setOnClickListener {
            completion.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
