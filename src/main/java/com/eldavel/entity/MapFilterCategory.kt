/*
 * Describes one category option for the map filter, read from JSON by Gson and shown through
 * BaseBottomSheetData, where id is category_id and title is the category name. Because
 * categoryName is private, outside code reaches it only through title.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapFilterCategory(
    @SerializedName("category_name")
    private val categoryName: String,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("category_id")
    val categoryId: Int,
) : BaseBottomSheetData, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: name, then code, then id. A null
     * string in the parcel makes !! throw NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override val id: Int get() {
        return categoryId
    }

    override val title: String get() {
        return categoryName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categoryCode)
        parcel.writeInt(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilterCategory> {
        override fun createFromParcel(parcel: Parcel): MapFilterCategory {
            return MapFilterCategory(parcel)
        }

        override fun newArray(size: Int): Array<MapFilterCategory?> {
            return arrayOfNulls(size)
        }
    }
}
