/*
 * Carries five boolean flags that Gson reads from JSON and that Android parcels carry as one int
 * each, 1 for true and 0 for false. The order in writeToParcel must match the parcel constructor's
 * argument order, or a flag lands in the wrong property.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults of false give the class a no-argument constructor, so keys absent from the JSON stay
 * false.
 */
data class MenuEditProgram(
    @SerializedName("route")
    var route : Boolean = false,
    @SerializedName("info")
    var info : Boolean = false,
    @SerializedName("quantity")
    var quantity : Boolean = false,
    @SerializedName("show_delete")
    var showDelete : Boolean = false,
    @SerializedName("remark")
    var remark : Boolean = false
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (route) 1 else 0))
        dest.writeInt((if (info) 1 else 0))
        dest.writeInt((if (quantity) 1 else 0))
        dest.writeInt((if (showDelete) 1 else 0))
        dest.writeInt((if (remark) 1 else 0))
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuEditProgram> = object : Parcelable.Creator<MenuEditProgram> {
            override fun createFromParcel(source: Parcel): MenuEditProgram = MenuEditProgram(source)
            override fun newArray(size: Int): Array<MenuEditProgram?> = arrayOfNulls(size)
        }
    }

}
