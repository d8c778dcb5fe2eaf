package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import sd.c_2

data class Docket(
    @c_2("image")
    val image: String,
    @c_2("number")
    val number: String,
    @c_2("quantity")
    val quantity: String,
    @c_2("date_created")
    val dateCreated: Long,
    @c_2("show_quarry_select")
    val showQuarry: Boolean,
    @c_2("quarry_id")
    val quarryId: Int,
    @c_2("quarry_name")
    val quarry: String?,
) : Parcelable {
    /**
     * Read order must match writeToParcel: three strings, a long, two ints, then the nullable
     * quarry name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 } != null,
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(number)
        parcel.writeString(quantity)
        parcel.writeLong(dateCreated)
        parcel.writeInt(if (showQuarry) 1 else 0)
        parcel.writeInt(quarryId)
        // quarry may be null, and writeString and readString carry the null through.
        parcel.writeString(quarry)
    }

    companion object CREATOR : Parcelable.Creator<Docket> {
        override fun createFromParcel(parcel: Parcel): Docket {
            return Docket(parcel)
        }

        override fun newArray(size: Int): Array<Docket?> {
            return arrayOfNulls(size)
        }
    }
}
