/*
 * Represents one district option, bound to JSON by Gson and exposed through BaseBottomSheetData
 * with districtId as id and districtName as title. It appears both in MapFilter's district list
 * and inside each MapFilterState.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapFilterDistrict(
    @SerializedName("district_name")
    val districtName:String,
    @SerializedName("district_id")
    val districtId:Int,
) : BaseBottomSheetData,Parcelable{
    /**
     * Reads the name and then the id, in the order writeToParcel writes them. This lets MapFilter
     * and MapFilterState read consecutive district records from one Parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
    ) {
    }

    override val id: Int get() {
        return districtId
    }

    override val title: String get() {
        return  districtName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(districtName)
        parcel.writeInt(districtId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilterDistrict> {
        override fun createFromParcel(parcel: Parcel): MapFilterDistrict {
            return MapFilterDistrict(parcel)
        }

        override fun newArray(size: Int): Array<MapFilterDistrict?> {
            return arrayOfNulls(size)
        }
    }
}
