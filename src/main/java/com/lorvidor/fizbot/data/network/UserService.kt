/*
 * Wraps the user-account GraphQL calls of an Android client: SMS sign-in, phone and email changes,
 * profile settings, consents, device registration, photo upload, logout and token refresh. Each
 * public method builds a query or mutation, sends it through the graphqlMutation or graphqlQuery
 * helpers inherited from BaseService, and reports back through a completion callback carrying a
 * BaseResponse or DataResponse built by the base class. Session state lives in utilPreferences:
 * loginWithSmsCode and refreshToken write tokens there, loadUserSettings copies the fetched
 * profile into it, and logOutApp clears it and restarts at the splash screen. getUserSession
 * chains MeQuery into loadUserSettings, which may open an update or payment screen instead of
 * completing.
 */
package com.lorvidor.fizbot.data.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.misc.Currency
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.data.model.misc.PresentationOptions
import com.lorvidor.fizbot.data.model.misc.RegisterApplication
import com.lorvidor.fizbot.data.model.misc.TimeZone
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.data.network.validation.CellPhoneUpdatedValidateModel
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.helpers.utils.PreferencesHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import com.lorvidor.fizbot.ui.activities.intro.ActivityPaymentFailed
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.activities.intro.ActivityUpdateApp
import com.onesignal.OneSignal
import fragment.FragmentOffice
import fragment.FragmentUser
import java.io.File
import java.io.IOException
import mutations.authentication.ApplyMutation
import mutations.authentication.LoginMutation
import mutations.authentication.LogoutMutation
import mutations.authentication.RefreshTokenMutation
import mutations.authentication.SmsCodeMutation
import mutations.user.AddUserConsentMutation
import mutations.user.AddUserDeviceMutation
import mutations.user.DeleteUserConsentMutation
import mutations.user.UpdateUserMutation
import mutations.user.UpdateUserSettingsMutation
import mutations.user.cell_phone_updated.UpdateUserCellPhoneMutation
import mutations.user.cell_phone_updated.VerifyNewCallPhoneMutation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import queries.user.MeQuery
import type.UpdateUserInput
import type.UpdateUserSettingsInput

/**
 * The Context serves BaseService, device lookups and activity starts; logOutApp expects it to be
 * an Activity when it finishes the task.
 */
class UserService (val context: Context) : BaseService(context) {

    /**
     * Only requests an SMS code for the phone number; the sign-in itself happens in
     * loginWithSmsCode once the user enters the code. Success carries no payload, and any error
     * maps to the shared unexpected-error string.
     */
    fun login(phone:String, completion: (BaseResponse) -> (Unit)) {
        val smsCodeMutation = SmsCodeMutation
            .builder()
            .cell_phone(phone)
            .build()

        graphqlMutation(smsCodeMutation, object : GraphqlResponseInterface<SmsCodeMutation.Data> {
            override fun onSuccess(result: SmsCodeMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse(getLanguage(R.string.shared_unexpected_error)))
            }
        })
    }

    /**
     * Second sign-in step: the SMS code is sent as the password of LoginMutation. A response
     * without a user counts as failure and nothing is stored.
     */
    fun loginWithSmsCode(phone: String, smsCode: String, completion: (BaseResponse)-> Unit) {
        val loginMutation = LoginMutation
            .builder()
            .cell_phone(phone)
            .password(smsCode)
            .build()

        graphqlMutation(loginMutation, object : GraphqlResponseInterface<LoginMutation.Data> {
            override fun onSuccess(result: LoginMutation.Data) {
                val login = result.login()
                val user = login.user()
                if(user == null) {
                    completion(getErrorResponse())
                    return
                }
                // All session values are written before completion runs, so the caller can read
                // the id and tokens from preferences right away.
                utilPreferences.setIsLoggedIn(true)
                utilPreferences.setId(user.id().toInt())
                utilPreferences.setApiToken(login.access_token())
                utilPreferences.setRefreshApiToken(login.refresh_token())
                // The expiry is stored as text, for example 3600 becomes "3600".
                utilPreferences.setApiTokenExpiration(login.expires_in().toString())

                // Builds the tag object sent to OneSignal; each put has its own try, so a
                // JSONException on one key does not drop the keys after it.
                val s = JSONObject()
                try {
                    s.put("user_id", user.id())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    s.put("first_name", user.first_name())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    s.put("last_name", user.last_name())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    s.put("cellPhone", user.cell_phone())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    // At this point minAndroidVersionCode is tagged as an empty string and
                    // officeId as -1, because no office data is read during login.
                    s.put("minAndroidVersionCode", "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    s.put("officeId", -1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    s.put("created", user.created_at())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                OneSignal.sendTags(s)
                completion(getSuccessResponse())
            }

            // Every onError here is shown as a wrong-PIN message, whatever made the call fail.
            override fun onError() {
                completion(getErrorResponse(getLanguage(R.string.sms_verification_page_wrong_pin_error)))
            }
        })
    }

    /**
     * First step of a phone change: country code and national number go as separate strings. The
     * server reply is not inspected, so success only means the call went through;
     * verifyNewCellPhone confirms the code afterwards.
     */
    fun updateUserCellPhone(cellPhoneUpdatedValidateModel: CellPhoneUpdatedValidateModel, completion: (BaseResponse) -> Unit) {
        val updateUserCellMutation = UpdateUserCellPhoneMutation.builder()
            .new_country_code("${cellPhoneUpdatedValidateModel.newCountryCode}")
            .new_national_cell_phone("${cellPhoneUpdatedValidateModel.newPhone}")
            .build()

        graphqlMutation(updateUserCellMutation, object : GraphqlResponseInterface<UpdateUserCellPhoneMutation.Data> {
            override fun onSuccess(result: UpdateUserCellPhoneMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    fun verifyNewCellPhone(verificationCode:String, completion: (BaseResponse) -> Unit){
        val verifyCellPhoneMutation = VerifyNewCallPhoneMutation.builder()
            .new_cell_phone_verification_code(verificationCode)
            .build()

        graphqlMutation(verifyCellPhoneMutation, object : GraphqlResponseInterface<VerifyNewCallPhoneMutation.Data> {
            override fun onSuccess(result: VerifyNewCallPhoneMutation.Data) {
                val data = result.verifyNewCellPhone()
                // Unlike most calls here, success depends on the payload: only a status exactly
                // equal to "SUCCESS" counts, and the server message is passed through in both
                // cases.
                if(data.status() == "SUCCESS"){
                    completion(getSuccessResponse("${data.message()}"))
                }else{
                   completion(getErrorResponse("${data.message()}"))
                }
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    fun agentAccountRequest(model: RegisterApplication, completion: (BaseResponse) -> Unit) {
        // ApplyMutation is built positionally; the fourth argument concatenates country code and
        // phone, so code "1" with phone "5550100" gives "15550100", while the two empty strings
        // and both "mobile" values are fixed.
        val applyMutation = ApplyMutation(model.name, "", model.countryCode, model.countryCode + model.phone, model.phone, "", "mobile", model.officeName, "mobile")
        graphqlMutation(applyMutation, object:GraphqlResponseInterface<ApplyMutation.Data>{
            override fun onSuccess(result: ApplyMutation.Data) {
                completion(getSuccessResponse(getLang(R.string.apply_page_success_message)))
            }
            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * Sends only the email field of UpdateUserInput; preferences are not touched, so the stored
     * email changes only on the next loadUserSettings.
     */
    fun updateEmail(newEmail:String, completion: (BaseResponse) -> Unit){
        val updateUserInput = UpdateUserInput
            .builder()
            .email(newEmail)
            .build()

        val updateMutation = UpdateUserMutation
            .builder()
            .input(updateUserInput)
            .build()

        graphqlMutation(updateMutation, object: GraphqlResponseInterface<UpdateUserMutation.Data>{
            override fun onSuccess(result: UpdateUserMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * The local app language changes only after the server accepts the new language id, so a
     * failed call leaves the local setting as it was.
     */
    fun updateLanguage(language: Language, completion: (BaseResponse) -> Unit) {
        val input = UpdateUserSettingsInput
                .builder()
        input.language_id(language.id)

        val updateSettingsMutation = UpdateUserSettingsMutation
            .builder()
            .input(input.build())
            .build()

        graphqlMutation(updateSettingsMutation, object : GraphqlResponseInterface<UpdateUserSettingsMutation.Data> {
            override fun onSuccess(result: UpdateUserSettingsMutation.Data) {
                utilPreferences.setAppLanguage(language.key)
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * accountType picks which profile field receives the URI; an unmatched type sets no field and
     * the mutation is still sent with an empty settings input.
     */
    fun updateSocialAccount(accountType:String, accountURI:String, completion:(BaseResponse) -> Unit){
        val userSettingsInput = UpdateUserSettingsInput.builder()
        when(accountType){
            "facebook_address" -> userSettingsInput.facebook_profile(accountURI)
            "linkedin_address" -> userSettingsInput.linkedin_profile(accountURI)
            "instagram_address" -> userSettingsInput.instagram_profile(accountURI)
        }

        val updateSettingsMutation = UpdateUserSettingsMutation.builder()
            .input(userSettingsInput.build())
            .build()

        graphqlMutation(updateSettingsMutation, object : GraphqlResponseInterface<UpdateUserSettingsMutation.Data> {
            override fun onSuccess(result: UpdateUserSettingsMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * All seven presentation fields are taken from the model and sent together in one settings
     * input.
     */
    fun updatePresentationOptions(data: PresentationOptions, completion: (BaseResponse) -> Unit) {
        val input: UpdateUserSettingsInput = UpdateUserSettingsInput
                .builder()
                .presentation_color_id(data.colorId)
                .license_number(data.licenceId)
                .license_type(data.licenceType)
                .job_title(data.personalTitle)
                .presentation_cover_message(data.personalMessage)
                .bio_title(data.personalMarketingTitle)
                .bio(data.personalMarketingMessage)
                .build()

        val updateSettingsMutation: UpdateUserSettingsMutation = UpdateUserSettingsMutation
                .builder()
                .input(input)
                .build()

        graphqlMutation(updateSettingsMutation, object : GraphqlResponseInterface<UpdateUserSettingsMutation.Data> {
            override fun onSuccess(result: UpdateUserSettingsMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * The safe-call chain yields null when me, the user fragment, its settings or their fragment
     * is missing, and that is reported as an error instead of building PresentationOptions.
     */
    fun getPresentationOptions(completion: (DataResponse<PresentationOptions>) -> Unit) {
        val meQuery: MeQuery = MeQuery
                .builder()
                .build()

        graphqlQuery(meQuery, object : GraphqlResponseInterface<MeQuery.Data> {
            override fun onSuccess(result: MeQuery.Data) {
                val me = result.me()
                val settings =  me?.fragments()?.fragmentUser()?.settings()?.fragments()?.fragmentUserSettings()
                if(settings == null) {
                    completion(getErrorResponseData())
                    return
                }
                val presentationOptions = PresentationOptions(settings)
                completion(getSuccessResponseData(presentationOptions))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    /**
     * Success only when the user's consent list holds a consent with id "4". A null chain and a
     * list without that id both report error, so the caller cannot tell them apart; an empty list
     * gives false through any.
     */
    fun checkBuyerShareConsent(completion: (BaseResponse) -> Unit){
        val meQuery = MeQuery
                .builder()
                .build()

        graphqlQuery(meQuery, object: GraphqlResponseInterface<MeQuery.Data>{
            override fun onSuccess(result: MeQuery.Data) {
                val me = result.me()
                val isShareWithBuyer =  me?.fragments()
                    ?.fragmentUser()
                    ?.consents()
                    ?.any{ it.fragments().fragmentUserConsent().id() == "4"
                }
                if(isShareWithBuyer == null){
                    completion(getErrorResponse())
                    return
                }
                if(!isShareWithBuyer){
                    completion(getErrorResponse())
                    return
                }
                completion(getSuccessResponse())
            }
            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * Only the string "1" adds consent "4"; every other value deletes it.
     */
    fun setBuyerShareConsent(consent:String, completion: (BaseResponse) -> Unit){
        if(consent == "1"){
            val addUserConcent = AddUserConsentMutation
                .builder()
                .consent_id("4")
                .build()

            graphqlMutation(addUserConcent, object: GraphqlResponseInterface<AddUserConsentMutation.Data>{
                override fun onSuccess(result: AddUserConsentMutation.Data) {
                    completion(getSuccessResponse())
                }
                override fun onError() {
                    completion(getErrorResponse())
                }
            })
        }else{
            val deleteUserConsent = DeleteUserConsentMutation
                .builder()
                .consent_id("4")
                .build()

            graphqlMutation(deleteUserConsent, object: GraphqlResponseInterface<DeleteUserConsentMutation.Data>{
                override fun onSuccess(result: DeleteUserConsentMutation.Data) {
                    completion(getSuccessResponse())
                }
                override fun onError() {
                    completion(getErrorResponse())
                }
            })
        }
    }

    /**
     * Uploads the image with OkHttp as a GraphQL multipart request instead of going through the
     * GraphQL helpers: operations holds the mutation with file set to null, map points form part
     * "0" at variables.file, and part "0" carries the file. file must be non-null because of the
     * !! on its name.
     */
    fun uploadUserPhoto(base64String: String, file: File?, completion: (DataResponse<String>) -> Unit) {
        val client = OkHttpClient()
        val urlRequest = StaticVariables.uploadURL

        val queryValue = "{ \"query\": \"mutation (\$file: Upload!) { uploadUserImage(file: \$file) {url,thumb_url,name,file_name,disk,collection_name,mime_type,size,model_type,model_id}}\", \"variables\": { \"file\": null } }"
        val mapValue = "{ \"0\": [\"variables.file\"] }"
        val keyValue = "0"
        val fileName = file!!.name
        // The file part is sent with the text/plain media type.
        val mediaType: MediaType? = MediaType.parse("text/plain")
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("operations", queryValue)
            .addFormDataPart("map", mapValue)
            .addFormDataPart(keyValue, fileName, RequestBody.create(mediaType, file))
            .build()

        // The stored access token goes in as a Bearer token; enqueue runs the request
        // asynchronously and UploadUserPhotoCallback handles the reply on OkHttp's worker thread.
        val request: Request = Request.Builder().url(urlRequest).post(body).addHeader("Authorization", "Bearer " + utilPreferences.getApiToken()).build()

        client.newCall(request).enqueue(UploadUserPhotoCallback(this, completion))

    }

    /**
     * From Android Q on, reads ANDROID_ID; on older versions prefers the telephony device id and
     * falls back to ANDROID_ID when that is null. Any Throwable, such as a SecurityException from
     * the telephony call, lands in the catch, which reads ANDROID_ID again and turns null into an
     * empty string.
     */
    fun getDeviceId(): String {
        var deviceId = ""
        try {
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (telephonyManager.deviceId != null) {
                    telephonyManager.deviceId
                } else {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                }
            }
        } catch (ignore: Throwable) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        return deviceId
    }

    /**
     * Registers this device with the server: IMEI and MEID are sent empty, null Build fields
     * become empty strings, and the OS version is the SDK level as text, so level 29 becomes "29".
     * Nothing is reported back to the caller.
     */
    fun createUserDevice() {
        val response = AddUserDeviceMutation
            .builder()
            .device_brand_name(Build.BRAND ?: "")
            .device_id(getDeviceId())
            .device_imei_id("")
            .device_manufacturer_name(Build.MANUFACTURER ?: "")
            .device_meid_id("")
            .device_model_name(Build.MODEL ?: "")
            .device_name(Build.DEVICE ?: "")
            .device_os_version(Build.VERSION.SDK_INT.toString())
            .build()

        graphqlMutation(response, CreateUserDeviceCallback())
    }

    /**
     * completion runs only when MeQuery returns a user and loadUserSettings opens no other screen;
     * on error or a missing user it is never called.
     */
    fun getUserSession(completion: (FragmentUser) -> Unit) {
        val query = MeQuery.builder().build()
        graphqlQuery(query, GetUserSessionCallback(this, completion))
    }

    /**
     * Only informs the server; local cleanup is a separate step in logOutApp.
     */
    fun logOut(completion: (BaseResponse) -> Unit) {
        val query = LogoutMutation.builder().build()
        graphqlMutation(query, object : GraphqlResponseInterface<LogoutMutation.Data> {
            override fun onSuccess(result: LogoutMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * Resets the in-progress refresh flag, so a later refreshToken is not stopped by it, then
     * clears every local store used by the session and turns off the OneSignal subscription.
     */
    fun logOutApp() {
        utilPreferences.setIsRefreshMutationWorking(false)
        utilPreferences.clearSharedPreferences(context)
        utilPreferences.removeMykSettings()
        SendListingHelper(context).deleteAllListings()

        val sf = SearchFilter(context)
        sf.clearPreferences()
        val db = PreferencesHelper(context)
        db.clearPreferences()

        OneSignal.setSubscription(false)

        (context as Activity?)?.finishAffinity()
        // finishAffinity above closes this task's activities when the context is an Activity; the
        // splash screen is then started from the same context.
        context.startActivity(Intent(context, ActivitySplash::class.java))
    }

    /**
     * The built input goes straight to the mutation constructor, and unlike updateLanguage nothing
     * is stored locally on success.
     */
    fun updateTimeZone(timeZone: TimeZone, completion: (BaseResponse) -> Unit) {
        val input = UpdateUserSettingsInput.builder()
        input.timezone_id(timeZone.id)

        graphqlMutation(UpdateUserSettingsMutation(input.build()), object : GraphqlResponseInterface<UpdateUserSettingsMutation.Data> {
            override fun onSuccess(result: UpdateUserSettingsMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * Same flow as updateTimeZone with only the currency id set; local currency values are
     * refreshed later by loadUserSettings.
     */
    fun updateCurrency(currency: Currency, completion: (BaseResponse) -> Unit) {
        val input = UpdateUserSettingsInput.builder()
        input.currency_id(currency.id)

        graphqlMutation(UpdateUserSettingsMutation(input.build()), object : GraphqlResponseInterface<UpdateUserSettingsMutation.Data> {
            override fun onSuccess(result: UpdateUserSettingsMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    /**
     * A preference flag lets only one refresh run at a time; a call made while one is running
     * returns without ever calling its completion.
     */
    fun refreshToken(completion: (BaseResponse) -> Unit) {
        if (utilPreferences.getIsRefreshMutationWorking()) return

        // Without a stored refresh token the session cannot be renewed, which is reported as an
        // error without setting the flag.
        if (utilPreferences.getRefreshApiToken() != null) {
            utilPreferences.setIsRefreshMutationWorking(true)
            val query = RefreshTokenMutation.builder().oldToken(utilPreferences.getRefreshApiToken()).build()
            graphqlMutation(query, object: GraphqlResponseInterface<RefreshTokenMutation.Data> {
                override fun onSuccess(result: RefreshTokenMutation.Data) {
                    val accessToken = result.refreshToken().access_token()
                    val refreshToken = result.refreshToken().refresh_token()
                    // Both new tokens must be non-empty; the flag is cleared here only on success,
                    // while the other two paths rely on logOutApp to reset it.
                    if (accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
                        utilPreferences.setApiToken(accessToken)
                        utilPreferences.setRefreshApiToken(refreshToken)
                        completion(getSuccessResponse())
                        utilPreferences.setIsRefreshMutationWorking(false)
                    } else {
                        // Empty tokens end the session, and completion is not called on this path.
                        logOutApp()
                    }
                }

                // A failed refresh is recorded in Crashlytics and its reports are pushed right
                // away before the user is logged out; completion is not called.
                override fun onError() {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(Throwable("refresh token fail"))
                    crashlytics.sendUnsentReports()
                    logOutApp()
                }
            })
        } else {
            completion(getErrorResponse())
        }
    }

    /**
     * Compares dotted numeric versions part by part, padding the shorter one with zeros: "6.1"
     * against "6.1.0" gives 0, and "6.2" against "6.1.9" gives 1 because 2 is greater than 1. A
     * non-numeric part makes toInt throw NumberFormatException, which loadUserSettings catches.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toInt() }
        val y = b.split(".").map { it.toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Copies the fetched user into preferences, then decides where the user goes: the update
     * screen when the server minimum is above the built-in version, the payment screen when the
     * flag is false and a payment URL exists, or completion with the user otherwise. Settings must
     * be present, because the !! throws when they are missing.
     */
    private fun loadUserSettings(user: FragmentUser, completion: (FragmentUser) -> Unit) {
        val settings = user.settings()?.fragments()?.fragmentUserSettings()!!

        // Only the first office is used; with no offices, the office and brand ids are stored as
        // -1 and their names as empty strings.
        val office: FragmentOffice? = if (user.offices().isNotEmpty()) { user.offices()[0]!!.fragments().fragmentOffice() } else null

        utilPreferences.setId(user.id().toInt())
        utilPreferences.setFirstName(user.first_name() ?: "")
        utilPreferences.setLastName(user.last_name() ?: "")

        utilPreferences.setOfficeId(office?.id()?.toInt() ?: -1)
        utilPreferences.setOfficeName(office?.name() ?: "")
        utilPreferences.setEmail(user.email() ?: "")
        utilPreferences.setPhone(user.national_cell_phone())
        utilPreferences.setPhoto(user.avatar() ?: "")

        utilPreferences.setBrandId(office?.brand()?.fragments()?.fragmentBrand()?.id()?.toInt() ?: -1)
        utilPreferences.setBrandName(office?.brand()?.fragments()?.fragmentBrand()?.name() ?: "")

        utilPreferences.setFacebookAddress(settings.facebook_profile() ?: "")
        utilPreferences.setInstagramAddress(settings.instagram_profile() ?: "")
        utilPreferences.setLinkedinAddress(settings.linkedin_profile() ?: "")

        // Missing currency falls back to fixed values, and a present currency with a null value
        // still gets the ₺ sign.
        val currency = settings.currency()
        if (currency != null) {
            utilPreferences.setCurrencyId(currency.id().toInt())
            utilPreferences.setCurrencyKey(currency.key() ?: "")
            utilPreferences.setCurrencyValue(currency.value() ?: "₺")
        } else {
            utilPreferences.setCurrencyId(50145) // TL
            utilPreferences.setCurrencyKey("TRY")
            utilPreferences.setCurrencyValue("₺")
        }

        // Without a timezone only a fixed id is stored; the key and value are not written on that
        // path.
        val timezone = settings.timezone()
        if (timezone != null) {
            utilPreferences.setTimeZoneId(timezone.id().toInt())
            utilPreferences.setTimeZoneKey(timezone.key() ?: "")
            utilPreferences.setTimeZoneValue(timezone.value() ?: "")
        } else {
            utilPreferences.setTimeZoneId(330051)
        }

        // Missing language falls back to a fixed id.
        if (settings.language_id() != null) {
            utilPreferences.setLanguageId(settings.language_id()!!)
        } else {
            utilPreferences.setLanguageId(350168)
        }

        // Versions are compared part by part as numbers
        val currentVersion = "6.1.2"

        // Above 0 when the server's minimum is above this version.
        var minVersionComparison =
        try {
            // A missing or unparseable minimum never blocks the user.
            compareVersions(settings.android_min_version() ?: "0", currentVersion)
        } catch (e: Throwable) {
            0
        }

        // NEW_TASK with CLEAR_TASK replaces the whole task with the update screen, and the return
        // means completion is never called.
        if (minVersionComparison > 0){
            val intent = Intent()
            intent.setClass(context, ActivityUpdateApp::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            return
        }

        val loginFizbotAgent = user.login_fizbot_agent()
        val paymentUrl = user.payment_url() ?: ""

        // Both conditions must hold; an empty or null payment URL lets the user through even when
        // the flag is false.
        if (!loginFizbotAgent && paymentUrl.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("url", user.payment_url() ?: "")
            intent.setClass(context, ActivityPaymentFailed::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            return
        }
        completion(user)
    }

    /**
     * Turns the upload reply into a URL result: a missing body, invalid JSON, a missing
     * data.uploadUserImage.url path or an empty url all become an error response. It runs on
     * OkHttp's thread, so completion does too.
     */
    private class UploadUserPhotoCallback (private val context: UserService, private val completion: (DataResponse<String>) -> Unit) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            completion(context.getErrorResponseData())
        }

        override fun onResponse(call: Call, response: Response) {
            val responseString = response.body()?.string()
            if (responseString==null) {
                completion(context.getErrorResponseData())
                return
            }

            // Invalid JSON becomes an empty object, so the lookup below throws, the catch swallows
            // it and url stays empty.
            val jsonObject = try { JSONObject(responseString) } catch (error: JSONException) { JSONObject() }
            var url = ""
            try {
                url = jsonObject.getJSONObject("data").getJSONObject("uploadUserImage").getString("url") ?: ""
            } catch (error: Throwable) { }

            if (url.isEmpty()) {
                completion(context.getErrorResponseData())
                return
            }

            completion(context.getSuccessResponseData(url))
        }

    }

    /**
     * Both outcomes are ignored, so createUserDevice gives its caller no signal.
     */
    private class CreateUserDeviceCallback : GraphqlResponseInterface<AddUserDeviceMutation.Data> {

        override fun onSuccess(result: AddUserDeviceMutation.Data) { }

        override fun onError() { }

    }

    /**
     * Bridges MeQuery to loadUserSettings; a null user or an error returns without calling
     * callback.
     */
    private class GetUserSessionCallback(private val context: UserService, private val callback: (FragmentUser) -> Unit) : GraphqlResponseInterface<MeQuery.Data> {
        
        override fun onSuccess(result: MeQuery.Data) {
            val data = result.me()?.fragments()?.fragmentUser()
            if (data == null) {
                return
            }
            
            // callback gets the same fragment, and only after preferences are written and no other
            // screen was opened.
            context.loadUserSettings(data) {
                callback(data)
            }
        }
        
        override fun onError() {
        }
        
    }

}
