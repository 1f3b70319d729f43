/*
 * Drives the account settings screen, which shows the stored profile values and lets the user
 * change them. Each editable row either opens another screen, opens a selection dialog, or calls a
 * user service method with a callback. Callbacks switch back to the main thread with runOnUiThread
 * before touching views. On a successful server update, the new values are written to
 * utilPreferences and then redrawn by updateUI. updateUI is the one place that copies those
 * preferences into the views, and it runs again on resume and pause so that edits made on other
 * screens show up.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Currency
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.data.model.misc.TimeZone
import com.lorvidor.fizbot.helpers.filter.BuyerFilter
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.ui.ImageHelper
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.BackgroundTaskHelper
import com.lorvidor.fizbot.helpers.utils.PreferencesHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.ui.activities.account.myk.ActivityMykSettings
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.components.LayoutProfileSectionView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.selectables.CurrencySelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.LanguageSelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.TimeZoneSelectDialog
import java.io.ByteArrayOutputStream
import java.io.File

class ActivityProfile : BaseActivity(R.layout.activity_user_profile) {
    /**
     * Request code for the image picker; onActivityResult only handles results that carry this
     * value.
     */
    private val uploadPhotoRequest = 99

    /**
     * These helpers are created in initializeVariables and must not be read before it runs; of
     * them, this screen only uses buyerFilter, from the consent switch.
     */
    private lateinit var sendListingHelper: SendListingHelper;
    private lateinit var searchFilter: SearchFilter;
    private lateinit var buyerFilter: BuyerFilter;
    private lateinit var preferencesHelper: PreferencesHelper


    override fun initializeVariables() {
        super.initializeVariables()
        buyerFilter = BuyerFilter(this);
        sendListingHelper = SendListingHelper(this);
        searchFilter = SearchFilter(this);
        preferencesHelper = PreferencesHelper(this);
    }

    override fun loadUI() {
        super.loadUI()
        // The page-view event is recorded every time loadUI runs, including the rerun after a
        // photo upload.
        recordAnalytics(AnalyticsHelper.SETTINGS_PAGE_VIEW);

        updateUI();

        // Gets the server's current consent and sets the switch to match; until the callback
        // arrives the switch shows its layout default.
        userService.checkBuyerShareConsent() {
            runOnUiThread {
                findViewById<LayoutProfileSectionView>(R.id.txtBuyerPermission).setSwitchChecked(it.status);
            }
        }

        // The switch is only set when a choice has been stored; checked means the stored value is
        // the w4b package name.
        if (utilPreferences.selectedWhatsApp != null) {
            findViewById<LayoutProfileSectionView>(R.id.txtWhatsapp).setSwitchChecked(utilPreferences.selectedWhatsApp == "com.whatsapp.w4b")
        }

        findViewById<LayoutProfileSectionView>(R.id.txtPhone).setOnClickListener{
            changePage(ActivityCellPhoneUpdated::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtMail).setOnClickListener{
            changePage(ActivityUpdateEmail::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtPassword).setOnClickListener{
            changePage(ActivityChangePassword::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtLanguage).setOnClickListener{
            redirectLanguageSelect()
        }

        findViewById<LayoutProfileSectionView>(R.id.txtFacebook).setOnClickListener {
            AnalyticsHelper.recordAnalytics(this, AnalyticsHelper.SETTINGS_FACEBOOK_PAGE_VIEW);
            // All three social rows open the same screen, and the account_type extra tells it
            // which address field to edit.
            putExtra("account_type", "facebook_address");
            changePage(ActivityUpdateSocialAccounts::class.java);
        }
        findViewById<LayoutProfileSectionView>(R.id.txtInstagram).setOnClickListener {
            AnalyticsHelper.recordAnalytics(this, AnalyticsHelper.SETTINGS_INSTAGRAM_PAGE_VIEW);
            putExtra("account_type", "instagram_address");
            changePage(ActivityUpdateSocialAccounts::class.java);
        }
        findViewById<LayoutProfileSectionView>(R.id.txtLinkedin).setOnClickListener {
            AnalyticsHelper.recordAnalytics(this, AnalyticsHelper.SETTINGS_LINKEDIN_PAGE_VIEW);
            putExtra("account_type", "linkedin_address");
            changePage(ActivityUpdateSocialAccounts::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtMyk).setOnClickListener {
            changePage(ActivityMykSettings::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtPresentationSettings).setOnClickListener {
            changePage(ActivityPresentationSettings::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtInstagramColor).setOnClickListener {
            AnalyticsHelper.recordAnalytics(this, AnalyticsHelper.SETTINGS_INSTAGRAM_COLOR_PAGE_VIEW);
            changePage(ActivityColorSelection::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtUserAggrement).setOnClickListener {
            changePage(ActivityUserAggrements::class.java);
        }
        findViewById<LayoutProfileSectionView>(R.id.txtLibraryLicences).setOnClickListener {
            AnalyticsHelper.recordAnalytics(this, AnalyticsHelper.LIBRARY_LICENCE_PAGE_VIEW);
            // The licence page is shown in the shared web screen, with its URL and title passed as
            // extras.
            putExtra("url", StaticVariables.licenceURL);
            putExtra("title", getLanguages(R.string.settings_aggrements_page_library_licence));
            changePage(ActivityUserAggrementsWeb::class.java);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtCurrency).setOnClickListener {
            // The chosen item goes to onCurrencyChange, which saves it on the server before
            // storing it locally.
            CurrencySelectDialog().showDialog {
                onCurrencyChange(it)
            }
        }

        findViewById<LayoutProfileSectionView>(R.id.txtTimeZone).setOnClickListener {
            TimeZoneSelectDialog().showDialog {
                onTimeZoneChange(it)
            }
        }

        findViewById<Button>(R.id.btnLogOut).setOnClickListener{
            // Logout only happens after the user confirms it in the alert; the negative button
            // just closes the alert.
            alertViewHelper.addPositiveButton(getLanguages(R.string.settings_page_logout_button)){
                startLoading();
                userService.logOut {
                    runOnUiThread {
                        finishLoading();
                        if(it.status){
                            // Analytics is recorded only on success, but logOutApp below runs
                            // either way, so a failed server logout still shows its error and then
                            // signs out locally.
                            recordAnalytics(AnalyticsHelper.SETTINGS_LOGOUT_ACTION);
                        }else{
                            showErrorAlert(it.message);
                        }

                        userService.logOutApp();
                    }
                };
            };
            alertViewHelper.addNegativeButton();
            alertViewHelper.showAlert(getLanguages(R.string.settings_page_logout_title), AlertViewType.Info);
        }
        findViewById<TextView>(R.id.txtUploadPhoto).setOnClickListener {
            recordAnalytics(AnalyticsHelper.SETTINGS_PHOTO_CHANGED_ACTION);
            // ACTION_PICK with an image MIME type lets the user choose an image; the result comes
            // back in onActivityResult under uploadPhotoRequest.
            val intent = Intent(Intent.ACTION_PICK);
            intent.type = "image/*";
            startActivityForResult(intent, uploadPhotoRequest);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtWhatsapp).switchCheckedChange {
            recordAnalytics(AnalyticsHelper.SETTINGS_WHATSAPP_STATE_ACTION);
            // Both branches write a package name, so once the switch is touched the stored value
            // is never null again.
            utilPreferences.selectedWhatsApp = if(it) "com.whatsapp.w4b" else "com.whatsapp";
        }

        findViewById<LayoutProfileSectionView>(R.id.txtNotification).switchCheckedChange {
            recordAnalytics(AnalyticsHelper.SETTINGS_NOTIFICATION_STATE_ACTION);

            // Any change to the switch opens the system notification settings. The switch itself
            // is corrected in updateUI, which reads the real state from NotificationManagerCompat
            // when the user comes back.
            val intent = Intent();
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
            // Both the older app_package/app_uid extras and the platform app-package extra are
            // set, so the settings screen can find the app on different Android versions.
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", applicationInfo.uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
            startActivity(intent);
        }

        findViewById<LayoutProfileSectionView>(R.id.txtBuyerPermission).switchCheckedChange {
            recordAnalytics(AnalyticsHelper.SETTINGS_BUYER_SHARE_STATE_ACTION);

            // The server takes consent as the string "1" or "0".
            val status = if(it) "1" else "0";
            userService.setBuyerShareConsent(status) {
                runOnUiThread {
                    if(it.status){
                        buyerFilter.setBuyerConsent(status);
                    }else{
                        // On failure the switch is set back to the opposite of the requested
                        // state, e.g. a failed turn-on sets it unchecked again.
                        findViewById<LayoutProfileSectionView>(R.id.txtBuyerPermission).setSwitchChecked(status != "1");
                        showErrorAlert(it.message);
                    }
                }
            }
        }

        // These rows are hidden after their listeners are attached, so they keep their handlers
        // but cannot be reached.
        findViewById<LayoutProfileSectionView>(R.id.txtInstagramColor).visibility = View.GONE;
        findViewById<LayoutProfileSectionView>(R.id.txtPassword).visibility = View.GONE;

    }

    /**
     * Local preferences change only after the server accepts the currency, so a failed call leaves
     * the old currency showing.
     */
    internal fun onCurrencyChange(item: Currency){
        startLoading();
        userService.updateCurrency(item){
            runOnUiThread {
                finishLoading();
                if(it.status){
                    utilPreferences.currencyId = item.id;
                    utilPreferences.currencyValue = item.value;
                    utilPreferences.currencyKey = item.key;
                    updateUI();
                }else{
                    showErrorAlert(it.message);
                }
            }
        }
    }

    /**
     * Works like onCurrencyChange but stores the time zone id and key through setters and the
     * value through a property.
     */
    internal fun onTimeZoneChange(item: TimeZone){
        startLoading();
        userService.updateTimeZone(item){
            runOnUiThread {
                finishLoading();
                if(it.status){
                    utilPreferences.setTimeZoneId(item.id);
                    utilPreferences.timeZoneValue = item.value;
                    utilPreferences.setTimeZoneKey(item.key);
                    updateUI();
                }else{
                    showErrorAlert(it.message);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateUI(){
        findViewById<SimpleDraweeView>(R.id.imgPhoto).setImageURI(utilPreferences.photo);
        // Missing names become empty strings, so a null first name and last name "Doe" shows "
        // Doe" with a leading space.
        findViewById<LayoutProfileSectionView>(R.id.txtName).setText("${utilPreferences.firstName?:""} ${utilPreferences.lastName?:""}");
        findViewById<LayoutProfileSectionView>(R.id.txtPhone).setText(utilPreferences.phone?:"");
        findViewById<LayoutProfileSectionView>(R.id.txtMail).setText(utilPreferences.email?:"");
        findViewById<LayoutProfileSectionView>(R.id.txtOfficeName).setText(utilPreferences.officeName?:"");

        findViewById<LayoutProfileSectionView>(R.id.txtFacebook).setText(utilPreferences.facebookAddress?:"");
        findViewById<LayoutProfileSectionView>(R.id.txtInstagram).setText(utilPreferences.instagramAddress?:"");
        findViewById<LayoutProfileSectionView>(R.id.txtLinkedin).setText(utilPreferences.linkedinAddress?:"");

        // The switch shows the system's real notification setting rather than a stored preference.
        val isNotificationPermission = NotificationManagerCompat.from(this).areNotificationsEnabled();
        findViewById<LayoutProfileSectionView>(R.id.txtNotification).setSwitchChecked(isNotificationPermission);

        if(utilPreferences.currencyKey != null){
            // Formats as key and value, e.g. key "USD" and value "$" give "USD ( $ )"; nothing is
            // set when no key is stored.
            findViewById<LayoutProfileSectionView>(R.id.txtCurrency).setText("${utilPreferences.currencyKey?:""} ( ${utilPreferences.currencyValue?:""} )");
        }

        if(utilPreferences.timeZoneValue != null){
            // Only the time zone value is shown; the id and key stored with it are not used here.
            findViewById<LayoutProfileSectionView>(R.id.txtTimeZone).setText(utilPreferences.timeZoneValue);
        }
    }

    override fun onPause() {
        super.onPause()
        // Redraws from preferences when leaving as well as when returning (below), so values saved
        // by child screens appear.
        updateUI();
    }

    override fun onResume() {
        super.onResume()
        updateUI();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored; an OK result without a URI shows a
        // generic error.
        if(requestCode == uploadPhotoRequest && resultCode == Activity.RESULT_OK){
            val imageUri = data?.data;
            if(imageUri == null){
                showErrorAlert();
                return;
            }

            startLoading();
            // Loading started above is ended on every path: by uploadUserPhoto's callback, by a
            // denied permission, or by the catch block.
            object : BackgroundTaskHelper(this@ActivityProfile) {
                override fun doInBackground() {
                    try{
                        // The decode and encode below run on the background worker; only the
                        // permission check and upload are posted to the main thread.
                        // ImageDecoder exists only from API 28. Older devices fall back to
                        // MediaStore.getBitmap.
                        val bitmap = if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P)
                        {
                            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        }
                        else{
                            val source = ImageDecoder.createSource(contentResolver, imageUri)
                            ImageDecoder.decodeBitmap(source)
                        }

                        val outputStream = ByteArrayOutputStream();
                        // The bitmap is turned into JPEG bytes at quality 90 and then Base64 text;
                        // DEFAULT mode wraps the output with line breaks.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        val encodedImage = android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.DEFAULT)

                        // If the real file path cannot be resolved, the upload gets a File with an
                        // empty path while the Base64 data is still sent.
                        val filePath = ImageHelper.getRealFilePath(this@ActivityProfile, imageUri);
                        val file = File(filePath ?: "");

                        runOnUiThread {
                            // The storage permission is asked for only after decoding, and the
                            // upload goes ahead only if it is granted.
                            permissionHelper.checkAndRequestPermission(PermissionType.READ_EXTERNAL_STORAGE) { res ->
                                if (res) {
                                    uploadUserPhoto(encodedImage, file);
                                } else {
                                    finishLoading();
                                }
                            }
                        }
                    }catch (ex: Throwable) {
                        runOnUiThread {
                            finishLoading();
                        }
                    }
                }
                /**
                 * Nothing is left for onPostExecute, because doInBackground already posts its
                 * results to the main thread itself.
                 */
                override fun onPostExecute() {}
            }.execute();
        }
    }

    internal fun uploadUserPhoto(base64PhotoSrc: String, file: File){
        userService.uploadUserPhoto(base64PhotoSrc, file){
            runOnUiThread {
                finishLoading();
                if(it.status){
                    // The server's response data becomes the stored photo URI, and loadUI then
                    // reruns updateUI, the consent lookup, the page-view analytics and all
                    // listener setup.
                    utilPreferences.photo = it.data;
                    loadUI();
                }else{
                    showErrorAlert(it.message);
                }
            }
        }
    }

    private fun redirectLanguageSelect(){
        LanguageSelectDialog().showDialog { language: Language ->
            startLoading();
            userService.updateLanguage(language){
                runOnUiThread {
                    finishLoading();
                    if(it.status){
                        // The new language is stored only after the server accepts it. The splash
                        // screen is then started and this activity finished, so the app reloads
                        // with the new language's strings.
                        utilPreferences.appLanguage = language.key;
                        startActivity(Intent(this, ActivitySplash::class.java));
                        finish()
                    }else{
                        showErrorAlert(it.message);
                    }
                }
            }
        }
    }
}
