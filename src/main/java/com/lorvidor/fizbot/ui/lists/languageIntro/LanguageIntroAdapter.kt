/*
 * Lists languages as tappable buttons and reports the tapped language through completion. It binds
 * straight from list with no filtering. The click listener is set on the holder's button view
 * rather than the whole row.
 */
package com.lorvidor.fizbot.ui.lists.languageIntro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language

class LanguageIntroAdapter (
    var list: MutableList<Language>,
    val completion: (item: Language) -> Unit
    ) : RecyclerView.Adapter<LanguageIntroViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageIntroViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_language_intro, parent, false)
        return LanguageIntroViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: LanguageIntroViewHolder, position: Int) {
        holder.bindItems(list[position])

        holder.btnLanguage.setOnClickListener{
            completion(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
