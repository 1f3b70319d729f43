/*
 * Wraps the app's default SharedPreferences so callers read and write user, session and display
 * settings through typed getters and setters instead of raw keys. Each private String field is the
 * storage key for one setting. Getters return a fixed fallback when the key is absent, and every
 * setter writes through one shared editor and commits synchronously. The Myk settings object is
 * stored as a Gson JSON string, and the app language feeds both getLanguage and the fallback of
 * getRegionCode. clearSharedPreferences wipes the whole default file at once.
 */
package com.lorvidor.fizbot.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvidor.fizbot.data.model.user.myk.Myk;
import com.lorvidor.fizbot.shared.enums.Language;

import java.lang.reflect.Type;
import java.util.Locale;

public class UtilPreferences {

    /**
     * Kept for the locale lookup in getRegionCode; clearSharedPreferences replaces it with the
     * context it is given.
     */
    private Context context;
    /**
     * sharedPreferences is the app's default preference file, while europePreferences is a
     * separate private file named "europe".
     */
    private SharedPreferences sharedPreferences, europePreferences;
    private SharedPreferences.Editor editor, europeEditor;

    /**
     * Each of these strings is the stored key for a setting, not its value. Renaming one leaves
     * values saved under the old key unreadable, and reading a key with a getter of another type
     * than the one its setter wrote throws ClassCastException.
     */
    private String isIntroActived = "PREFERENCE_ISINTROACTIVATED";
    private String isLoggedIn = "PREFERENCE_ISLOGGEDIN";
    private String photo = "PREFERENCE_PHOTO";
    private String id = "PREFERENCE_ID";
    private String firstName = "PREFERENCE_FIRSTNAME";
    private String lastName = "PREFERENCE_LASTNAME";
    private String email = "PREFERENCE_EMAIL";
    private String officeId = "PREFERENCE_OFFICE_ID";
    private String officeName = "PREFERENCE_OFFICE_NAME";
    private String phone = "PREFERENCE_PHONE";
    private String currencyIdKey = "PREFERENCE_CURRENCY_ID";
    private String languageIdKey = "PREFERENCE_LANGUAGE_ID";
    private String currencyKey = "PREFERENCE_CURRENCY_KEY";
    private String currencyValue = "PREFERENCE_CURRENCY_VALUE";
    private String timeZoneIdKey = "PREFERENCE_TIMEZONE_ID";
    private String timeZoneKeyValue = "PREFERENCE_TIMEZONE_KEY";
    private String timeZoneValue = "PREFERENCE_TIMEZONE_VALUE";
    private String apiToken = "PREFERENCE_APITOKEN";
    private String refreshApiTokenKey = "PREFERENCE_APITOKEN_REFRESH";
    private String apiTokenExpiration = "PREFERENCE_APITOKENEXP";
    private String roleId = "PREFERENCE_ROLE_ID";
    private String brandId = "PREFERENCE_BRAND_ID";
    private String brandName = "PREFERENCE_BRAND_NAME";
    private String residenceSaleDate = "PREFERENCE_RESIDENCE_SALE_DATE";
    private String residenceRentDate = "PREFERENCE_RESIDENCE_RENT_DATE";
    private String commercialSaleDate = "PREFERENCE_COMMERCIAL_SALE_DATE";
    private String commercialRentDate = "PREFERENCE_COMMERCIAL_RENT_DATE";
    private String saleCommissionRate = "PREFERENCE_SALE_COMMISSION_RATE";
    private String rentCommissionRate = "PREFERENCE_RENT_COMMISSION_RATE";
    private String isBetaUser = "PREFERENCE_IS_BETA_USER";
    private String agentGeoLocations = "PREFERENCE_AGENT_GEO_LOCATIONS";
    private String mykSettings = "PREFERENCE_MYK_SETTINGS";
    private String facebookAddress = "PREFERENCE_AGENT_FACEBOOK_ADDRESS";
    private String instagramAddress = "PREFERENCE_AGENT_INSTAGRAM_ADDRESS";
    private String linkedinAddress = "PREFERENCE_AGENT_LINKEDIN_ADDRESS";
    private String selectedWhatsApp = "PREFERENCE_SELECTED_WHATSAPP";
    private String selectedCreditInterestRate = "PREFERENCE_SELECTED_CREDIT_INTEREST_RATE";
    private String selectedDepositInterestRate = "PREFERENCE_SELECTED_DEPOSIT_INTEREST_RATE";
    private String presentationColor = "PREFERENCE_PRESENTATION_COLOR";
    private String instagramColor = "PREFERENCE_INSTAGRAM_COLOR";
    private String appLanguage = "PREFERENCE_APP_LANGUAGE";

    private String rateLaunchCount = "PREFERENCE_RATE_LAUNCH_COUNT";

    private String currentPID = "PREFERENCE_CURRENT_PID";

    /**
     * This field is the key, and getRegionCode declares a local variable with the same name that
     * holds the value, so that method must use this.regionCode for the key.
     */
    private String regionCode = "PREFERENCE_REGION_CODE";

    private String isRefreshMutationWorking = "PREFERENCE_IS_REFRESH_MUTATION_WORKING";

    /**
     * Opens both files and creates one editor for each. The default-file editor is reused by every
     * setter, which is why each setter ends with commit to write its single put straight away.
     */
    public UtilPreferences(Context context) {
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        editor = sharedPreferences.edit();

        europePreferences = context.getSharedPreferences("europe", Context.MODE_PRIVATE);
        europeEditor = europePreferences.edit();
    }

    public boolean getIsLoggedIn() {
        return this.sharedPreferences.getBoolean(this.isLoggedIn, false);
    }

    /**
     * Returns 0 when no id has been stored, so callers cannot tell a missing id from a stored 0;
     * getRoleId and getBrandId behave the same way.
     */
    public int getId() {
        return this.sharedPreferences.getInt(this.id, 0);
    }

    public int getRoleId() {
        return this.sharedPreferences.getInt(this.roleId, 0);
    }

    public int getBrandId() {
        return this.sharedPreferences.getInt(this.brandId, 0);
    }

    /**
     * Like the other String getters here without an explicit fallback, this returns null when the
     * key has never been written.
     */
    public String getBrandName() {
        return this.sharedPreferences.getString(this.brandName, null);
    }

    public String getFirstName() {
        return this.sharedPreferences.getString(this.firstName, null);
    }

    public String getOfficeName() {
        return this.sharedPreferences.getString(this.officeName, null);
    }

    public String getLastName() {
        return this.sharedPreferences.getString(this.lastName, null);
    }

    public String getEmail() {
        return this.sharedPreferences.getString(this.email, null);
    }

    /**
     * Falls back to an empty string rather than null, so the switch in getLanguage never receives
     * null for a missing key.
     */
    public String getAppLanguage() {
        return this.sharedPreferences.getString(this.appLanguage, "");
    }

    // Maps the stored app language code to the Language enum.
    public Language getLanguage() {
        // For example, "pt-PT" and "pt" give Portuguese, "tr" gives Turkish, and "en", "de" or the
        // empty default all give English.
        switch (getAppLanguage()) {
            case ("pt"):
            case ("pt-PT"):
                return Language.Portuguese;
            case ("tr"):
                return Language.Turkish;
            default:
                return Language.English;
        }
    }

    public String getFacebookAddress() {
        return this.sharedPreferences.getString(this.facebookAddress, null);
    }

    public String getInstagramAddress() {
        return this.sharedPreferences.getString(this.instagramAddress, null);
    }

    public String getLinkedinAddress() {
        return this.sharedPreferences.getString(this.linkedinAddress, null);
    }

    /**
     * Returns "red" until a colour is saved; getInstagramColor uses the same fallback.
     */
    public String getPresentationColor() {
        return this.sharedPreferences.getString(this.presentationColor, "red");
    }

    /**
     * Returns a fixed fallback id when nothing has been stored, boxed into an Integer;
     * getCurrencyId does the same with its own fallback.
     */
    public Integer getLanguageId(){
        return this.sharedPreferences.getInt(this.languageIdKey, 350168);
    }

    public Integer getCurrencyId(){
        return this.sharedPreferences.getInt(this.currencyIdKey, 50145);
    }

    /**
     * The fallback symbol matches the fallback code "TRY" in getCurrencyKey, so setCurrencyKey and
     * setCurrencyValue should be called together to keep the pair consistent.
     */
    public String getCurrencyValue(){
        return this.sharedPreferences.getString(this.currencyValue, "₺");
    }

    public String getCurrencyKey() {
        return this.sharedPreferences.getString(this.currencyKey, "TRY");
    }

    public String getTimeZoneValue() {
        return this.sharedPreferences.getString(this.timeZoneValue, null);
    }

    public void setPresentationColor(String presentationColor) {
        this.editor.putString(this.presentationColor, presentationColor);
        this.editor.commit();
    }

    public void setAppLanguage(String appLanguage) {
        this.editor.putString(this.appLanguage, appLanguage);
        this.editor.commit();
    }

    public String getInstagramColor() {
        return this.sharedPreferences.getString(this.instagramColor, "red");
    }

    public void setInstagramColor(String instagramColor) {
        this.editor.putString(this.instagramColor, instagramColor);
        this.editor.commit();
    }

    /**
     * Read with getLong, so the count must be written only through setRateLaunchCount's putLong;
     * an int stored under this key would throw.
     */
    public Long getRateLaunchCount() {
        return this.sharedPreferences.getLong(this.rateLaunchCount,0);
    }

    public int getIsBetaUser() {
        return this.sharedPreferences.getInt(this.isBetaUser, 0);
    }

    public void setRateLaunchCount(long rateLaunchCount) {
        this.editor.putLong(this.rateLaunchCount,rateLaunchCount);
        this.editor.commit();
    }

    public String getPhone() {
        return this.sharedPreferences.getString(this.phone, null);
    }

    /**
     * The fallback is an Android package name, so any value saved with setSelectedWhatsApp is
     * expected to be a package name too.
     */
    public String getSelectedWhatsApp() {
        return this.sharedPreferences.getString(this.selectedWhatsApp, "com.whatsapp");
    }

    public String getApiToken() {
        return this.sharedPreferences.getString(this.apiToken, null);
    }

    public String getRefreshApiToken() {
        return this.sharedPreferences.getString(this.refreshApiTokenKey, null);
    }

    public Integer getOfficeId() {
        return this.sharedPreferences.getInt(this.officeId, 0);
    }

    public String getPhoto() {
        return this.sharedPreferences.getString(this.photo, null);
    }

    /**
     * Returns 0f when no rate has been stored, which callers cannot tell apart from a saved rate
     * of zero; getDepositInterestRate works the same way.
     */
    public Float getCreditInterestRate() {
        return this.sharedPreferences.getFloat(this.selectedCreditInterestRate, 0f);
    }

    public Float getDepositInterestRate() {
        return this.sharedPreferences.getFloat(this.selectedDepositInterestRate, 0f);
    }

    /**
     * Serialises the whole Myk object to JSON with Gson and stores it as one string, so each
     * update must pass the complete object, because any field left out is lost.
     */
    public void setMykSettings(Myk settings) {
        Type type = new TypeToken<Myk>() {}.getType();
        Gson gson = new Gson();

        String jsonSettings = gson.toJson(settings,type);
        this.editor.putString(mykSettings, jsonSettings);
        this.editor.commit();
    }

    /**
     * An unset key reads as the empty string and yields a fresh default Myk instead of parsing.
     * Anything else is parsed back with Gson, so stored JSON must still match Myk's fields.
     */
    public Myk getMykSettings() {
        String jsonSettings = this.sharedPreferences.getString(this.mykSettings,"");
        Gson gson = new Gson();
        return jsonSettings.isEmpty() ? new Myk() : gson.fromJson(jsonSettings, new TypeToken<Myk>() {}.getType());
    }

    public void removeMykSettings() {
        this.editor.remove(this.mykSettings);
        this.editor.commit();
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        this.editor.putBoolean(this.isLoggedIn, isLoggedIn);
        this.editor.commit();
    }

    public void setId(int id) {
        this.editor.putInt(this.id, id);
        this.editor.commit();
    }

    public void setOfficeId(int officeId) {
        this.editor.putInt(this.officeId, officeId);
        this.editor.commit();
    }

    public void setBrandId(int brandId) {
        this.editor.putInt(this.brandId, brandId);
        this.editor.commit();
    }

    public void setBrandName(String brandName) {
        this.editor.putString(this.brandName, brandName);
        this.editor.commit();
    }

    public void setOfficeName(String officeName) {
        this.editor.putString(this.officeName, officeName);
        this.editor.commit();
    }

    public void setRoleId(int roleId) {
        this.editor.putInt(this.roleId, roleId);
        this.editor.commit();
    }

    public void setFirstName(String firstName) {
        this.editor.putString(this.firstName, firstName);
        this.editor.commit();
    }

    public void setLastName(String lastName) {
        this.editor.putString(this.lastName, lastName);
        this.editor.commit();
    }

    public void setSelectedWhatsApp(String packageText) {
        this.editor.putString(this.selectedWhatsApp, packageText);
        this.editor.commit();
    }

    public void setEmail(String email) {
        this.editor.putString(this.email, email);
        this.editor.commit();
    }

    public void setFacebookAddress(String facebookAddress) {
        this.editor.putString(this.facebookAddress, facebookAddress);
        this.editor.commit();
    }

    public void setInstagramAddress(String instagramAddress) {
        this.editor.putString(this.instagramAddress, instagramAddress);
        this.editor.commit();
    }

    public void setLinkedinAddress(String linkedinAddress) {
        this.editor.putString(this.linkedinAddress, linkedinAddress);
        this.editor.commit();
    }

    public void setPhone(String phone) {
        this.editor.putString(this.phone, phone);
        this.editor.commit();
    }

    /**
     * The Integer is unboxed for putInt, so passing null throws NullPointerException;
     * setLanguageId and setTimeZoneId have the same precondition.
     */
    public void setCurrencyId(Integer currencyId){
        this.editor.putInt(this.currencyIdKey, currencyId);
        this.editor.commit();
    }

    public void setLanguageId(Integer languageId){
        this.editor.putInt(this.languageIdKey, languageId);
        this.editor.commit();
    }

    public void setCurrencyKey(String currencyKey) {
        this.editor.putString(this.currencyKey, currencyKey);
        this.editor.commit();
    }

    public void setCurrencyValue(String currencyValue) {
        this.editor.putString(this.currencyValue, currencyValue);
        this.editor.commit();
    }

    public void setTimeZoneId(Integer timeZoneId) {
        this.editor.putInt(this.timeZoneIdKey, timeZoneId);
        this.editor.commit();
    }

    /**
     * Writes under the timezone key entry, which is separate from the timezone value entry read by
     * getTimeZoneValue; each of the two must be set through its own setter.
     */
    public void setTimeZoneKey(String timeZoneValue) {
        this.editor.putString(this.timeZoneKeyValue, timeZoneValue);
        this.editor.commit();
    }

    public void setTimeZoneValue(String timeZoneValue) {
        this.editor.putString(this.timeZoneValue, timeZoneValue);
        this.editor.commit();
    }

    public void setApiToken(String apiToken) {
        this.editor.putString(this.apiToken, apiToken);
        this.editor.commit();
    }

    public void setRefreshApiToken(String refreshApiToken) {
        this.editor.putString(this.refreshApiTokenKey, refreshApiToken);
        this.editor.commit();
    }

    /**
     * Stored as the string passed in, without parsing, so any format or time arithmetic is left to
     * whoever reads it.
     */
    public void setApiTokenExpiration(String apiTokenExpiration) {
        this.editor.putString(this.apiTokenExpiration, apiTokenExpiration);
        this.editor.commit();
    }

    public void setPhoto(String photo) {
        this.editor.putString(this.photo, photo);
        this.editor.commit();
    }

    /**
     * The four date setters store plain ints under separate keys, one per property kind and deal
     * type.
     */
    public void setResidenceSaleDate(int residenceSaleDate) {
        this.editor.putInt(this.residenceSaleDate, residenceSaleDate);
        this.editor.commit();
    }

    public void setResidenceRentDate(int residenceRentDate) {
        this.editor.putInt(this.residenceRentDate, residenceRentDate);
        this.editor.commit();
    }

    public void setCommercialSaleDate(int commercialSaleDate) {
        this.editor.putInt(this.commercialSaleDate, commercialSaleDate);
        this.editor.commit();
    }

    public void setCommercialRentDate(int commercialRentDate) {
        this.editor.putInt(this.commercialRentDate, commercialRentDate);
        this.editor.commit();
    }

    /**
     * The commission rates are stored as floats, so they are kept to float precision.
     */
    public void setSaleCommissionRate(float saleCommissionRate) {
        this.editor.putFloat(this.saleCommissionRate, saleCommissionRate);
        this.editor.commit();
    }

    public void setRentCommissionRate(float rentCommissionRate) {
        this.editor.putFloat(this.rentCommissionRate, rentCommissionRate);
        this.editor.commit();
    }

    public void setIsBetaUser(int isBetaUser) {
        this.editor.putInt(this.isBetaUser, isBetaUser);
        this.editor.commit();
    }

    public void setCreditInterestRate(float interestRate) {
        this.editor.putFloat(this.selectedCreditInterestRate,interestRate);
        this.editor.commit();
    }

    public void setDepositInterestRate(float interestRate) {
        this.editor.putFloat(this.selectedDepositInterestRate, interestRate);
        this.editor.commit();
    }

    /**
     * Reopens the default file from the given context and replaces the shared editor, so later
     * setters write through this new editor. It clears every key in the default file, but not the
     * "europe" file, and uses apply, so the removal is written in the background rather than
     * before this returns.
     */
    public void clearSharedPreferences(Context context) {
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.editor = sharedPreferences.edit();
        this.editor.clear();
        this.editor.apply();
    }

    /**
     * Starts with the app language string as a last-resort result, then looks for a country code
     * from the device.
     */
    public String getRegionCode() {
        String regionCode = getAppLanguage();

        // Prefer the device locale's country; fall back to the app language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String localeCode = this.context.getResources().getConfiguration().getLocales().get(0).getCountry();
            if (localeCode != null && !localeCode.isEmpty()) {
                regionCode = localeCode;
                setRegionCode(regionCode);
            } else {
                String defaultLocale = Locale.getDefault().getCountry();
                if (defaultLocale != null && !defaultLocale.isEmpty()) {
                    regionCode = defaultLocale;
                    setRegionCode(regionCode);
                }
            }
        } else {
            String defaultLocale = Locale.getDefault().getCountry();
            if (defaultLocale != null && !defaultLocale.isEmpty()) {
                regionCode = defaultLocale;
                setRegionCode(regionCode);
            }
        }

        // If a country was found, it was just committed, so this read returns it. If none was
        // found, for example with a language-only locale, this returns the code saved by an
        // earlier call, or else the app language such as "tr".
        return this.sharedPreferences.getString(this.regionCode, regionCode);
    }

    public void setRegionCode(String regionCode) {
        this.editor.putString(this.regionCode,regionCode);
        this.editor.commit();
    }

    /**
     * Returns false when the flag has never been set, and setIsRefreshMutationWorking unboxes its
     * Boolean, so passing null there throws NullPointerException.
     */
    public Boolean getIsRefreshMutationWorking() {
        return this.sharedPreferences.getBoolean(this.isRefreshMutationWorking, false);
    }

    public void setIsRefreshMutationWorking(Boolean isRefreshMutationWorking) {
        this.editor.putBoolean(this.isRefreshMutationWorking, isRefreshMutationWorking);
        this.editor.commit();
    }
}
