/*
 * Base activity that fixes the app's language before the screen is built and again on each resume,
 * then creates the helpers and network service objects that subclasses use. The order is
 * attachBaseContext first, which wraps the context in the saved locale, then onCreate, which calls
 * the beforeLoadContent hook, super.onCreate, initializeVariables and the loadUI hook in that
 * order. The services and helpers are lateinit, so reading one before initializeVariables has run
 * throws UninitializedPropertyAccessException. putExtra stores strings in a shared map that the
 * next changePage call copies into its intent and then clears.
 */
package com.lorvidor.fizbot.ui.core

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.AgentLocationService
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.data.network.BuyerReferralService
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.data.network.HelpService
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.data.network.MarketingService
import com.lorvidor.fizbot.data.network.MessageService
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.data.network.NoteService
import com.lorvidor.fizbot.data.network.ReminderService
import com.lorvidor.fizbot.data.network.StatService
import com.lorvidor.fizbot.data.network.UserActionService
import com.lorvidor.fizbot.data.network.UserCallService
import com.lorvidor.fizbot.data.network.UserService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.ui.LoadingHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.PermissionHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * The layout id goes to the AppCompatActivity constructor, so the content view is set inside
 * super.onCreate, which runs after beforeLoadContent and before initializeVariables.
 */
open class BaseActivity constructor(contentLayoutId: Int): AppCompatActivity(contentLayoutId){
    /**
     * Holds extras between putExtra and changePage, and is emptied after every navigation that
     * used it.
     */
    private var pendingExtras = HashMap<String, String>()

    /**
     * Set only in initializeVariables, so calling startLoading or finishLoading before then
     * throws.
     */
    private lateinit var loadingHelper: LoadingHelper

    /*
    * Services
    * */


    lateinit var messageService: MessageService

    lateinit var statService: StatService

    lateinit var userActionService: UserActionService

    lateinit var noteService: NoteService

    lateinit var userCallService: UserCallService


    /**
     * These services are assigned only in initializeServiceClasses, which runs from the base
     * initializeVariables.
     */
    lateinit var helpService: HelpService
    lateinit var miscService: MiscService
    lateinit var userService: UserService
    lateinit var buyerService: BuyerService
    lateinit var buyerReferralService: BuyerReferralService
    lateinit var agentLocationService: AgentLocationService
    lateinit var listingService: ListingService
    lateinit var reminderService: ReminderService
    lateinit var analyticsServices: AnalyticsServices
    lateinit var marketingService: MarketingService
    lateinit var permissionHelper: PermissionHelper
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var alertViewHelper: AlertViewHelper
    lateinit var utilPreferences: UtilPreferences

    /*
    * Functions
    * */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the subclass hook and before super.onCreate sets the layout.
        LanguageHelper.updateLanguage(this)
        // This hook runs before super.onCreate and before the services exist, so an override must
        // not use views or services.
        beforeLoadContent()
        super.onCreate(savedInstanceState)
        // A subclass that overrides initializeVariables must call super, or every helper and
        // service stays unset, and loadUI comes after so it can use them.
        initializeVariables()
        loadUI()
    }

    override fun onResume() {
        LanguageHelper.updateLanguage(this)
        super.onResume()
        // This is a static field on ApplicationClass, so it always holds the fragment manager of
        // the activity that resumed most recently.
        ApplicationClass.fragmentManager = supportFragmentManager
    }



    override fun attachBaseContext(newBase: Context) {
        // Called before onCreate. It builds a Locale from the stored language code and passes a
        // context carrying that locale to the base class.
        val languageCode = LanguageHelper.getAppLanguage(newBase)
        val locale = Locale(languageCode)
        val context = ContextUtils.updateLocale(newBase, locale)
        super.attachBaseContext(context)
    }

    open fun beforeLoadContent() { }

    open fun loadUI() { }

    open fun initializeVariables() {
        loadingHelper = LoadingHelper(this@BaseActivity)
        utilPreferences = UtilPreferences(this@BaseActivity)
        permissionHelper = PermissionHelper(this@BaseActivity)
        analyticsHelper = AnalyticsHelper()
        alertViewHelper = AlertViewHelper(this@BaseActivity)

        initializeServiceClasses()
    }

    /**
     * Each call makes a new instance of every service, bound to this activity.
     */
    private fun initializeServiceClasses() {
        userService = UserService(this@BaseActivity)
        miscService = MiscService(this@BaseActivity)
        messageService = MessageService(this@BaseActivity)
        statService = StatService(this@BaseActivity)
        buyerService = BuyerService(this@BaseActivity)
        buyerReferralService = BuyerReferralService(this)
        agentLocationService = AgentLocationService(this@BaseActivity)
        listingService = ListingService(this@BaseActivity)
        reminderService = ReminderService(this@BaseActivity)
        userCallService = UserCallService(this@BaseActivity)
        helpService = HelpService(this@BaseActivity)
        userActionService = UserActionService(this@BaseActivity)
        noteService = NoteService(this@BaseActivity)
        analyticsServices = AnalyticsServices(this@BaseActivity)
        marketingService = MarketingService(this@BaseActivity)
    }

    fun registerEventBus() {
       try {
           // Checking isRegistered first avoids registering twice. Any Throwable, such as EventBus
           // rejecting a class with no subscriber methods, is silently ignored.
           if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
       } catch (e: Throwable) {

       }
    }

    fun unRegisterEventBus() {
        try {
            // The call only unregisters when registered, and it ignores errors the same way.
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        } catch (e: Throwable) {
        }
    }

    fun removeEvent(event: Any) {
        try {
            // Drops the sticky event only if it is still the stored one, and ignores errors.
            EventBus.getDefault().removeStickyEvent(event)
        } catch (e: Throwable) {
        }
    }

    // Stores an extra for the next changePage call; null or empty keys and values are skipped
    fun putExtra(key: String?, value: String?) {
        if (!key.isNullOrEmpty())
            if (!value.isNullOrEmpty())
                // A repeated key replaces the earlier value.
                pendingExtras[key] = value
    }

    fun changePage(cs: Class<*>) {
        val intent = Intent(this, cs)

        // Example: putExtra("id", "7") then changePage(A) gives A the extra "id" = "7". A later
        // changePage(B) sends no extras because the map was cleared.
        if (!pendingExtras.isEmpty()) {
            for ((key, value) in pendingExtras.entries)
                intent.putExtra(key, value)

            pendingExtras.clear()
        }

        startActivity(intent)
    }

    fun startLoading(){
        loadingHelper.startLoading()
    }

    fun finishLoading(){
        loadingHelper.finishLoading()
    }

    fun recordAnalytics(key: String){
        // This calls the static AnalyticsHelper function, not the analyticsHelper instance field.
        AnalyticsHelper.recordAnalytics(this, key)
    }

    /*
    * Alert Function
    * */

    fun showErrorAlert(message: String? = getLanguages(R.string.shared_unexpected_error)){
        // The default message is read from resources at call time, and a null message is shown as
        // an empty string. The button is added before showAlert.
        alertViewHelper.addPositiveButton()
        alertViewHelper.showAlert(message ?: "", view = AlertViewType.Error)
    }

    fun showErrorAlert(message: String? = getLanguages(R.string.shared_unexpected_error), completion: () -> Unit){
        // completion is handed to the positive button instead of being run right away.
        alertViewHelper.addPositiveButton { completion() }
        alertViewHelper.showAlert(message ?: "", view = AlertViewType.Error)
    }

    fun showSuccessAlert(message: String) {
        alertViewHelper.addPositiveButton()
        alertViewHelper.showAlert(message, view = AlertViewType.Done)
    }

    fun showSuccessAlert(message: String, completion: () -> Unit) {
        alertViewHelper.addPositiveButton { completion() }
        alertViewHelper.showAlert(message, view = AlertViewType.Done)
    }

    fun showQuestionAlert(message: String, onSuccess: () -> Unit, alertViewType: AlertViewType = AlertViewType.Prompt) {
        // Only the positive button gets a callback. The negative button gets none, and the alert
        // type defaults to Prompt.
        alertViewHelper.addPositiveButton { onSuccess() }
        alertViewHelper.addNegativeButton()
        alertViewHelper.showAlert(message, view = alertViewType)
    }

    /*
    * Helpers
    * */

    fun getLanguages(id: Int): String {
        return this.resources.getString(id)
    }

    fun getLanguages(id: Int, data1: String): String {
        // The arguments fill format placeholders in order, so a string "%1$s items" with data1 "3"
        // gives "3 items".
        return this.resources.getString(id, data1)
    }

    fun getLanguages(id: Int, data1: String, data2: String): String {
        return this.resources.getString(id, data1, data2)
    }

    fun getLanguages(id: Int, data1: String, data2: String, data3: String): String {
        return this.resources.getString(id, data1, data2, data3)
    }


    fun showToastMessage(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun hideKeyboard(){
        // The safe cast yields null when the service is unavailable. In that case, or when no view
        // has focus, nothing happens.
        val imm: InputMethodManager? = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = this.currentFocus
        if (view != null) imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun getDrawableResource(id: Int): Drawable? {
        // Returns a nullable Drawable for the given resource id.
        return ContextCompat.getDrawable(this, id)
    }


    /*
    * Logs
    * */

    fun log(data: Any?) {
        // Logs at info level under the tag FIZBOT_LOG, and writes NULL_OBJECT for null.
        Log.i("FIZBOT_LOG", data?.toString() ?: "NULL_OBJECT")
    }

}
