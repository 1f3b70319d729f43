/*
 * Saves lists of model objects in the default SharedPreferences as Gson JSON, one key per
 * PreferenceType name, and reads them back. A single editor created in init serves every setter,
 * and each write is committed synchronously. Getters return null when a key is missing or empty;
 * otherwise they return a read-only copy of the parsed ArrayList.
 */
package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvidor.fizbot.data.model.misc.CallingCode
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.data.model.misc.Source
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.shared.enums.PreferenceType

class PreferencesHelper constructor(val context: Context) {

    private val gson: Gson
    private var sharedPreferences: SharedPreferences
    /**
     * This one editor is shared by all setters, so each commit also flushes anything else queued
     * on it.
     */
    private var editor: SharedPreferences.Editor

    init {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        editor = sharedPreferences.edit()
        gson = Gson()
    }
    fun setSources(data: List<Source>) {
        // Empty lists are skipped, so any earlier value stored under the key is kept.
        if(data.isEmpty()) return
        val valueJson: String = gson.toJson(data)
        editor.putString(PreferenceType.Source.name, valueJson)
        editor.commit()
    }

    fun getDataSource(): List<Source>? {
        val value = sharedPreferences.getString(PreferenceType.Source.name, "")
        if (value.isNullOrEmpty()) {
            return null
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Source
        // objects rather than maps.
        val model: ArrayList<Source>? = gson.fromJson(
            value,
            object : TypeToken<ArrayList<Source>>() {}.type
        )
        return model?.toList()
    }

    fun setCallingCodes(data: List<CallingCode>, isLoginCodes: Boolean) {
        if(data.isEmpty()) return
        val json = gson.toJson(data)
        // Login-only codes and general codes live under separate keys, so the getter must receive
        // the same isLoginCodes flag to read back what was written.
        val key = if(isLoginCodes) PreferenceType.CallingCodeOnlyLogin else PreferenceType.CallingCode
        editor.putString(key.name, json)
        editor.commit()
    }

    fun getCallingCodes(isLoginCodes: Boolean): List<CallingCode>? {
        val key = if(isLoginCodes) PreferenceType.CallingCodeOnlyLogin else PreferenceType.CallingCode
        val json: String? = sharedPreferences.getString(key.name, "")
        if (json.isNullOrEmpty()) return null
        val model: ArrayList<CallingCode>? = gson.fromJson(
            json,
            object : TypeToken<ArrayList<CallingCode>>() {}.type
        )
        return model?.toList()
    }
    fun setLanguages(data: List<Language>?) {
        // This setter has no empty check. An empty list is stored as "[]", and null is stored as
        // Gson's "null" text, which getLanguages parses back to null.
        val json = gson.toJson(data)
        editor.putString(PreferenceType.Language.name, json)
        editor.commit()
    }

    fun getLanguages(): List<Language>? {
        val json: String? = sharedPreferences.getString(PreferenceType.Language.name, "")
        if (json.isNullOrEmpty()) return null
        val model: ArrayList<Language>? =
            gson.fromJson(json, object : TypeToken<ArrayList<Language>>() {}.type)
        return model?.toList()
    }

    fun setTypeGroups(data: List<TypeGroup>) {
        if(data.isEmpty()) return
        val json = gson.toJson(data)
        editor.putString(PreferenceType.TypeGroup.name, json)
        editor.commit()
    }

    fun getTypeGroups(): List<TypeGroup>? {
        val json: String? = sharedPreferences.getString(PreferenceType.TypeGroup.name, "")
        if (json.isNullOrEmpty()) return null
        val model: ArrayList<TypeGroup>? =
            gson.fromJson(json, object : TypeToken<ArrayList<TypeGroup>>() {}.type)
        return model?.toList()
    }

    fun clearPreferences() {
        // Removes only the keys named by PreferenceType, committing after each one; other entries
        // in the default preferences remain.
        for (pref in PreferenceType.values()) {
            editor.remove(pref.name)
            editor.commit()
        }
    }
}
