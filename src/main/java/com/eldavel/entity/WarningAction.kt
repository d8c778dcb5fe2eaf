/*
 * Pairs a photo item and a quantity item and parcels them back to back, photo first, with no flags
 * or length prefix. The Parcel constructor reads both through the same WarningActionItem.CREATOR
 * and casts each result to its element type, so its read order must match writeToParcel.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WarningAction(
    @SerializedName("photo")
    val photo: WarningActionItem<RemotePhoto>,
    @SerializedName("quantity")
    val quantity: WarningActionItem<RemoteQuantity>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        photo = WarningActionItem.CREATOR.createFromParcel(parcel) as WarningActionItem<RemotePhoto>,
        quantity = WarningActionItem.CREATOR.createFromParcel(parcel) as WarningActionItem<RemoteQuantity>,
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        photo.writeToParcel(out, flags)
        quantity.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<WarningAction> {
        override fun createFromParcel(parcel: Parcel) = WarningAction(parcel)
        override fun newArray(size: Int): Array<WarningAction?> = arrayOfNulls(size)
    }
}
