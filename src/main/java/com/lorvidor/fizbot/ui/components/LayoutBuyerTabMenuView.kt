/*
 * Custom LinearLayout that inflates a tab menu made of a horizontal letter list and a filter icon.
 * Tapping a letter loads the stored buyer filter model, sets its name to that letter, saves it
 * back and posts a sticky FilterEvent(false) on EventBus. Tapping the icon opens
 * ActivityBuyerFilter, and setFilterVisibleState shows or hides the check mark.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.helpers.filter.BuyerFilter
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerFilter
import com.lorvidor.fizbot.ui.lists.letter.LetterAdapter

import kotlinx.android.synthetic.main.component_buyer_tab_menu_view.view.*

import org.greenrobot.eventbus.EventBus

class LayoutBuyerTabMenuView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var letterAdapter: LetterAdapter
    var buyerFilter: BuyerFilter? = null

    init {
        // Inflation must come first, because recyclerView and filterFilterIcon are looked up among
        // the children inflated into this view.
        LayoutInflater.from(context).inflate(R.layout.component_buyer_tab_menu_view,this)
        // Stays null when context is null, and then letter taps do nothing.
        buyerFilter = context?.let { BuyerFilter(it) }
        loadLetters()

        filterFilterIcon.setOnClickListener {
            context?.startActivity(Intent(context, ActivityBuyerFilter::class.java))
        }

    }

    private fun loadLetters() {
        letterAdapter = LetterAdapter(context) { item ->
            buyerFilter?.getBuyerFilterModel()?.let { it ->
                it.name = item
                buyerFilter?.saveBuyerFilter(it)
                // Sticky, so a subscriber that registers after the tap still receives the latest
                // event.
                EventBus.getDefault().postSticky(FilterEvent(false))
            }
        }
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = letterAdapter
    }

    fun setFilterVisibleState(state: Boolean) {
        if(state) {
            imgFilterCheck.visibility = View.VISIBLE
        } else {
            imgFilterCheck.visibility = View.GONE
        }

    }
}
