/*
 * Holds one calling-code entry that can be built from a FragmentCallingCode and passed through a
 * Parcel. The secondary constructor fills the defaults from the fragment, and the Parcel methods
 * keep the fields in primary-constructor order.
 */
package com.lorvidor.fizbot.data.model.misc

import android.os.Parcel
import android.os.Parcelable

import fragment.FragmentCallingCode

data class CallingCode(
        var id: Int = -1,
        var countryCode: String = "",
        var countryName: String = "",
        var flag: String = "",
        var value: String = "",
        var isSelected: Boolean = false) : Parcelable {

    /**
     * The fragment's value() goes to countryCode and key() goes to value. A null fragment or a
     * null field leaves -1 or an empty string, and isSelected stays false.
     */
    constructor(data: FragmentCallingCode?) : this() {
        id = data?.id()?.toInt() ?: -1
        countryCode = data?.value() ?: ""
        countryName = data?.description() ?: ""
        value = data?.key() ?: ""
        flag = data?.flag() ?: ""
    }

    /**
     * The write order must match the read order in createFromParcel, because parcels carry no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(flag)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CallingCode> {
        /**
         * Arguments are read positionally in the primary constructor's order. The !! calls rely on
         * writeToParcel never writing a null string.
         */
        override fun createFromParcel(parcel: Parcel): CallingCode = CallingCode(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<CallingCode?> = arrayOfNulls(size)
    }
}
