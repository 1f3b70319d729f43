/*
 * Lets the user pick an institution from MykHelper's list and saves its code in preferences. The
 * adapter is built in initializeVariables and attached in loadUI, so initializeVariables must run
 * first or the lateinit read throws. A tap calls onMykSelected, which saves the code and closes
 * the screen.
 */
package com.lorvidor.fizbot.ui.activities.account.myk

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.user.myk.MykInstitution
import com.lorvidor.fizbot.helpers.ui.MykHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.myk.MykAdapter

class ActivityInstutionSelect: BaseActivity(R.layout.activity_instution_select) {

    private lateinit var adapter: MykAdapter

    override fun initializeVariables() {
        super.initializeVariables()

        adapter = MykAdapter(MykHelper.mykInstitutions) {
            onMykSelected(it)
        }
    }

    override fun loadUI() {
        super.loadUI()

        recordAnalytics(AnalyticsHelper.MYK_INSTUTIONS_PAGE_VIEW)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ActivityInstutionSelect, LinearLayoutManager.VERTICAL, false)
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@ActivityInstutionSelect.adapter
        }
    }

    /**
     * The stored mykSettings object is read, its institutionCode is changed by apply, and the same
     * object is assigned back through the setter, so its other fields are kept.
     */
    private fun onMykSelected(data: MykInstitution) {

        utilPreferences.mykSettings = utilPreferences.mykSettings.apply {
            institutionCode = data.code
        }
        finish()
    }

}
