/*
 * Lists the Language items passed in the intent extra "data" and filters them as the user types
 * into txtSearch. The chosen item is handed back by posting a sticky LanguageEvent, and then the
 * screen closes. Without the extra, the activity finishes at once.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.events.LanguageEvent
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.language.LanguageAdapter

import kotlinx.android.synthetic.main.activity_select_language.*

import org.greenrobot.eventbus.EventBus

class ActivitySelectLanguage : BaseActivity(R.layout.activity_select_language) {

    lateinit var adapter: LanguageAdapter

    override fun loadUI() {
        super.loadUI()
        recordAnalytics(AnalyticsHelper.SELECT_COUNTRY_PAGE_VIEW)

        if (intent.getParcelableArrayListExtra<Language>("data") != null) {
            val data: List<Language> = intent.getParcelableArrayListExtra<Language>("data") ?: emptyList()

            // The same list is passed as both adapter arguments. onSearchLanguage is called only
            // after adapter is assigned, because its watcher reads the lateinit adapter.
            adapter = LanguageAdapter(data, data) { it: Language -> onItemSelected(it) }
            recycler_view.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recycler_view.adapter = adapter

            onSearchLanguage()

        } else {
            finish()
        }
    }

    private fun onSearchLanguage() {
        txtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the adapter list is empty the search is skipped. Otherwise searchList
                // narrows the items and notifyDataSetChanged redraws the whole list.
                if (adapter.list.isEmpty()) {
                    return
                }
                adapter.searchList(s.toString())
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun onItemSelected(item: Language) {
        // Posting it as sticky keeps the event for subscribers that register after this activity
        // finishes.
        EventBus.getDefault().postSticky(LanguageEvent(item))
        finish()
    }
}
