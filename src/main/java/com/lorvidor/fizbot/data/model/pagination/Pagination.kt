/*
 * Holds a current and last page number, fillable from a reminder query's paginator info, and
 * carries them across Android parcels. Each nullable field is written as a presence flag followed
 * by its value only when present, so createFromParcel must read the fields in the same order
 * writeToParcel writes them.
 */
package com.lorvidor.fizbot.data.model.pagination

import android.os.Parcel
import android.os.Parcelable
import queries.reminder.ListMyRemindersQuery

data class Pagination(var currentPage: Int? = null, var lastPage: Int? = null) : Parcelable {
    init {
        // The primary constructor always starts at page 0, whatever was passed in
        currentPage = 0
    }

    /**
     * Assigns after this() so the init block's reset to 0 does not overwrite the given page.
     */
    constructor(currentPage: Int, lastPage: Int) : this() {
        this.currentPage = currentPage
        this.lastPage = lastPage
    }

    constructor(listMyRemindersQueryPaginatiorInfo: ListMyRemindersQuery.PaginatorInfo) : this() {
        this.currentPage = listMyRemindersQueryPaginatiorInfo.currentPage()
        this.lastPage = listMyRemindersQueryPaginatiorInfo.lastPage()
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            return Pagination().apply {
                // A 0 flag means no value follows, so the next read already belongs to lastPage.
                currentPage = if (parcel.readInt() != 0) parcel.readInt() else null
                lastPage = if (parcel.readInt() != 0) parcel.readInt() else null
            }
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, currentPage 3 and lastPage null write the ints 1, 3, 0.
        currentPage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        lastPage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
