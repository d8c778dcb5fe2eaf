/*
 * A two-value enum that goes into a Parcel as its constant name and comes back out through
 * valueOf.
 */
package com.eldavel.camera.models

import android.os.Parcel
import android.os.Parcelable

enum class LocationType : Parcelable {
    Public, Private;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LocationType> {
        override fun createFromParcel(parcel: Parcel): LocationType {
            // A null string fails the non-null assertion, and a name that matches neither constant
            // makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LocationType?> {
            return arrayOfNulls(size)
        }
    }
}
