/*
 * Groups a named date type with its list of MapFilterCustomDate entries, loaded by Gson from the
 * keys name, id and list and passed through Parcels. The JSON string id is kept as dateTypeId, and
 * the Int id that BaseBottomSheetData requires is derived from it by hashing.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapFilterDate(
    @SerializedName("name")
    val name:String,
    @SerializedName("id")
    val dateTypeId:String,
    @SerializedName("list")
    val customDate: MutableList<MapFilterCustomDate>,
) : BaseBottomSheetData,Parcelable{
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        dateTypeId = parcel.readString()!!,
        customDate = mutableListOf<MapFilterCustomDate>().apply {
            repeat(parcel.readInt()) {
                add(MapFilterCustomDate.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override val id: Int get() {
        return  dateTypeId.hashCode()
    }

    override val title: String get() {
        return  name
    }

    /**
     * The order is name, dateTypeId, count, then the entries; the private constructor reads them
     * back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(dateTypeId)
        parcel.writeInt(customDate.size)
        customDate.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilterDate> {
        override fun createFromParcel(parcel: Parcel): MapFilterDate {
            return MapFilterDate(parcel)
        }

        override fun newArray(size: Int): Array<MapFilterDate?> {
            return arrayOfNulls(size)
        }
    }
}
