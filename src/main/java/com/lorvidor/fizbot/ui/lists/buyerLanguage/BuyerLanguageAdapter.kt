/*
 * Lists languages as single-choice segments: each row is drawn by BuyerLanguageViewHolder, and
 * tapping a row clears every isSelected flag, marks the tapped language, then redraws all rows so
 * the selected style moves to it.
 */
package com.lorvidor.fizbot.ui.lists.buyerLanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language

class BuyerLanguageAdapter(var list: List<Language>, val context: Context) : RecyclerView.Adapter<BuyerLanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerLanguageViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_languages, parent, false)
        return BuyerLanguageViewHolder(v)
    }

    override fun onBindViewHolder(holder: BuyerLanguageViewHolder, position: Int) {
        holder.bindItems(list[position], context)

        // A new listener replaces the old one on every bind, so it uses the position from the
        // latest bind; tapping the second of three rows leaves the flags false, true, false.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                for (language in list){
                    language.isSelected = false
                }
                list[position].isSelected = true
                notifyDataSetChanged()
            }

        })

    }

    override fun getItemCount(): Int {
        return list.size
    }

}
