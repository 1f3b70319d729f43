/*
 * Runs the buyer form used to create a buyer or to edit an existing one, keeping every user choice
 * in one CreateBuyer model. loadUI picks the mode from the buyerId extra: edit mode fetches the
 * buyer and copies it into the views, and create mode shows the map and the contact import
 * controls. Filter callbacks, dialogs and the sticky LocationEvent write into createBuyerModel as
 * the user works. saveBtnClicked copies the text fields into the model and validates it. It then
 * either runs a phone-number existence check followed by a create, or sends an update, and
 * announces the result on EventBus before finishing.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.buyer.CreateBuyer
import com.lorvidor.fizbot.data.model.misc.CallingCode
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.events.BuyerEvent
import com.lorvidor.fizbot.events.CallBackEvent
import com.lorvidor.fizbot.events.LocationEvent
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.ContactHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.BuyerEventType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.enums.ResponseType
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.shared.interfaces.LayoutToggleFilterInterface
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.shared.interfaces.TypeGroupChangeInterface
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.selectables.CallingCodeSelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.SendListingsLanguageSelectDialog
import kotlinx.android.synthetic.main.activity_add_new_buyer.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityAddBuyer : BaseActivity(R.layout.activity_add_new_buyer),FormViewInterface, OnMapRequestPermission {


/**
 * Created in initializeVariables. Every use goes through ?., so map calls do nothing while it is
 * still null.
 */
var mapHelper : MapHelper? = null
/**
 * Set in loadUI before any listener can fire, and replaced in edit mode once the buyer loads.
 * Listeners read the property on each call, so they always write into the current instance.
 */
lateinit var createBuyerModel : CreateBuyer
/**
 * Empty or "-1" selects create mode; any other value is treated as an existing buyer's id in
 * loadUI, saveBtnClicked and checkCustomer.
 */
var buyerId = ""
    override fun initializeVariables() {
        super.initializeVariables()
        mapHelper = MapHelper(this)
    }
    override fun loadUI() {
        super.loadUI()

        buyerId = intent.getStringExtra("buyerId") ?: ""
        bottomFormView.formViewInterface = this

        // Built before onFilterChanges wires the filter callbacks, because those callbacks write
        // into this model.
        createBuyerModel = CreateBuyer()
        select_customer_image_view.setOnClickListener {
            goToPhoneBook()
        }

        onFilterChanges()

        // Reformats the phone field while the user types, using the numbering rules of the "TR"
        // region.
        buyer_phone.addTextChangedListener(PhoneNumberFormattingTextWatcher("TR"))


        // Edit mode. The contact picker, location map and register-to-contacts controls are
        // hidden, so addContact's visibility check fails for edited buyers.
        if (buyerId != "" && buyerId != "-1") {
            pageHeaderView.setIcon(R.drawable.unicon_edit_icon_alt)
            pageHeaderView.setTitle(getLanguages(R.string.buyer_tracking_upsert_buyer_page_update_title))
            select_customer_image_view.visibility = View.GONE
            location_container.visibility = View.GONE
            register_to_contacts_container.visibility = View.GONE
            switch_register_contacts.visibility = View.GONE

            startLoading()
            // The callback may arrive off the main thread, so the result is handled inside
            // runOnUiThread before any view is touched.
            buyerService.getBuyer(buyerId){
                runOnUiThread {
                    finishLoading()
                    if (it.status && it.data != null) {
                        it.data?.let { buyer ->
                            createBuyerModel = CreateBuyer(buyer)
                            // Calling codes and languages are fetched only after the model is
                            // replaced, so the loaded buyer's countryCode and languageId drive
                            // which entries get selected.
                            getCallingCodes()
                            updateUI()
                            getLanguages()
                        }
                    } else {
                        // A failed load shows the server message and closes the screen once the
                        // alert is dismissed.
                        showErrorAlert(it.message){ finish() }
                    }
                }

            }
        } else {
            recordAnalytics(AnalyticsHelper.BUYER_TRACKING_NEW_BUYER_PAGE_VIEW)

            email_container.visibility = View.GONE
            language_container.visibility = View.GONE
            areaContainer.hideSecondText()
            priceContainer.hideFirstText()
            getCallingCodes()
            loadMap()
        }

        priceContainer.getField1TextLive()
        priceContainer.getField2TextLive()
    }

    /**
     * Copies createBuyerModel into the views. A price or area of 0.0 is treated as unset and
     * leaves the field blank. Other values are truncated to whole numbers, so a minPrice of
     * 1500.75 is shown as "1500".
     */
    private fun updateUI(){
        buyer_name.setText(createBuyerModel.name)

        buyer_phone.setText(createBuyerModel.phoneNumber)

        buyer_email.setText(createBuyerModel.email)

        tenureFilter.setTenureValue(createBuyerModel.tenureId)

        typeGroupFilter.selectTypesByIdList(createBuyerModel.categoryList.map { it.id })
        typeGroupFilter.selectTypeGroupByCategoryId(createBuyerModel.typeGroupId)
        if (createBuyerModel.minPrice != 0.0)
            priceContainer.setField1Text(createBuyerModel.minPrice.toInt().toString())
        if (createBuyerModel.maxPrice != 0.0)
            priceContainer.setField2Text(createBuyerModel.maxPrice.toInt().toString())

        if (createBuyerModel.minM2 != 0.0)
            areaContainer.setField1Text(createBuyerModel.minM2.toInt().toString())
        if (createBuyerModel.maxM2 != 0.0)
            areaContainer.setField2Text(createBuyerModel.maxM2.toInt().toString())

        // Room and age filters are shown only for category 1 or 30002. A null categoryId matches
        // neither value, so it takes the hiding branch.
        if (createBuyerModel.categoryId == 1
            || createBuyerModel.categoryId == 30002)
        {
            roomFilter.setRoomValue(createBuyerModel.room)
            ageFilter.setAgeValue(createBuyerModel.age)

            ageFilter.visibility = View.VISIBLE
            roomFilter.visibility = View.VISIBLE
        }else{
            ageFilter.visibility = View.GONE
            roomFilter.visibility = View.GONE
        }


    }

    /**
     * Does nothing unless the request succeeds. A model that already has a countryCode selects the
     * matching entry, and an empty one falls back to the default country. The flag picker is wired
     * only here, so tapping the flag does nothing before the codes arrive.
     */
    private fun getCallingCodes(){
        miscService.getCallingCodes(false){
            if (it.status){
                runOnUiThread {
                    it.data?.let { callingCodes->
                        if (createBuyerModel.countryCode.isNotEmpty()) {
                            ContactHelper.setCallingCodeListSelectFind(callingCodes, createBuyerModel.countryCode) {
                                onSelectCallingCode(it)
                            }
                        }else{
                            selectDefaultCountry(callingCodes)
                        }

                        flag_container.setOnClickListener {
                            CallingCodeSelectDialog().showDialog(createBuyerModel.callingCodeId, true, false) {
                                onSelectCallingCode(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets ContactHelper choose a default from the list using this activity as context, and
     * applies its choice through onSelectCallingCode.
     */
    private fun selectDefaultCountry(data : List<CallingCode>){
        ContactHelper.setCallingCodeListFind(this, data) {
            onSelectCallingCode(it)
        }
    }
    /**
     * Wires the language picker and sets the label to the language whose id matches the model. If
     * no id matches, the label is left unchanged. The dialog's choice updates both the model and
     * the label.
     */
    private fun getLanguages() {
        miscService.getLanguages {
            if (it.status){
                runOnUiThread {
                    rlLanguage.setOnClickListener {
                        SendListingsLanguageSelectDialog().showDialog(createBuyerModel.languageId){ selectedLanguage ->
                            this@ActivityAddBuyer.createBuyerModel.languageId = selectedLanguage.id
                            txtLanguageName.text = selectedLanguage.name
                        }
                    }
                    it.data?.forEach { languages ->
                        if (languages.id == createBuyerModel.languageId) {
                            createBuyerModel.languageId = languages.id
                            txtLanguageName.text = languages.name
                        }
                    }
                }
            }
        }
    }
    /**
     * Keeps countryCode and callingCodeId in step. Both the list lookup and the dialog end up
     * here, and the code label shows countryCode.
     */
    private fun onSelectCallingCode(data: CallingCode) {
        flag_image.setImageURI(data.flag)
        createBuyerModel.countryCode = data.countryCode
        createBuyerModel.callingCodeId = data.id
        country_code.text = createBuyerModel.countryCode
    }
    /**
     * Connects each filter widget to the model so choices are stored as they change rather than
     * read at save time. Only the type list and the text fields are read in saveBtnClicked.
     */
    private fun onFilterChanges(){
        tenureFilter.toggleFilterInterface = object : LayoutToggleFilterInterface {
            override fun onChange() {
                createBuyerModel.tenureId = tenureFilter.getTenureValue()
            }
        }

        typeGroupFilter.typeGroupChangeInterface = object :TypeGroupChangeInterface {
            override fun onTypeGroupChange(typeGroup: TypeGroup) {
                runOnUiThread {
                    // Any type group change resets age, room and the category list. A categoryId
                    // above 1, for example 2, also hides age and room. A null categoryId or one of
                    // 1 or less shows them again.
                    createBuyerModel.categoryId = typeGroup.categoryId

                    createBuyerModel.categoryId?.let {
                        if (it > 1){
                            ageFilter.visibility = View.GONE
                            roomFilter.visibility = View.GONE

                            ageFilter.uncheckAll()
                            roomFilter.uncheckAll()
                            createBuyerModel.categoryList.clear()
                            // Leaves only the runOnUiThread lambda, skipping the branch below that
                            // shows the filters.
                            return@runOnUiThread
                        }
                    }

                    ageFilter.visibility = View.VISIBLE
                    roomFilter.visibility = View.VISIBLE

                    ageFilter.uncheckAll()
                    roomFilter.uncheckAll()
                    createBuyerModel.categoryList.clear()

                }
            }

        }

        ageFilter.toggleFilterInterface = object : LayoutToggleFilterInterface {
            override fun onChange() {
                createBuyerModel.age = ageFilter.getAgeValue()
            }
        }
        roomFilter.toggleFilterInterface = object : LayoutToggleFilterInterface {
            override fun onChange() {
                createBuyerModel.room = roomFilter.getRoomValue()
            }
        }
    }

    /*########################### Map ############################*/
    private fun loadMap(){
            // Both callbacks passed to initializeMapFragment do the same work: move to the current
            // location at zoom 12 and make a tap on the map open the location screen.
            mapHelper?.initializeMapFragment(this,{
                mapHelper?.moveToCurrentLocation(12,this)
                it.setOnMapClickListener {
                    onClickMap()
                }
            },{
                mapHelper?.moveToCurrentLocation(12,this)

                it.setOnMapClickListener {
                    onClickMap()
                }
            })}
    /**
     * The existing area is passed on only when latitude, longitude and radius are all nonzero. A
     * latitude of 0.0 with the other two set passes no extras, so the location screen starts
     * empty.
     */
    fun onClickMap(){
        val intent = Intent(this,ActivityUpsertBuyerLocation::class.java)
        if (createBuyerModel.latitude != 0.0 && createBuyerModel.longitude != 0.0 && createBuyerModel.radius != 0){
            intent.putExtra("latitude",createBuyerModel.latitude)
            intent.putExtra("longitude",createBuyerModel.longitude)
            intent.putExtra("radius",createBuyerModel.radius)
        }
        startActivity(intent)
    }

    //View handlers
    override fun saveBtnClicked() {
        hideKeyboard()

        // Only types still marked selected are kept. They are wrapped in a new ArrayList because
        // categoryList is a mutable list that onFilterChanges clears.
        createBuyerModel.categoryList = ArrayList(typeGroupFilter.getSelectedTypes().filter { it.isSelected })

        createBuyerModel.minM2 = areaContainer.getField1Text()
        createBuyerModel.maxM2 = areaContainer.getField2Text()
        createBuyerModel.minPrice = priceContainer.getField1Text()
        createBuyerModel.maxPrice = priceContainer.getField2Text()

        createBuyerModel.name = buyer_name.text.toString()
        createBuyerModel.phoneNumber = buyer_phone.text.toString()
        createBuyerModel.languageId = createBuyerModel.languageId

        // The email is copied only when the model's own id is not -1. This checks the model's id,
        // not buyerId.
        if (createBuyerModel.id != -1){
            createBuyerModel.email = buyer_email.text.toString()
        }

        // validateModel is told whether this is an edit. It returns a Pair of a success flag and a
        // string resource id, which is translated for the alert.
        val result = createBuyerModel.validateModel(buyerId.isNotEmpty() && buyerId != "-1")

        if (!result.first){
            showErrorAlert(getLanguages(result.second))
            return
        }

        checkCustomer()
    }

    /**
     * startLoading runs here. Each later path stops the loader itself, except the create path,
     * which leaves it running until createNewBuyer gets its response. Create mode first asks
     * whether the phone number already belongs to a buyer. Exists and Error stop with an alert,
     * and any other status goes on to createNewBuyer. Edit mode skips the check.
     */
    private fun checkCustomer(){
        startLoading()
        if (buyerId.isEmpty() || buyerId == "-1")
            buyerService.checkCustomer(createBuyerModel.countryCode, createBuyerModel.phoneNumber, buyerId) { response, customer ->
                runOnUiThread {
                    when(response.stat){
                        ResponseType.Exists -> {
                            finishLoading()
                            showErrorAlert(getLanguages(R.string.buyer_tracking_upsert_buyer_page_exist_buyer,createBuyerModel.name))
                        }
                        ResponseType.Error -> {
                            finishLoading()
                            showErrorAlert()
                        }
                        else -> createNewBuyer()
                    }
                }
            }
        else
            updateBuyer()
    }

    /**
     * The positive button is registered before the success alert is shown. Pressing it adds the
     * contact if requested, posts a sticky RefreshBuyer event for other screens, and finishes this
     * activity.
     */
    private fun createNewBuyer(){
        buyerService.createBuyer(createBuyerModel){
            runOnUiThread {
                finishLoading()
                if (it.status){
                    alertViewHelper.addPositiveButton {
                        it.data?.let { customer ->
                            addContact(customer)
                        }

                        EventBus.getDefault().postSticky(BuyerEvent(BuyerEventType.RefreshBuyer))

                        finish()
                    }

                    alertViewHelper.showAlert(getLanguages(R.string.buyer_tracking_upsert_buyer_page_create_successfull), AlertViewType.Done)

                }else{
                    finishLoading()
                    showErrorAlert(it.message)
                }

            }
        }
    }

    /**
     * A successful update posts a sticky CallBackEvent of type "BUYER_CRITERIA_UPDATED" when the
     * alert is confirmed, then finishes. Error shows the server message, and Exists shows the
     * duplicate-buyer message.
     */
    private fun updateBuyer(){
        buyerService.updateBuyer(createBuyerModel){
            runOnUiThread {
                when(it.stat){
                    ResponseType.Success -> {
                        finishLoading()
                        alertViewHelper.addPositiveButton {
                            val event = CallBackEvent()
                            event.type = "BUYER_CRITERIA_UPDATED"
                            EventBus.getDefault().postSticky(event)

                            finish()
                        }

                        alertViewHelper.showAlert(getLanguages(R.string.buyer_tracking_upsert_buyer_page_update_successfull), AlertViewType.Done)
                    }
                    ResponseType.Error -> {
                        finishLoading()
                        showErrorAlert(it.message)
                    }
                    ResponseType.Exists -> {
                        finishLoading()
                        showErrorAlert(getLanguages(R.string.buyer_tracking_upsert_buyer_page_exist_buyer))
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Saves the new buyer to the phone book only when the switch is visible (create mode) and
     * checked, and only after WRITE_CONTACTS is granted.
     */
    fun addContact(buyer: Buyer){
        if (switch_register_contacts.visibility == View.VISIBLE && switch_register_contacts.isChecked){
            permissionHelper.checkAndRequestPermission(PermissionType.WRITE_CONTACTS){
                if (it)
                    ContactHelper.addToContactToPhoneBook(this,buyer,"")
            }
        }
    }

    /*########################### Events Handler ############################*/
    override fun onStart() {
        // Registering in onStart and unregistering in onStop means sticky events posted while the
        // location screen is in front are delivered when this screen returns.
        super.onStart()
        registerEventBus()
    }
    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    /**
     * Sticky and delivered on the main thread. It stores the chosen area, redraws it as a single
     * circle, centres the camera at zoom 12, and removes the event so it is not delivered again on
     * the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLocationEvent(event: LocationEvent){
        createBuyerModel.latitude = event.latitude
        createBuyerModel.longitude = event.longitude
        createBuyerModel.radius = event.radius
        mapHelper?.clearMap()
        mapHelper?.addCircle(createBuyerModel.latitude,createBuyerModel.longitude,createBuyerModel.radius.toDouble(),"",3,R.color.red,R.color.redFill)
        mapHelper?.moveCamera(createBuyerModel.latitude,createBuyerModel.longitude,12f)
        removeEvent(event)
    }

    //Access Contact
    private fun goToPhoneBook() {
        // The picker starts only after READ_CONTACTS is granted. Request code 1 is matched in
        // onActivityResult.
        val i = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        permissionHelper.checkAndRequestPermission(PermissionType.READ_CONTACTS){
            if (it)
                startActivityForResult(i, 1)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    // Only a successful result for request code 1 is used. A result whose Intent carries no
    // contact URI is ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == 1){
        data?.let {
            if (it.data == null)
                return
            ContactHelper.getContactInformation(this,it){
                buyer_name.setText(it.firstName ?: "")
                buyer_phone.setText(it.cellPhone.toString())
            }
        }
        }}

    /**
     * Returns synchronously. If the permission callback runs before the return, isReturned is
     * still false: the map is not moved here, and true is returned so the caller can move it. If
     * the callback comes later, false is returned and the callback moves the map itself once
     * permission is granted.
     */
    override fun onMapMoveLocationGetPermission(): Boolean {
        var isGranded = false
        var isReturned = false
        permissionHelper.checkAndRequestPermission(PermissionType.ACCESS_FINE_LOCATION){
            isGranded = it
            if (it && isReturned) mapHelper?.moveToCurrentLocation(12, this)
        }
        isReturned = true
        return isGranded
    }
}
