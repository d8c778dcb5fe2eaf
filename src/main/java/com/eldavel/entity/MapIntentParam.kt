/*
 * Holds a map position, an integer mode, three optional strings and a confirmation flag as one
 * Parcelable value. Latitude and longitude default to 0.0, so leaving them out gives the point
 * 0,0.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class MapIntentParam(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val mapMode: Int,
    val categoryName: String? = null,
    val routeName: String? = null,
    val section: String? = null,
    val showConfirmation: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MapIntentParam> {
        override fun createFromParcel(parcel: Parcel): MapIntentParam {
            // The read order must match writeToParcel exactly. Null strings come back as null, and
            // any nonzero int restores showConfirmation as true.
            return MapIntentParam(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MapIntentParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(mapMode)
        parcel.writeString(categoryName)
        parcel.writeString(routeName)
        parcel.writeString(section)
        // The Boolean is written as 1 or 0 because this path uses writeInt.
        parcel.writeInt(if (showConfirmation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
