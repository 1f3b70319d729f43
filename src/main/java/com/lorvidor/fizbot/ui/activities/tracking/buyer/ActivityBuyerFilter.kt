/*
 * Lets the user edit the stored buyer filter using three segmented toggles for status, category
 * and demand status. The screen reads the saved filter model on load and writes it back when the
 * user saves or clears. Both actions post a sticky RefreshBuyer event and close the screen.
 * ActivityBuyerTracking's onBuyerEvent picks that event up to reload its list and update its
 * filter indicator.
 */
package com.lorvidor.fizbot.ui.activities.tracking.buyer

import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.BuyerEvent
import com.lorvidor.fizbot.helpers.filter.BuyerFilter
import com.lorvidor.fizbot.shared.enums.BuyerEventType
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.components.filter.LayoutSharedToggleFilter
import com.lorvidor.fizbot.ui.core.BaseActivity

import org.greenrobot.eventbus.EventBus

class ActivityBuyerFilter : BaseActivity(R.layout.activity_layout_buyer_filter), FormViewInterface {

    /**
     * Set in initializeVariables and used by loadUI and saveBtnClicked, so it must be assigned
     * before either runs. Reading it earlier throws because it is lateinit.
     */
    private lateinit var buyerFilter: BuyerFilter

    override fun initializeVariables() {
        super.initializeVariables()

        buyerFilter = BuyerFilter(this)
    }

    override fun loadUI() {
        super.loadUI()

        // Makes this activity the receiver of the bottom form's save action, which arrives in
        // saveBtnClicked.
        findViewById<LayoutBottomFormView>(R.id.bottomFormView).formViewInterface = this

        setUpSearchFilters()

        // Clear resets the stored model instead of only the toggles, so the change applies without
        // pressing save.
        findViewById<TextView>(R.id.btnClear).setOnClickListener {
            val filterModel = buyerFilter.getBuyerFilterModel()
            filterModel.clearBuyerModel()

            buyerFilter.saveBuyerFilter(filterModel)
            // isFiltered is false because the model was just cleared. A sticky post is kept by
            // EventBus and is still delivered to the tracking screen once it registers again.
            EventBus.getDefault().postSticky(BuyerEvent(BuyerEventType.RefreshBuyer, false))
            finish()
        }
    }

    private fun setUpSearchFilters() {

        val filterModel = buyerFilter.getBuyerFilterModel()

        // Each toggle starts on the index that the saved model maps its current value to.
        findViewById<LayoutSharedToggleFilter>(R.id.viewBuyerStatus).setSelectedSegment(filterModel.getStatusIndex());
        findViewById<LayoutSharedToggleFilter>(R.id.viewBuyerCategory).setSelectedSegment(filterModel.getCategoryIndex());
        findViewById<LayoutSharedToggleFilter>(R.id.viewBuyerDemand).setSelectedSegment(filterModel.getDemandStatusIndex());
    }

    override fun saveBtnClicked() {

        val filterModel = buyerFilter.getBuyerFilterModel()

        // Each selected toggle value goes through the model's ByIndex setters, which are the
        // reverse of the get*Index calls in setUpSearchFilters.
        filterModel.setStatusByIndex(findViewById<LayoutSharedToggleFilter>(R.id.viewBuyerStatus).getSelectedValue())
        filterModel.setCategoryByIndex(findViewById<LayoutSharedToggleFilter>(R.id.viewBuyerCategory).getSelectedValue())
        filterModel.setDemandStatusByIndex(findViewById<LayoutSharedToggleFilter>(R.id.viewBuyerDemand).getSelectedValue())

        buyerFilter.saveBuyerFilter(filterModel)
        // The flag tells the tracking screen whether to show its filter indicator after this save.
        EventBus.getDefault()
            .postSticky(BuyerEvent(BuyerEventType.RefreshBuyer, filterModel.isFilterAvailable()))
        finish()
    }
}
