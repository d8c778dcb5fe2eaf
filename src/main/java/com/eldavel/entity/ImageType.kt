/*
 * Names an image type for bottom-sheet use, mapping the private imageTypeId to id and typeName to
 * title, and parcels the id before the name.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class ImageType(
    private val imageTypeId: Int,
    val typeName: String
) : BaseBottomSheetData{
    override val id: Int get() {
        return imageTypeId
    }

    override val title: String get() {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageTypeId)
        dest.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ImageType> {
        override fun createFromParcel(parcel: Parcel): ImageType {
            // Reads the int before the string, matching writeToParcel; swapping them would misread
            // the parcel.
            return ImageType(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageType?> {
            return arrayOfNulls(size)
        }

    }
}
