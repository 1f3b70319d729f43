/*
 * Shows a buyer's history as a vertical list. The parcelable list in the launching intent's "data"
 * extra is fed to BuyerHistoryAdapter on the layout's recyclerView, and the screen closes when
 * that extra is missing.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.BuyerHistory
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.buyerHistory.BuyerHistoryAdapter
import kotlinx.android.synthetic.main.activity_layout_buyer_history.*

class ActivityBuyerHistory : BaseActivity(R.layout.activity_layout_buyer_history) {

    override fun loadUI() {
        super.loadUI()

        if (intent.getParcelableArrayListExtra<Parcelable>("data") == null) {
            finish()
            return
        }

        val data = intent.getParcelableArrayListExtra<BuyerHistory>("data")

        // orEmpty covers the nullable return type; after the check above the list is present.
        val adapter = BuyerHistoryAdapter(data.orEmpty())
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

    }

}
