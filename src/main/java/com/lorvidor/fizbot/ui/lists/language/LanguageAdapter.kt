/*
 * Shows a searchable list of languages and passes the tapped one to completion. Rows are drawn
 * from searchedList, which searchList narrows by a name match against the full list and restores
 * to the full list on an empty key.
 */
package com.lorvidor.fizbot.ui.lists.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language
import java.util.Locale

class LanguageAdapter (
    list: List<Language>,
    private var searchedList: List<Language>,
    val completion: (item: Language) -> Unit
    ) : RecyclerView.Adapter<LanguageViewHolder>()
{
    // The rows show searchedList, so a new list also replaces what is shown.
    var list: List<Language> = list
        set(value) {
            field = value
            searchedList = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_language, parent, false)
        return LanguageViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bindItems(searchedList[position])

        holder.itemView.setOnClickListener {
            completion(searchedList[position])
        }
    }

    override fun getItemCount(): Int {
        return searchedList.size
    }

    private fun resetList() {
        searchedList = list
    }

    /**
     * A null or empty key shows every language again. Otherwise both sides are uppercased in the
     * default locale before contains, so key "en" keeps a name like "French". A null name never
     * matches.
     */
    fun searchList(key: String?) {
        if (key.isNullOrEmpty()) {
            resetList()
        } else {
            searchedList = list.filter { it.name?.uppercase(Locale.getDefault())?.contains(key.uppercase(Locale.getDefault())) == true } as MutableList<Language>
        }
    }
}
