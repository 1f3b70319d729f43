/*
 * Parcelable image reference built from a listing image fragment; a null fragment or field gives
 * id 0 and an empty url.
 */
package com.lorvidor.fizbot.data.model.message

import android.os.Parcelable
import fragment.FragmentListingImage
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageMedia(
    var id: Int = 0,
    var url: String = ""
) : Parcelable {
    constructor(data: FragmentListingImage?) : this(
        id = data?.id()?.toInt() ?: 0,
        url = data?.url() ?: ""
    )
}
