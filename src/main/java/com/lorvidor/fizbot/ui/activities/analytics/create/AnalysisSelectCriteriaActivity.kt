/*
 * Collects analysis criteria for the CreateAnalytics passed in the "data" extra, submits it, and
 * opens the report page. loadUI wires the segmented buttons and the area controls, then loads type
 * groups. Picking a type group reveals the area fields. createAnalysis parses and validates the
 * fields, derives radius and age, and sends the request. When no listings match, a prompt can
 * broaden the criteria with setGeneralCriteria and resend, and retryCount tells createAnalysis to
 * skip re-parsing on those retries.
 */
package com.lorvidor.fizbot.ui.activities.analytics.create

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.CreateAnalytics
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.activities.analytics.report.AnalysisReportActivity
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.selectables.TypeGroupSelectDialog
import java.util.Locale

class AnalysisSelectCriteriaActivity: BaseActivity(R.layout.activity_analysis_select_criteria) {

    /**
     * Zero means a fresh submission that reads and validates the fields. Above zero marks a retry
     * after setGeneralCriteria. It goes back to zero when a report opens or the prompt is
     * dismissed.
     */
    private var retryCount = 0
    private var createAnalytics = CreateAnalytics()
    private var typeGroupList = arrayListOf<TypeGroup>()

    override fun initializeVariables() {
        super.initializeVariables()

        recordAnalytics(AnalyticsHelper.ANALYTICS_CRITERIA_PAGE_VIEW)
    }

    override fun loadUI() {
        super.loadUI()

        // Without a "data" extra the activity finishes and no listener is wired.
        if (intent.getParcelableExtra<CreateAnalytics>("data") != null) {
            createAnalytics = intent.getParcelableExtra("data") ?: CreateAnalytics()

            // Segment positions start at 0 while the stored ids start at 1, so the first segment
            // stores id 1 and the third stores 3.
            findViewById<SegmentedButtonGroup>(R.id.tenureSegment).setOnPositionChangedListener { it ->
                createAnalytics.tenureId = it + 1
            }
            findViewById<SegmentedButtonGroup>(R.id.roomSegment).setOnPositionChangedListener { it ->
                createAnalytics.roomId = it + 1
            }
            findViewById<SegmentedButtonGroup>(R.id.ageSegment).setOnPositionChangedListener { it ->
                createAnalytics.ageId = it + 1
            }
            findViewById<Button>(R.id.createAnalysisButton).setOnClickListener {
                createAnalysis()
            }
            
            val location = findViewById<TextView>(R.id.locationText)
            location.text = createAnalytics.location

            findViewById<Button>(R.id.advanceSettingsButton).setOnClickListener {
                recordAnalytics(AnalyticsHelper.ANALYTICS_CRITERIA_OPEN_MORE_SETTINGS)

                // The text is parsed as a Double and truncated to Int, so "85.7" becomes 85 and
                // the field is rewritten to show "85".
                val areaText = findViewById<EditText>(R.id.txtArea).text.toString()

                if (areaText.isNotEmpty()) {
                    createAnalytics.area = areaText.toDouble().toInt()

                    findViewById<EditText>(R.id.txtArea).setText( createAnalytics.area.toString())
                }

                // Advanced settings can only be toggled once an area has been entered
                if (createAnalytics.area > 0) {
                    // Each tap toggles the container. Opening it runs calculateArea and writes its
                    // minArea and maxArea into the fields, replacing anything typed there before.
                    if (findViewById<LinearLayout>(R.id.advanceSettingsContainer).visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.advanceSettingsContainer).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.advanceSettingsContainer).visibility = View.VISIBLE

                        createAnalytics.calculateArea()

                        findViewById<EditText>(R.id.txtMinArea).setText(createAnalytics.minArea.toString())
                        findViewById<EditText>(R.id.txtMaxArea).setText(createAnalytics.maxArea.toString())
                    }
                } else {
                    showErrorAlert(getLanguages(R.string.analytics_list_select_criteria_page_area_validation))
                }
            }

            // Runs only after every listener above is wired, and only on the path where a "data"
            // extra exists.
            getCategories()
        } else {
            finish()
        }
    }

    private fun getCategories() {
        // The result touches views, so it is handled inside runOnUiThread. If the status is false,
        // the type group card gets no click listener and tapping it does nothing.
        miscService.getTypeGroups { result ->
            runOnUiThread {
                if (result.status) {
                    typeGroupList = ArrayList(result.data ?: emptyList())

                    findViewById<CardView>(R.id.typeGroupSelectContainer).setOnClickListener {
                        TypeGroupSelectDialog().showDialog(selectedTypeGroupId = createAnalytics.typeGroupId) { item ->
                            onSelectTypeGroup(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the group's name upper-cased under the default locale, and records its category and
     * type group ids in the model.
     */
    private fun onSelectTypeGroup(item: TypeGroup) {
        findViewById<TextView>(R.id.typeGroupText).text = item.name.uppercase(Locale.getDefault())

        createAnalytics.categoryId = item.categoryId
        createAnalytics.typeGroupId = item.id

        // Room and age criteria only apply to the first category
        if (item.categoryId > 1) {
            findViewById<LinearLayout>(R.id.roomContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ageContainer).visibility = View.GONE
            createAnalytics.roomId = 0
            createAnalytics.ageId = 0
        } else {
            findViewById<LinearLayout>(R.id.roomContainer).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ageContainer).visibility = View.VISIBLE
        }

        // The area fields and the advanced-settings button appear only once a type group has been
        // chosen.
        findViewById<LinearLayout>(R.id.areaContainer).visibility = View.VISIBLE
        findViewById<Button>(R.id.advanceSettingsButton).visibility = View.VISIBLE
    }

    private fun createAnalysis() {
        // Only the first attempt reads the three area fields and validates the model. Retries send
        // the model as setGeneralCriteria left it.
        if (retryCount == 0) {
            val areaText = findViewById<EditText>(R.id.txtArea).text.toString()
            val minAreaText = findViewById<EditText>(R.id.txtMinArea).text.toString()
            val maxAreaText = findViewById<EditText>(R.id.txtMaxArea).text.toString()

            if (areaText.isNotEmpty()) {
                createAnalytics.area = areaText.toDouble().toInt()

                findViewById<EditText>(R.id.txtArea).setText( createAnalytics.area.toString())
            }

            // An empty field leaves the model's current value untouched. For example, clearing the
            // min field keeps the minArea that calculateArea set earlier.
            if (minAreaText.isNotEmpty()) {
                createAnalytics.minArea = minAreaText.toDouble().toInt()

                findViewById<EditText>(R.id.txtMinArea).setText( createAnalytics.minArea.toString())
            }

            if (maxAreaText.isNotEmpty()) {
                createAnalytics.maxArea = maxAreaText.toDouble().toInt()

                findViewById<EditText>(R.id.txtMaxArea).setText( createAnalytics.maxArea.toString())
            }

            // validateModel returns -1 when the model passes. Any other value is a string resource
            // id, which getLanguages turns into the alert text.
            val error = createAnalytics.validateModel()
            if (error != -1) {
                showErrorAlert(getLanguages(error))

                return
            }

            // Radius and age are derived only after validation passes, right before the request.
            createAnalytics.calculateRadius()
            createAnalytics.calculateAge()
        }

        startLoading()

        // Loading starts before the request and stops on the UI thread before the result is
        // inspected.
        analyticsServices.createAnalytics(data = createAnalytics) { result ->
            runOnUiThread {
                finishLoading()

                if (result.status && result.data != null) {
                    val analyticData = result.data ?: return@runOnUiThread

                    // A report opens only when at least one listing matched. The location and the
                    // analytics id, as a string, are passed as extras to the report page.
                    if (analyticData.listingCount > 0) {
                        retryCount = 0

                        putExtra("location", createAnalytics.location)
                        putExtra("analyticsId", analyticData.analyticsId.toString())
                        changePage(AnalysisReportActivity::class.java)
                    } else {
                        // No listings matched: offer to retry with general criteria
                        alertViewHelper.addPositiveButton(getLanguages(R.string.analytics_list_select_criteria_page_prepare_report)) {
                            // The criteria are broadened first, then the whole flow runs again
                            // through a recursive call, one new request per tap, without parsing
                            // the fields again.
                            createAnalytics.setGeneralCriteria()
                            retryCount++

                            createAnalysis()
                        }
                        // Dismissing the prompt resets retryCount, so the next tap on the create
                        // button parses and validates the fields again.
                        alertViewHelper.addNegativeButton {
                            retryCount = 0
                        }

                        alertViewHelper.showAlert(
                            getLanguages(R.string.analytics_list_select_criteria_page_no_report_title),
                            AlertViewType.Prompt,
                            getLanguages(R.string.analytics_list_select_criteria_page_no_report_description)
                        )
                    }
                } else {
                    // A false status or null data shows the generic error alert.
                    showErrorAlert()
                }
            }
        }
    }
}
