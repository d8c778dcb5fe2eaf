/*
 * Represents one selectable date entry with its name, month, year and selected flag, loaded by
 * Gson and passed through Parcels.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson accepts the name from either the JSON key "name" or the key "month_name".
 */
data class MapFilterCustomDate(
    @SerializedName(
        value = "name",
        alternate = ["month_name"]
    )
    val name: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("selected")
    val selected: Boolean,
) : BaseBottomSheetData, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    /**
     * The id comes from the name's hash. Two entries with equal names but a different month or
     * year therefore share one id.
     */
    override val id: Int get() {
        return name.hashCode()
    }

    override val title: String get() {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(month)
        parcel.writeString(year)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilterCustomDate> {
        override fun createFromParcel(parcel: Parcel): MapFilterCustomDate {
            return MapFilterCustomDate(parcel)
        }

        override fun newArray(size: Int): Array<MapFilterCustomDate?> {
            return arrayOfNulls(size)
        }
    }
}
