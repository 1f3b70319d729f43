/*
 * Holds a listing note with its raw date string, which ListingHistory parses later. The fragment
 * constructor falls back to id 0 and empty note and date strings.
 */
package com.lorvidor.fizbot.data.model.listing

import android.os.Parcelable
import fragment.FragmentListingNote
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListingNote(
    var date: String? = null,
    var note: String? = null,
    var id: Int? = null
) : Parcelable {

    constructor(data: FragmentListingNote?) : this() {
        id = data?.id()?.toInt() ?: 0
        note = data?.note() ?: ""
        date = data?.created_at()?.toString() ?: ""
    }
}
