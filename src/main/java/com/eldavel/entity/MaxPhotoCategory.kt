/*
 * Gson fills three category counts from JSON, and the value can be passed through a Parcel. The
 * maxPhoto field reads the key "maximum_photo_each_section", so its name differs from the JSON.
 * The three ints are written and read in one fixed order: category id, then maximum, then total.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaxPhotoCategory(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("maximum_photo_each_section")
    val maxPhoto: Int,
    @SerializedName("total_photo")
    val totalPhoto: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MaxPhotoCategory> {
        override fun createFromParcel(parcel: Parcel): MaxPhotoCategory {
            return MaxPhotoCategory(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MaxPhotoCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order here must match the three reads in createFromParcel, or the counts come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(maxPhoto)
        parcel.writeInt(totalPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }
}
