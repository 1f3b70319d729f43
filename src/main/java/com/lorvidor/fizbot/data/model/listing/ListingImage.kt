/*
 * Holds one listing image for parcelling. The fragment constructor marks the image checked and
 * falls back to id -1, an empty url and no cover flag when data is missing.
 */
package com.lorvidor.fizbot.data.model.listing

import android.os.Parcelable
import fragment.FragmentListingImage
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListingImage(
    var id: Int?=null,
    var url: String?=null,
    var isChecked: Boolean = true,
    var isCoverImage: Boolean = false
) : Parcelable {

    constructor(data: FragmentListingImage?) : this() {
        id = data?.id()?.toInt() ?: -1
        url = data?.url() ?: ""
        isChecked = true
        isCoverImage = data?.is_cover_image() ?: false
    }
}
