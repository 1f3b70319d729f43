/*
 * Describes one app language with its display name, flag and selection state. A language comes
 * from a FragmentLanguage, from explicit resource ids, or from a Parcel. The Parcel methods write
 * and read an optional nameRes behind an int marker. The defaults fall back to the "tr" key and
 * its resources.
 */
package com.lorvidor.fizbot.data.model.misc

import android.os.Parcel
import android.os.Parcelable

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.LanguageHelper

import fragment.FragmentLanguage

import java.util.Locale

data class Language(
    var id: Int = 350168,
    var name: String? = null,
    var nameRes: Int? = R.string.select_app_language_popover_turkish,
    var flag: String = "",
    var flagRes: Int = R.drawable.lang_tr_icon,
    var key: String = "tr",
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * If id() cannot be converted, the id falls back to the same default as the primary
     * constructor.
     */
    constructor(data: FragmentLanguage) : this() {
        id = try {
            data.id().toInt()
        } catch (e: Exception) {
            350168
        }
        // Either way flagRes keeps the default icon. A non-empty description only adds the flag
        // string.
        if (data.description().isNullOrEmpty()) {
            flagRes = R.drawable.lang_tr_icon
        } else {
            flag = data.description() ?: ""
        }
        key = data.key() ?: "tr"
        // nameRes is recomputed from the resolved key, so a missing key() looks up the "tr" name.
        nameRes = LanguageHelper.getLanguageNameRes(key)
        // A null value() uses the Locale display name for key, rendered in the device's default
        // locale.
        name = data.value() ?: Locale.forLanguageTag(key).displayName
    }

    /**
     * name stays null and flag stays empty here. isSelected is true only when key equals
     * selectedLanguageId exactly, for example "tr" and "tr".
     */
    constructor(
        id: Int,
        nameRes: Int,
        flagRes: Int,
        key: String,
        selectedLanguageId: String
    ) : this() {
        this.id = id
        this.nameRes = nameRes
        this.flagRes = flagRes
        this.key = key
        this.isSelected = key == selectedLanguageId
    }

    /**
     * The field order must mirror createFromParcel, which feeds the primary constructor
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        val nameRes = this.nameRes
        // A presence marker precedes the optional name resource
        if (nameRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(nameRes)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(flag)
        parcel.writeInt(flagRes)
        parcel.writeString(key)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            // A marker of 0 yields a null nameRes without reading another int, which keeps the
            // later reads aligned.
            return Language(parcel.readInt(), parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }
}
