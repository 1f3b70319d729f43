/*
 * Holds one document's ids, path and links, built from a FragmentValuationDocument or from a
 * documentable id alone. It implements Parcelable so it can be passed between Android components;
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.lorvidor.fizbot.data.model.analytics

import android.os.Parcel
import android.os.Parcelable
import fragment.FragmentValuationDocument

data class AnalyticsDocuments(
    var id: Int = -1,
    var path: String = "",
    var documentableId: Int = -1,
    var documentableType: String = "",
    var downloadUrl: String = "",
    var url: String = ""
) : Parcelable {

    constructor(data: FragmentValuationDocument?) : this() {
        // The PDF link goes to url and the plain url to downloadUrl.
        url = data?.url_pdf() ?: ""
        downloadUrl = data?.url() ?: ""
        id = data?.id() ?: -1
        path = data?.path() ?: ""
        documentableId = data?.documentable_id() ?: -1
        documentableType = data?.documentable_type() ?: ""
    }

    constructor(documentableId: Int) : this() {
        this.documentableId = documentableId
    }

    /**
     * Order is id, path, documentableId, documentableType, downloadUrl, url; changing it without
     * changing createFromParcel misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(path)
        parcel.writeInt(documentableId)
        parcel.writeString(documentableType)
        parcel.writeString(downloadUrl)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnalyticsDocuments> {
        override fun createFromParcel(parcel: Parcel): AnalyticsDocuments {
            // Reads fields in write order; any null string comes back as an empty one.
            return AnalyticsDocuments(
                id = parcel.readInt(),
                path = parcel.readString() ?: "",
                documentableId = parcel.readInt(),
                documentableType = parcel.readString() ?: "",
                downloadUrl = parcel.readString() ?: "",
                url = parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<AnalyticsDocuments?> {
            return arrayOfNulls(size)
        }
    }
}
