/*
 * Shows an editable form for a Myk record stored in utilPreferences.mykSettings and writes the
 * edited record back on save. loadUI wires the listeners and calls updateUI, which copies the
 * stored values into the fields and makes the four date fields open a DateTimeDialog. Clicking a
 * date field records its index in selectedDateType, and the dateSelected callback uses that index
 * to choose which field receives the text. saveBtnClicked reads every field back into data and
 * stores it. After the first load, onResume refreshes only the institution.
 */
package com.lorvidor.fizbot.ui.activities.account.myk

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.user.myk.Myk
import com.lorvidor.fizbot.helpers.ui.MykHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.shared.interfaces.DateTimeSelectInterface
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.DateTimeDialog

/**
 * The bottom form view calls saveBtnClicked through FormViewInterface, and the date dialog reports
 * the chosen date through DateTimeSelectInterface.
 */
class ActivityMykSettings : BaseActivity(R.layout.activity_myk_information),
    FormViewInterface, DateTimeSelectInterface {


    /**
     * Holds the most recently created dialog, so that repeated clicks are ignored while it is
     * visible and so that dateSelected can dismiss it.
     */
    private var dateTimeDialog : DateTimeDialog? = null
    /**
     * Assigned only in updateUI, and onResume checks whether it is initialized before using it.
     */
    lateinit var data : Myk
    /**
     * Takes 0 for the edit date, 1 for validity, 2 for revision and 3 for publish; dateSelected
     * treats any other value as publish.
     */
    private var selectedDateType = 0
    override fun loadUI() {
        super.loadUI()
        recordAnalytics(AnalyticsHelper.MYK_INFORMATION_PAGE_VIEW)
        // Registering the activity here makes the form's save action reach saveBtnClicked.
        findViewById<LayoutBottomFormView>(R.id.bottomFormView).formViewInterface = this@ActivityMykSettings

        findViewById<LinearLayout>(R.id.myk_institution_container).setOnClickListener {
            // When the user returns from this screen, onResume re-reads the institution code from
            // preferences.
            changePage(ActivityInstutionSelect::class.java)
        }

        // Level four and level five toggles are kept mutually exclusive
        findViewById<ToggleButton>(R.id.myk_level_four).setOnCheckedChangeListener { _, z ->
            if (z){
                // CompoundButton notifies only on a real state change, so these writes settle. For
                // example, unchecking an already checked level four gives z = false, which sets
                // level five to true; level five's listener then sees true and writes the same
                // states again without triggering any further callbacks.
                findViewById<ToggleButton>(R.id.myk_level_four).isChecked = true
                findViewById<ToggleButton>(R.id.myk_level_five).isChecked = false
            }
            else{
                findViewById<ToggleButton>(R.id.myk_level_four).isChecked = false
                findViewById<ToggleButton>(R.id.myk_level_five).isChecked = true
            }
        }
        findViewById<ToggleButton>(R.id.myk_level_five).setOnCheckedChangeListener { _, z ->
            if (z){
                findViewById<ToggleButton>(R.id.myk_level_four).isChecked = false
                findViewById<ToggleButton>(R.id.myk_level_five).isChecked = true
            }
            else{
                findViewById<ToggleButton>(R.id.myk_level_four).isChecked = true
                findViewById<ToggleButton>(R.id.myk_level_five).isChecked = false
            }
        }
        findViewById<TextView>(R.id.btn_preview).setOnClickListener {
            recordAnalytics(AnalyticsHelper.MYK_INFORMATION_PREVIEW_ACTION)

            putExtra("screen","mykinfo")
            changePage(ActivityMykCard::class.java)
        }
        updateUI()
    }

    private fun updateUI(){
        // Replacing data with the stored settings discards any unsaved edits whenever updateUI
        // runs.
        data = utilPreferences.mykSettings
        // Stored dates pass through DateHelper.getDateFormat for display, and saveBtnClicked
        // converts them back with setDateFormat.
        findViewById<EditText>(R.id.myk_edit_date_text).setText(DateHelper.getDateFormat(data.editDate))
        findViewById<EditText>(R.id.myk_validity_date_text).setText(DateHelper.getDateFormat(data.validtyDate))
        findViewById<EditText>(R.id.myk_identity_number_text).setText(data.identityNumber)
        findViewById<EditText>(R.id.myk_national_reference_code_text).setText(data.referenceCode)
        findViewById<EditText>(R.id.myk_national_revizion_number_text).setText(data.revizionNo)
        findViewById<EditText>(R.id.myk_personel_no).setText(data.personelNo)
        findViewById<EditText>(R.id.myk_revizion_date_text).setText(DateHelper.getDateFormat(data.revizionDate))
        findViewById<EditText>(R.id.myk_publish_date_text).setText(DateHelper.getDateFormat(data.publishDate))
        findViewById<EditText>(R.id.myk_document_no).setText(data.documentNo)

        updateInstitution()
        // A value of 0 selects level four and 1 selects level five; a null or any other value
        // leaves the toggles as they were.
        if (data.qualificationLevel?.toInt() == 0){
            findViewById<ToggleButton>(R.id.myk_level_four).isChecked = true
            findViewById<ToggleButton>(R.id.myk_level_five).isChecked = false
        }
        else if
        (data.qualificationLevel?.toInt() == 1){
            findViewById<ToggleButton>(R.id.myk_level_four).isChecked = false
            findViewById<ToggleButton>(R.id.myk_level_five).isChecked = true

        }
        // These indices must match the branches in dateSelected, or a picked date will land in the
        // wrong field.
        openDatePicker(findViewById<EditText>(R.id.myk_edit_date_text), 0)
        openDatePicker(findViewById<EditText>(R.id.myk_validity_date_text), 1)
        openDatePicker(findViewById<EditText>(R.id.myk_revizion_date_text), 2)
        openDatePicker(findViewById<EditText>(R.id.myk_publish_date_text), 3)
    }
    private fun updateInstitution(){
        // An empty code shows the empty placeholder; any other value shows the filled container.
        if (data.institutionCode.equals("")){
            findViewById<LinearLayout>(R.id.myk_institution_container_filled).visibility = View.GONE
            findViewById<LinearLayout>(R.id.myk_institution_container_empty).visibility = View.VISIBLE
        }
        else{
            findViewById<LinearLayout>(R.id.myk_institution_container_filled).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.myk_institution_container_empty).visibility = View.GONE
            val selectedInstituion = MykHelper.getSelectedInstituion(data.institutionCode ?: "")
            // When MykHelper finds no match, the filled container stays visible with whatever
            // texts and logo it already held.
            if (selectedInstituion !=null){
                findViewById<TextView>(R.id.myk_institution_code).text = selectedInstituion.code
                findViewById<TextView>(R.id.myk_institution_name).text =selectedInstituion.name
                findViewById<ImageView>(R.id.myk_institution_logo).setImageResource(selectedInstituion.image)
            }
        }
    }
    private fun openDatePicker(editText: EditText, dateType : Int){

        // The field is set to numeric input, and a click on it opens the dialog, through which the
        // value is normally entered.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        editText.setOnClickListener {

            // This prevents a second dialog from stacking over one that is still showing.
            if (dateTimeDialog != null && dateTimeDialog!!.isVisible){
                return@setOnClickListener
            }
            dateTimeDialog = DateTimeDialog()
            dateTimeDialog?.showDialog(false, false, false, this@ActivityMykSettings)
            // The index is stored when the field is clicked and read later, when the dialog's
            // callback arrives.
            selectedDateType = dateType
        }
    }
    override fun saveBtnClicked() {
        // Only an empty code blocks the save; a null code does not, because isEmpty() == true is
        // false for null.
        if (data.institutionCode?.isEmpty() == true){
            showErrorAlert("Lütfen Bir Kurum Seçelim !")
            return
        }
        data.editDate = DateHelper.setDateFormat(findViewById<EditText>(R.id.myk_edit_date_text).text.toString())
        data.validtyDate = DateHelper.setDateFormat(findViewById<EditText>(R.id.myk_validity_date_text).text.toString())
        data.identityNumber = findViewById<EditText>(R.id.myk_identity_number_text).text.toString()
        data.referenceCode = findViewById<EditText>(R.id.myk_national_reference_code_text).text.toString()
        data.revizionNo = findViewById<EditText>(R.id.myk_national_revizion_number_text).text.toString()
        data.revizionDate = DateHelper.setDateFormat(findViewById<EditText>(R.id.myk_revizion_date_text).text.toString())
        data.publishDate = DateHelper.setDateFormat(findViewById<EditText>(R.id.myk_publish_date_text).text.toString())
        data.personelNo = findViewById<EditText>(R.id.myk_personel_no).text.toString()
        data.documentNo = findViewById<EditText>(R.id.myk_document_no).text.toString()
        // If neither toggle is checked, qualificationLevel keeps its previous value.
        if (findViewById<ToggleButton>(R.id.myk_level_four).isChecked){
            data.qualificationLevel = 0
        }
        if (findViewById<ToggleButton>(R.id.myk_level_five).isChecked){
            data.qualificationLevel = 1
        }
        // The whole object, including the institution code refreshed in onResume, is written back
        // in a single assignment.
        utilPreferences.mykSettings = data
        showSuccessAlert("MYK kart bilgileriniz başarıyla değiştirildi, ana sayfa üzerinde telefonunuzu yatay olarak çevirerek dijital kartınızı görüntüleyebilirsiniz."){
            // The activity closes only from the alert's callback, after the success message has
            // been handled.
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Only the institution is reloaded from the stored settings on resume, since it may be
        // changed on the institution selection screen; unsaved edits in the other fields are kept.
        if (!::data.isInitialized){
            updateUI()
            return
        }
        // Only institutionCode is copied into data, so the in-memory form values for the other
        // fields survive.
        data.institutionCode = utilPreferences.mykSettings.institutionCode
        updateInstitution()
    }
    override fun dateSelected(selectedDate: String) {

        // The dialog is dismissed first; the chosen text is then routed by the index saved when
        // the field was clicked.
        dateTimeDialog?.dismiss()
        when (selectedDateType) {
            0 -> {
                findViewById<EditText>(R.id.myk_edit_date_text).setText(selectedDate)
            }
            1 -> {
                findViewById<EditText>(R.id.myk_validity_date_text).setText(selectedDate)
            }

            2 -> {
                findViewById<EditText>(R.id.myk_revizion_date_text).setText(selectedDate)
            }
            else -> {
                findViewById<EditText>(R.id.myk_publish_date_text).setText(selectedDate)
            }
        }
    }
}
