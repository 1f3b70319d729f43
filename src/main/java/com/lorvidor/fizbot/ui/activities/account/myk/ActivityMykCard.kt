/*
 * Shows the user's stored Myk card as a two-sided flip view and offers flip, open-in-browser, edit
 * and share actions. loadUI sets up the buttons and the starting orientation. Each onResume calls
 * updateUI, which reloads the card into `data`, and the confirm and share actions then read that
 * field. For an empty card, updateUI schedules a delayed prompt on `handler`; onPause cancels it,
 * and so does the portrait branch of onConfigurationChanged. Sharing first needs storage
 * permission, then screenshots both faces and passes their URIs to MykHelper.
 */
package com.lorvidor.fizbot.ui.activities.account.myk

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.user.myk.Myk
import com.lorvidor.fizbot.helpers.ui.ImageHelper
import com.lorvidor.fizbot.helpers.ui.MykHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.wajahatkarim3.easyflipview.EasyFlipView
import net.glxn.qrgen.android.QRCode

class ActivityMykCard : BaseActivity(R.layout.activity_myk_card) {

    /**
     * Assigned only in updateUI, so the click handlers see the values read at the last resume.
     */
    private lateinit var data : Myk
    /**
     * Stays null until an empty card is seen; it holds the pending update prompt so it can be
     * cancelled.
     */
    private var handler : Handler? = null

    override fun loadUI() {
        super.loadUI()

        recordAnalytics(AnalyticsHelper.MYK_CARD_PAGE_VIEW)

        // When opened from "mykinfo" while in portrait, landscape is forced; otherwise the
        // orientation is left unchanged.
        if(intent.getStringExtra("screen") == "mykinfo" && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        findViewById<LinearLayout>(R.id.btn_screen_change).setOnClickListener {
            recordAnalytics(AnalyticsHelper.MYK_CARD_BACK_CARD_ACTION)
            findViewById<EasyFlipView>(R.id.myk_flip_view).flipTheView()
        }

        findViewById<LinearLayout>(R.id.btn_confirm).setOnClickListener {
            recordAnalytics(AnalyticsHelper.MYK_CARD_CONFIRM_WEB_ACTION)
            openConfirmPage()
        }

        findViewById<LinearLayout>(R.id.btn_update).setOnClickListener {
            recordAnalytics(AnalyticsHelper.MYK_CARD_UPDATE_ACTION)
            changePage(ActivityMykSettings::class.java)
        }

        findViewById<LinearLayout>(R.id.btn_send).setOnClickListener {
            recordAnalytics(AnalyticsHelper.MYK_CARD_SEND_ACTION)
            sendCard()
        }

        // The net effect is that the back face starts INVISIBLE, which unlike GONE keeps it in the
        // layout.
        findViewById<LinearLayout>(R.id.myk_card_back).visibility =  View.VISIBLE
        findViewById<LinearLayout>(R.id.myk_card_back).visibility =  View.INVISIBLE

    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(){
        // The card is read again on every resume, so changes saved in ActivityMykSettings appear
        // on return.
        data = utilPreferences.mykSettings
        // A null or empty institution code counts as an empty card, and none of the text fields
        // are updated.
        if(data.institutionCode.isNullOrEmpty()){
            // Empty card: ask the user to fill it in after a short delay
            handler = Handler(Looper.getMainLooper())
            // The prompt fires after 3000 ms; leaving the screen before then cancels it in
            // onPause.
            handler!!.postDelayed({ openUpdateAlert() }, 3000)
        }
        else{
            // If no institution matches, both name views get null text and the logo keeps its
            // previous image.
            val resource = MykHelper.getSelectedInstituion(data.institutionCode ?: "")

            findViewById<TextView>(R.id.myk_institution_name).text = resource?.name
            findViewById<TextView>(R.id.myk_institution_name_en).text = resource?.nameUS
            if(resource != null)
                findViewById<ImageView>(R.id.myk_institution_logo).setImageResource(resource.image)

            findViewById<TextView>(R.id.myk_institution_code).text = data.institutionCode
            findViewById<TextView>(R.id.myk_personel_no_text).text = data.personelNo
            findViewById<TextView>(R.id.myk_name_surname_text).text = utilPreferences.firstName + " " + utilPreferences.lastName
            findViewById<TextView>(R.id.myk_identity_number_text).text = data.identityNumber
            findViewById<TextView>(R.id.myk_national_reference_code_text).text = data.referenceCode
            findViewById<TextView>(R.id.myk_national_revizion_number_text).text = data.revizionNo

            // -1 means the level is unset. A null level still enters this branch because null !=
            // -1, and `?: -1` then gives the prefix with an empty suffix. Level 0 becomes "Seviye
            // 4" and level 1 becomes "Seviye 5".
            if(data.qualificationLevel != -1) {
                findViewById<TextView>(R.id.myk_qualification_level_text).text =
                    "Sorumlu Emlak Danışmanı " + getQualificationLevel(data.qualificationLevel ?: -1)
                findViewById<TextView>(R.id.myk_qualification_level_text_en).text =
                    "Supervisor Real Estate Consultant " + getQualificationLevelEn(data.qualificationLevel ?: -1)
            }
            else{
                findViewById<TextView>(R.id.myk_qualification_level_text).text = ""
                findViewById<TextView>(R.id.myk_qualification_level_text_en).text = ""
            }

            findViewById<TextView>(R.id.myk_document_no_text).text = data.documentNo
            findViewById<TextView>(R.id.myk_edit_date_text).text = DateHelper.getDateFormat(data.editDate)
            findViewById<TextView>(R.id.myk_validity_date_text).text = DateHelper.getDateFormat(data.validtyDate)
            findViewById<TextView>(R.id.myk_revizion_date_text).text = DateHelper.getDateFormat(data.revizionDate)
            findViewById<TextView>(R.id.myk_publish_date_text).text = DateHelper.getDateFormat(data.publishDate)

            // The QR code is drawn only when there is a document number; otherwise the image view
            // keeps its current content.
            if((data.documentNo ?: "").isNotEmpty()){
                val mykHost = MykHelper.getMykUrl(data)
                // The QR code encodes the same URL that openConfirmPage opens.
                val qrImage: Bitmap = QRCode.from(mykHost).bitmap()
                findViewById<ImageView>(R.id.myk_document_barcode_image).setImageBitmap(qrImage)
            }
        }
    }

    private fun openUpdateAlert(){
        alertViewHelper.addPositiveButton(getLanguages(R.string.shared_update)){changePage(ActivityMykSettings::class.java)}
        alertViewHelper.addNegativeButton()
        alertViewHelper.showAlert("Dijital Kartımız Boş Gözüküyor, Hemen Dolduralım !", AlertViewType.Prompt)
    }

    private fun openConfirmPage(){
        // Without a document number the user gets an error and no browser is opened.
        if(!controlDocumentNo())
            return

        // Any Throwable from building or starting the intent, such as no app being able to view
        // the URL, is caught, so the tap then does nothing.
        try {
            val mykHost = MykHelper.getMykUrl(data)
            val webIntent  = Intent(Intent.ACTION_VIEW, Uri.parse(mykHost))
            startActivity(webIntent)
        } catch (e: Throwable) {

        }
    }

    /**
     * Maps the stored level index to its Turkish label; indexes other than 0 and 1 give an empty
     * string.
     */
    private fun getQualificationLevel(level : Int): String
    {
        return when(level){
            0 -> "( Seviye 4 )"
            1 -> "( Seviye 5 )"
            else -> ""
        }
    }

    private fun getQualificationLevelEn(level : Int): String
    {
        return when(level){
            0 -> "( Level 4 )"
            1 -> "( Level 5 )"
            else -> ""
        }
    }

    /**
     * Shared by the confirm and share actions; it returns false and shows an error when documentNo
     * is null or empty.
     */
    private fun controlDocumentNo() : Boolean{
        val documentNo = (data.documentNo ?: "")
        if (documentNo.isEmpty()){
            showErrorAlert("Kartımızı Gönderebilmek İçin Lütfen Belge Numaramızı Dolduralım !")
            return false
        }
        return true
    }

    private fun sendCard(){
        // The callback gets the grant result, and sharing runs only when it is true.
        permissionHelper.checkAndRequestPermission(PermissionType.READ_EXTERNAL_STORAGE, PermissionType.WRITE_EXTERNAL_STORAGE){
            if(it)
                sendAction()
        }
    }

    private fun sendAction(){
        if(!controlDocumentNo())
            return

        // Both faces are captured whichever side is showing at the time.
        val frontBitmap = ImageHelper.screenshotOfView(findViewById<LinearLayout>(R.id.myk_card_front))
        val backBitmap = ImageHelper.screenshotOfView(findViewById<LinearLayout>(R.id.myk_card_back))


        val frontUri = ImageHelper.getImageUri(this, frontBitmap, "front")
        val backUri = ImageHelper.getImageUri(this, backBitmap, "back")

        // Sharing happens only when both images produced a URI; otherwise the action ends
        // silently.
        if(frontUri != null && backUri != null) {
            val uris = ArrayList<Uri>()
            uris.add(frontUri)
            uris.add(backUri)
            MykHelper.shareMykOnWhatsapp(uris , this, utilPreferences.selectedWhatsApp)
        }
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    override fun onPause() {
        // Cancelling here stops the delayed prompt from opening over another screen.
        handler?.removeCallbacksAndMessages(null)
        super.onPause()
    }


    override fun onBackPressed() {
        // Back only works when opened from "mykinfo"; other callers must rotate to portrait, which
        // closes the card.
        if(intent.getStringExtra("screen") == "mykinfo")
            super.onBackPressed()
        else
            Toast.makeText(this, "Lütfen Telefonu Çevirin !", Toast.LENGTH_LONG).show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when(newConfig.orientation){
            Configuration.ORIENTATION_LANDSCAPE -> {
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // For a "main" caller, turning to portrait cancels the pending prompt, closes the
                // card and clears the forced orientation.
                if(intent.getStringExtra("screen") == "main") {
                    handler?.removeCallbacksAndMessages(null)
                    finish()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }
}
