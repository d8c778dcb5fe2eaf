/*
 * Carries six boolean flags that Gson fills from JSON and that Android passes between components
 * as a Parcelable. Each flag crosses a parcel as one int, so writeToParcel and the parcel
 * constructor must list the fields in the same order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All flags default to false, so keys missing from the JSON leave those flags off; editLocation
 * maps to the key "location".
 */
data class MenuEditInspection(
    @SerializedName("route")
    var route : Boolean = false,
    @SerializedName("response")
    var response : Boolean = false,
    @SerializedName("response_photo")
    var responsePhoto : Boolean = false,
    @SerializedName("show_delete")
    var showDelete : Boolean = false,
    @SerializedName("location")
    var editLocation : Boolean = false,
    @SerializedName("change_contractor")
    var changeContractor : Boolean = false
): Parcelable {
    /**
     * Any nonzero int reads as true, so only a written 0 gives false.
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
        dest.writeInt((if (response) 1 else 0))
        dest.writeInt((if (responsePhoto) 1 else 0))
        dest.writeInt((if (showDelete) 1 else 0))
        dest.writeInt((if (editLocation) 1 else 0))
        dest.writeInt((if (changeContractor) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuEditInspection> = object : Parcelable.Creator<MenuEditInspection> {
            override fun createFromParcel(source: Parcel): MenuEditInspection = MenuEditInspection(source)
            override fun newArray(size: Int): Array<MenuEditInspection?> = arrayOfNulls(size)
        }
    }
}
