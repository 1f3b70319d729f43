/*
 * Lets the user edit presentation options and pick a color theme, then posts them through
 * userService. loadUI starts a chain: getPresentationSettings fetches options into data,
 * loadColors fetches colors and builds the grid adapter, and only then does updateUI fill the
 * input fields and mark the chosen color. Color taps and the save step write into the shared data
 * object, and the save sends that same object. The loading indicator started by the first request
 * stays up until the color request returns.
 */
package com.lorvidor.fizbot.ui.activities.account

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.PresentationOptions
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.components.LayoutInputSectionView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.color.ColorAdapter

class ActivityPresentationSettings : BaseActivity(R.layout.activity_presentation_settings),
    FormViewInterface {
    /**
     * Null until the options request succeeds; color taps, the first-color fallback in updateUI
     * and the save step all write into this object.
     */
    var data: PresentationOptions? = null
    /**
     * Assigned only in the color request callback, just before updateUI runs; updateUI reads it,
     * so calling updateUI earlier would throw on the uninitialised lateinit.
     */
    lateinit var adapter: ColorAdapter

    override fun loadUI() {
        super.loadUI()
        findViewById<LayoutBottomFormView>(R.id.bottomFormView).formViewInterface = this
        // Only the presence of the extra is checked, not its value; when present, the save button
        // gets the shared save title and a different analytics event is recorded.
        if (this.intent.getStringExtra("isCmaPage") != null) {
            findViewById<LayoutBottomFormView>(R.id.bottomFormView).setSaveBtnTitle(getLanguages(com.lorvidor.fizbot.R.string.shared_save))
            recordAnalytics(AnalyticsHelper.PREPARE_REPORT_CUSTOMIZE_PRESENTATION_SETTINGS_ACTION)
        } else {
            recordAnalytics(AnalyticsHelper.SETTINGS_PRESENTATION_SETTINGS_PAGE_VIEW)
        }
        getPresentationSettings()
    }

    /**
     * A failure, or a successful response with no data, ends loading and shows an alert whose
     * dismissal closes the screen; on success loading is left running for loadColors to end.
     */
    private fun getPresentationSettings() {
        // Start loading
        startLoading()

        // Presentation options request
        userService.getPresentationOptions { serviceResponse ->

            runOnUiThread {
                if (serviceResponse.status) {
                    data = serviceResponse.data
                    if (data == null) {
                        finishLoading()
                        showErrorAlert {
                            finish()
                        }
                        return@runOnUiThread
                    }
                    loadColors()
                } else {
                    finishLoading()
                    showErrorAlert {
                        finish()
                    }
                }
            }
        }
    }

    private fun savePresentationSettings() {

        // Fields are checked in this order and each is copied into data only after it passes, so
        // when a later field fails, the earlier ones are already written before the method returns
        // without saving.
        if (findViewById<LayoutInputSectionView>(R.id.txtMykLicenceNo).isControlMaxChar()) {
            alertViewHelper.showErrorAlert(getLanguages(R.string.settings_presentation_customize_page_licence_number_error))
            return
        }else{
            data?.licenceId = findViewById<LayoutInputSectionView>(R.id.txtMykLicenceNo).getText()
        }
        if (findViewById<LayoutInputSectionView>(R.id.txtMykLicenceType).isControlMaxChar()) {
            alertViewHelper.showErrorAlert(getLanguages(R.string.settings_presentation_customize_page_licence_type_error))
            return
        }else{
            data?.licenceType = findViewById<LayoutInputSectionView>(R.id.txtMykLicenceType).getText()
        }
        if (findViewById<LayoutInputSectionView>(R.id.txtJobTitle).isControlMaxChar()) {
            alertViewHelper.showErrorAlert(getLanguages(R.string.settings_presentation_customize_page_job_title_error))
            return
        }else{
            data?.personalTitle = findViewById<LayoutInputSectionView>(R.id.txtJobTitle).getText()
        }
        // These three fields have no length check and are copied as entered.
        data?.personalMessage = findViewById<LayoutInputSectionView>(R.id.txtPresentationMessage).getText()
        data?.personalMarketingTitle = findViewById<LayoutInputSectionView>(R.id.txtPersonelTitle).getText()
        data?.personalMarketingMessage = findViewById<LayoutInputSectionView>(R.id.txtPersonelMessage).getText()


        // Start loading
        startLoading()

        // Get options to save
        val obj = data ?: return

        obj?.let {
            // Update presentation options
            userService.updatePresentationOptions(it) { serviceResponse ->
                runOnUiThread {
                    // Success closes the screen; failure shows a generic alert and leaves the
                    // edits in place for another try.
                    finishLoading()
                    if (serviceResponse.status) {
                        finish()
                    } else {
                        showErrorAlert()
                    }
                }
            }
        }
    }

    /**
     * Ends the loading started by getPresentationSettings, then on success shows the colors in a
     * six-column grid; a failed request shows an alert that closes the screen.
     */
    fun loadColors() {
        miscService.getColors { serviceResponse ->

            runOnUiThread {
                finishLoading()

                if (serviceResponse.status) {

                    // This local list shadows the activity's data field, which is why the tap
                    // callback writes through this.data; a null list gives an empty grid.
                    val data = serviceResponse.data ?: listOf()
                    // A tap leaves exactly one item selected and stores its value and id as the
                    // theme in data.
                    adapter = ColorAdapter(data) {

                        // Clear all
                        for (item in adapter.list) {
                            item.isSelected = false
                        }

                        // Select tapped color
                        it.isSelected = true

                        // Save selected theme
                        this.data?.colorTheme = it.value
                        this.data?.colorId = it.id
                        // Notify adapter
                        adapter.notifyDataSetChanged()
                    }

                    // Set layout manager
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 6, RecyclerView.VERTICAL, false)

                    // Set adpater
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

                    // Update all frames
                    updateUI()
                } else {
                    showErrorAlert {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Fills each text field from data, using an empty string for missing values, then selects
     * every color whose id equals data's colorId; a colorId of -1 or null matches nothing. For
     * example, colorId 3 with list ids 1, 2, 3 selects only the third item.
     */
    fun updateUI() {

        findViewById<LayoutInputSectionView>(R.id.txtMykLicenceNo).setText(data?.licenceId ?: "")
        findViewById<LayoutInputSectionView>(R.id.txtMykLicenceType).setText(data?.licenceType ?: "")
        findViewById<LayoutInputSectionView>(R.id.txtJobTitle).setText(data?.personalTitle ?: "")
        findViewById<LayoutInputSectionView>(R.id.txtPresentationMessage).setText(data?.personalMessage ?: "")
        findViewById<LayoutInputSectionView>(R.id.txtPersonelTitle).setText(data?.personalMarketingTitle ?: "")
        findViewById<LayoutInputSectionView>(R.id.txtPersonelMessage).setText(data?.personalMarketingMessage ?: "")



        // Check selected theme
        var count = 0
        for (item in adapter.list) {
            item.isSelected = false

            if (((data?.colorId ?: -1) != -1) && (item.id == (data?.colorId ?: ""))) {
                count += 1
                item.isSelected = true
            }
        }

        // Nothing matched: fall back to the first color
        if (count == 0 && adapter.list.isNotEmpty()) {
            // The fallback also writes the first color's value and id into data, so saving without
            // a tap sends that first color.
            adapter.list.first().isSelected = true
            data?.colorTheme = adapter.list.first().value
            data?.colorId = adapter.list.first().id
        }

        // Notify dataset changes
        adapter.notifyDataSetChanged()
    }

    /**
     * Called by the bottom form view, which loadUI registers this activity with.
     */
    override fun saveBtnClicked() {
        savePresentationSettings()
    }

}
