/*
 * Keeps one BuyerFilterModel as Gson JSON in the app's default shared preferences under the fixed
 * key. Reads fall back to an empty model when nothing is stored. Clearing and setting consent both
 * load the stored model, change it and write it back through saveBuyerFilter. The companion codes
 * are the string values that BuyerFilterModel puts into its fields.
 */
package com.lorvidor.fizbot.helpers.filter

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Buyer Listing Filter Helper Class
 */
class BuyerFilter(val context: Context) {
    private var sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One editor is created here and reused for every save.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    val key = "buyerFilterKey"
    private val gson = Gson()

    /**
     * instance value is used on filter model.
     */
    companion object {
        const val own = "1"
        const val rent = "1"

        const val sale = "2"

        const val residence = "1"
        const val commercial = "2"
        const val land = "3"

        const val archive = "1"
        const val office = "2"
    }

    fun getBuyerFilterModel() : BuyerFilterModel{
        // A missing or null stored value becomes an empty string, so a default model with all
        // fields empty is returned.
        val model = sharedPreferences.getString(key, "")?: ""
        return if (model.isEmpty()) BuyerFilterModel()
        else gson.fromJson(model, BuyerFilterModel::class.java)
    }

    fun saveBuyerFilter(buyerFilterModel: BuyerFilterModel) {
        val modelString = gson.toJson(buyerFilterModel)
        editor.putString(key, modelString)
        // commit writes synchronously, so a getBuyerFilterModel call right after a save sees the
        // new model.
        editor.commit()
    }

    /**
     * Empties every field, consent included, and stores the empty model instead of removing the
     * key.
     */
    fun clearBuyerFilter(){
        val buyerFilterModel = getBuyerFilterModel()
        buyerFilterModel.clearBuyerModel()
        saveBuyerFilter(buyerFilterModel)
    }

    fun setBuyerConsent(consent : String){
        val buyerFilterModel = getBuyerFilterModel()
        buyerFilterModel.consent = consent
        saveBuyerFilter(buyerFilterModel)
    }
}
