/*
 * Carries six boolean flags that Gson reads from JSON and that travel through Android parcels as
 * one int each. Two properties have different names from their JSON keys: editRoute reads "route"
 * and editLocation reads "location".
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MenuEditWarningSite(
    @SerializedName("take_photo")
    var takePhoto : Boolean = false,
    @SerializedName("show_complete")
    var showComplete : Boolean = false,
    @SerializedName("show_delete")
    var showDelete : Boolean = false,
    @SerializedName("change_contractor")
    var changeContractor : Boolean = false,
    @SerializedName("route")
    var editRoute : Boolean = false,
    @SerializedName("location")
    var editLocation : Boolean = false
) : Parcelable {
    /**
     * The six reads follow writeToParcel's order, from takePhoto to editLocation; changing the
     * order on only one side shifts every later flag.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0
    )

    /**
     * Each flag becomes 1 if true and 0 if false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (takePhoto) 1 else 0))
        dest.writeInt((if (showComplete) 1 else 0))
        dest.writeInt((if (showDelete) 1 else 0))
        dest.writeInt((if (changeContractor) 1 else 0))
        dest.writeInt((if (editRoute) 1 else 0))
        dest.writeInt((if (editLocation) 1 else 0))
    }

    /**
     * No file descriptors are held, so the bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuEditWarningSite> = object : Parcelable.Creator<MenuEditWarningSite> {
            override fun createFromParcel(source: Parcel): MenuEditWarningSite = MenuEditWarningSite(source)
            override fun newArray(size: Int): Array<MenuEditWarningSite?> = arrayOfNulls(size)
        }
    }
}
