/*
 * Carries six boolean flags that Gson maps from JSON keys of the same names and that Android moves
 * between components as a Parcelable.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All flags default to false, so a partial JSON object keeps the missing ones false.
 */
data class MenuEditReport(
    @SerializedName("route")
    var route : Boolean = false,
    @SerializedName("info")
    var info : Boolean = false,
    @SerializedName("quantity")
    var quantity : Boolean = false,
    @SerializedName("photo")
    var photo : Boolean = false,
    @SerializedName("docket")
    var docket : Boolean = false,
    @SerializedName("tools")
    var tools : Boolean = false
) : Parcelable {
    /**
     * Reads ints in the written order of route, info, quantity, photo, docket and tools; 1 becomes
     * true and 0 becomes false.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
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
        dest.writeInt((if (photo) 1 else 0))
        dest.writeInt((if (docket) 1 else 0))
        dest.writeInt((if (tools) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuEditReport> = object : Parcelable.Creator<MenuEditReport> {
            override fun createFromParcel(source: Parcel): MenuEditReport = MenuEditReport(source)
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<MenuEditReport?> = arrayOfNulls(size)
        }
    }
}
