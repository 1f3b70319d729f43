/*
 * Shows a searchable list of Language rows, where list holds every language and searchedList holds
 * the rows on screen. Binding, clicks and item count all go through searchedList. searchList
 * filters list by a case-insensitive substring match, on the plain name or on a name looked up
 * from nameRes, and an empty key restores the full list.
 */
package com.lorvidor.fizbot.ui.lists.selectable.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.helpers.utils.getLanguages
import java.util.Locale

class SelectLanguageAdapter(
        var list: List<Language>,
        var searchedList: List<Language>,
        val completion: (Language) -> Unit) :
    RecyclerView.Adapter<SelectLanguageViewHolder>() {

    /**
     * Holds the last inflated row. searchList uses its context for nameRes lookups, so that path
     * needs at least one row created first.
     */
    lateinit var view: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLanguageViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_language_select, parent, false)
        return SelectLanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectLanguageViewHolder, position: Int) {
        holder.bindItems(searchedList[position])
        holder.itemView.setOnClickListener {
            completion(searchedList[position])
        }
    }

    override fun getItemCount(): Int {
        return searchedList.count()
    }

    private fun resetList() {
        searchedList = list
    }

    fun searchList(key: CharSequence?, isLocal: Boolean) {
        if (key.isNullOrEmpty()) {
            resetList()
        } else {
            val filteredList: ArrayList<Language> = ArrayList()
            for (item in list) {
                val languageValue = if (isLocal) {
                    item.nameRes?.let {
                        view.context?.getLanguages(it)
                    }
                } else {
                    item.name
                }

                // Both sides are uppercased in the default locale, so the key "fre" matches the
                // name "French".
                if (languageValue.toString().uppercase(Locale.getDefault()).contains(key.toString().uppercase(Locale.getDefault()))) {
                    filteredList.add(item)
                }
            }

            // Nothing here notifies the RecyclerView, so the new rows show only after the caller
            // calls a notify method.
            searchedList = filteredList
        }
    }
}
