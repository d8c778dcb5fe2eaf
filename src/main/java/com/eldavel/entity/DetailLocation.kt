/*
 * Holds a route polyline string and a distance, which default to null and 0.0. They are parcelled
 * as a nullable string followed by a double, and the Parcel constructor reads them back in that
 * same order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailLocation(
    @SerializedName("polyline")
    val polyline: String? = null,
    @SerializedName("distance")
    val distance: Double = 0.0
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble()
    )
    /**
     * The order must match the Parcel constructor, string first and then double, or distance would
     * be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(polyline)
        parcel.writeDouble(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailLocation> {
            override fun createFromParcel(parcel: Parcel): DetailLocation {
                return DetailLocation(parcel)
            }

            override fun newArray(size: Int): Array<DetailLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
