/*
 * Stores search filter models as Gson JSON in a private FILTER_PREFERENCES file, with one entry
 * per random UUID key. Reads, updates and the field setters all use the current key field. Either
 * setUpFilter or getFilterModelByKey must choose that key before those calls target a real entry.
 * Each setter loads the current model, changes one field and writes the model back.
 */
package com.lorvidor.fizbot.helpers.filter

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.UUID

class SearchFilter(val context: Context) {
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences("FILTER_PREFERENCES", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    var searchPageType: SearchPageType? = null
    /**
     * Key of the current entry. It stays empty until setUpFilter or getFilterModelByKey sets it.
     */
    var key = ""

    companion object {
        /* Instance value for filter model */
        const val rent = "1"
        const val sale = "2"
        const val residence = "1"
        const val commercial = "2"
        const val land = "3"
        const val fizbo = "FIZBO"
        const val realtor = "REALTOR"
        const val office = "OFFICE"
        const val own = "OWN"

        val dateOptions = mapOf(
            0 to "0",
            1 to "1",
            2 to "7",
            3 to "15",
            4 to "30",
            5 to "60",
            6 to "90",
            7 to "120",
            8 to "150",
            9 to "180"
        )

        const val mapPageTypeMainSearch = "MAP_PAGE_TYPE_MAIN_SEARCH"
        const val mapPageTypeExpertArea = "MAP_PAGE_TYPE_EXPERT_AREA"

        const val mapTypeExpertise = "MAP_TYPE_EXPERTISE"
        const val mapTypeFree = "MAP_TYPE_FREE"
    }

    /***
     * Stores a fresh filter for the given page type under a new random key.
     */
    fun setUpFilter(pageType: SearchPageType) {
        searchPageType = pageType
        // Each call makes a new key. Earlier entries stay stored until clearFilter or
        // clearPreferences removes them.
        key = UUID.randomUUID().toString()
        // The !! cannot fail here because searchPageType was assigned just above.
        val model = SearchFilterModel(searchPageType!!)
        val modelString = Gson().toJson(model)
        editor.putString(key, modelString)
        editor.commit()
    }

    /**
     * Overwrites the entry under whichever key the last setUpFilter or getFilterModelByKey chose.
     */
    fun updateFilter(searchFilterModel: SearchFilterModel) {
        val modelString = Gson().toJson(searchFilterModel)
        editor.putString(key, modelString)
        editor.commit()
    }

    fun getFilterModel(): SearchFilterModel {
        val model = sharedPreferences.getString(key, "") ?: ""
        // If no entry exists under the current key, a default model is returned and nothing is
        // stored.
        return if (model.isEmpty()) SearchFilterModel()
        else Gson().fromJson(model, SearchFilterModel::class.java)
    }

    fun getFilterModelByKey(selectedKey: String) : SearchFilterModel{
        // Also makes this the current key, so later updates and setters write to this entry.
        key = selectedKey
        val model = sharedPreferences.getString(selectedKey, "") ?: ""
        return if(model.isEmpty()) SearchFilterModel()
        else Gson().fromJson(model,SearchFilterModel::class.java)
    }

    /**
     * Reverse lookup in dateOptions: "7" gives 2, and a value not in the map gives null.
     */
    fun getArchivedListingOption(selectedVal: String): Int? {
        for (entry in dateOptions) {
            if (selectedVal == entry.value) {
                return entry.key
            }
        }
        return null
    }

    /**
     * The parameter shadows the key field. Only the named entry is removed, and the current key is
     * not reset.
     */
    fun clearFilter(key: String) {
        editor.remove(key).commit()
    }

    fun clearPreferences(){
        // Removes every entry in this preferences file. apply writes asynchronously, unlike the
        // commit calls elsewhere.
        editor.clear().apply()
    }

    fun setSearchExpertAreaPageType(type: String) {
        val filterModel = getFilterModel()
        filterModel.expertAreaPageType = type

        updateFilter(filterModel)
    }

    fun setSearchIncludePassiveListings(value: String) {
        val filterModel = getFilterModel()
        filterModel.includePassiveListings = value

        updateFilter(filterModel)
    }

    fun getSearchMapType(): String{
        val filterModel = getFilterModel()
        return filterModel.mapType
    }

}
