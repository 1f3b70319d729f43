/*
 * Builds the smart-tools tab from its layout and turns three container views into navigation
 * buttons. The listing and price-analysis containers each open their screen straight away through
 * changePage. The calculator container first shows a choice alert: it registers a credit button
 * and a deposit button on alertViewHelper, then shows the alert with the calculator title. Both
 * helpers come from BaseFragment.
 */
package com.lorvidor.fizbot.ui.fragments.main.tab_smart_tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.activities.analytics.create.AnalysisListActivity
import com.lorvidor.fizbot.ui.activities.tools.ActivityCalculateCredit
import com.lorvidor.fizbot.ui.activities.tools.ActivityCalculateDeposit
import com.lorvidor.fizbot.ui.activities.tools.ActivityGetListing
import com.lorvidor.fizbot.ui.core.BaseFragment

class MainTabSmartToolsFragment : BaseFragment() {
    /**
     * Nullable because they are only assigned in onCreateView. If an id is missing from the
     * layout, the safe calls below skip attaching that listener instead of throwing.
     */
    var getListingContainerView: RelativeLayout? = null
    var calculatorContainerView: RelativeLayout? = null
    var priceAnalysisContainerView: RelativeLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_main_tab_smart_tools, container, false)

        getListingContainerView = view.findViewById(R.id.get_listing_container_view)
        calculatorContainerView = view.findViewById(R.id.calculator_container_view)
        priceAnalysisContainerView = view.findViewById(R.id.price_analysis_container_view)

        getListingContainerView?.setOnClickListener {
            changePage(ActivityGetListing::class.java)
        }

        calculatorContainerView?.setOnClickListener {
            // The buttons are registered before showAlert is called, and each one navigates to its
            // calculator when tapped. They are added again on every tap of the container.
            alertViewHelper.addPositiveButton(getLanguages(R.string.home_page_calculator_credit)) {
                changePage(ActivityCalculateCredit::class.java)
            }
            alertViewHelper.addPositiveButton(getLanguages(R.string.home_page_calculator_deposit)) {
                changePage(ActivityCalculateDeposit::class.java)
            }

            alertViewHelper.showAlert(
                getLanguages(R.string.home_page_calculator_title),
                AlertViewType.Calculate
            )
        }

        priceAnalysisContainerView?.setOnClickListener {
            changePage(AnalysisListActivity::class.java)
        }

        return view
    }
}
