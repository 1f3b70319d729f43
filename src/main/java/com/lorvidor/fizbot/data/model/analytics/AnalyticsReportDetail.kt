/*
 * Carries one analytics report's links, numeric id and path as a Parcelable. Instances come either
 * from a FragmentDocument or from a Parcel, and CREATOR reads the five fields back in the same
 * order that writeToParcel writes them.
 */
package com.lorvidor.fizbot.data.model.analytics

import android.os.Parcel
import android.os.Parcelable
import fragment.FragmentDocument

data class AnalyticsReportDetail(
        var url: String = "",
        var downloadUrl: String = "",
        var id: Int = -1,
        var path: String = "",
        var title: String = ""
) : Parcelable {
    /**
     * A null document or an empty url() leaves url and downloadUrl blank, id at -1 and path blank.
     * Otherwise url takes url_pdf() and downloadUrl takes url(). Title is blank in both cases.
     */
    constructor(data: FragmentDocument?) : this() {
        if (data?.url().isNullOrEmpty()) {
            url = ""
            downloadUrl = ""
            id = -1
        } else {
            url = data?.url_pdf() ?: ""
            downloadUrl = data?.url() ?: ""
            id = data?.id() ?: -1
            path = data?.path() ?: ""
        }
        title = ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(downloadUrl)
        parcel.writeInt(id)
        parcel.writeString(path)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsReportDetail> {
            override fun createFromParcel(parcel: Parcel) = AnalyticsReportDetail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AnalyticsReportDetail?> = arrayOfNulls(size)
        }
    }
}
