/*
 * Represents one company choice in the map filter. It is bound to JSON by Gson and exposed to
 * BaseBottomSheetData, with companyId as id and companyName as title.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapFilterCompany(
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("company_id")
    val companyId: Int,
) : BaseBottomSheetData, Parcelable {
    /**
     * Reads the name and then the id, the same order writeToParcel uses, so both methods must
     * change together.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
    ) {
    }

    override val id: Int get() {
        return companyId
    }

    override val title: String get() {
        return companyName
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeInt(companyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilterCompany> {
        override fun createFromParcel(parcel: Parcel): MapFilterCompany {
            return MapFilterCompany(parcel)
        }

        override fun newArray(size: Int): Array<MapFilterCompany?> {
            return arrayOfNulls(size)
        }
    }
}
