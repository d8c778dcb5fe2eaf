/*
 * Pairs a Long id with two strings and supplies them as the two lines that
 * BaseTwoLineBottomSheetData asks for. title is private and is shown only through firstLine. The
 * value can also be passed through a Parcel, and both strings must be non-null when read back.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class MaterialOrderDate(
    val dateId: Long,
    private val title: String,
    val subtitle: String
) : BaseTwoLineBottomSheetData, Parcelable {
    companion object CREATOR : Parcelable.Creator<MaterialOrderDate> {
        override fun createFromParcel(parcel: Parcel): MaterialOrderDate {
            return MaterialOrderDate(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MaterialOrderDate?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * firstLine returns the private title and secondLine returns subtitle.
     */
    override fun firstLine(): String {
        return title
    }

    override fun secondLine(): String {
        return subtitle
    }

    /**
     * writeToParcel and createFromParcel use the same order: id, then title, then subtitle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dateId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
