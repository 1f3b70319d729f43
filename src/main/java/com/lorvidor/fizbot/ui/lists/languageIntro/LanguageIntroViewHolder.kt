/*
 * Wraps one row's button. btnLanguage is public so the adapter can attach the click listener, and
 * bindItems sets its text to the language name.
 */
package com.lorvidor.fizbot.ui.lists.languageIntro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language

class LanguageIntroViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val btnLanguage: TextView = view.findViewById(R.id.btnLanguage)

    fun bindItems(item: Language) {
        btnLanguage.text = item.name
    }
}
