/*
 * Carries an error page's title, icon and mode through a Parcel as one string followed by two
 * integers. createFromParcel reads them back in that order. Its non-null assertion on the title
 * holds because the constructor accepts only a non-null String.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class ErrorPageConfig(
    val title: String,
    val icon: Int,
    val errorMode: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(icon)
        parcel.writeInt(errorMode)
    }

    companion object CREATOR : Parcelable.Creator<ErrorPageConfig> {
        override fun createFromParcel(parcel: Parcel): ErrorPageConfig {
            return ErrorPageConfig(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ErrorPageConfig?> {
            return arrayOfNulls(size)
        }
    }
}
