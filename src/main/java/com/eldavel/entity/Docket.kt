/*
 * Holds a docket's image, number, quantity, creation time and quarry fields, mapped from JSON keys
 * by Gson, and flattens them into a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Docket(
    @SerializedName("image")
    val image: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("date_created")
    val dateCreated: Long,
    @SerializedName("show_quarry_select")
    val showQuarry: Boolean,
    @SerializedName("quarry_id")
    val quarryId: Int,
    @SerializedName("quarry_name")
    val quarry: String?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Any nonzero flag int becomes
     * showQuarry = true, so 1 gives true and 0 gives false. The first three string reads use !!
     * and throw if a null string was stored.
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
        // quarry may be null; writeString records the null, so readString in the constructor
        // returns null for it.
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
