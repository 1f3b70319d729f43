/*
 * Holds a selectable type and its group, built from either fragment kind and sent between Android
 * components as a Parcelable, whose write and read must keep one field order.
 */
package com.lorvidor.fizbot.data.model.misc

import android.os.Parcel
import android.os.Parcelable
import fragment.FragmentBuyerDemandType
import fragment.FragmentType

data class Type(
        var name: String = "",
        var typeGroupId: Int = -1,
        var typeGroup: String = "",
        var isSelected: Boolean = true,
        var id: Int = -1
) : Parcelable{

    constructor(data: FragmentType) : this() {
        this.id = data.type_id() ?: -1
        this.typeGroup = data.type_group() ?: ""
        this.typeGroupId = data.type_group_id() ?: -1
        this.name = data.type() ?: ""
    }

    /**
     * Here typeGroupId holds the buyer demand id, and typeGroup stays empty.
     */
    constructor(data: FragmentBuyerDemandType) : this() {
        this.id = data.type_id()
        this.typeGroupId = data.buyer_demand_id()
        this.name = data.type() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(typeGroupId)
        parcel.writeString(typeGroup)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            // Reads follow constructor parameter order, matching writeToParcel; isSelected comes
            // back true for any nonzero int, and the !! calls rely on both strings having been
            // written as non-null Strings.
            return Type(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }


}
