/*
 * Parcelable call record with an integer id and a date string, built from a FragmentUserCall; a
 * null call leaves both null.
 */
package com.lorvidor.fizbot.data.model.call

import android.os.Parcelable
import fragment.FragmentUserCall
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListingCall
    (
    var id: Int? = null,
    var date: String? = null
) : Parcelable {
    constructor(data: FragmentUserCall?) : this() {
        // A non-numeric id makes parseInt throw NumberFormatException.
        this.id = data?.id()?.let { return@let Integer.parseInt(it) }
        this.date = data?.started_at()?.toString()
    }
}
