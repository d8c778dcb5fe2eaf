/*
 * Pairs a district name with its routes for bottom-sheet display and parceling, and Gson fills
 * both fields from JSON. The routes are nested in the parcel as a count followed by each route's
 * own parceled fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompanyDistrict(
    @SerializedName("district_name") var districtName: String,
    @SerializedName("route") var routes: List<CompanyRoute>
) : BaseBottomSheetData, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyDistrict> = Creator()
    }

    class Creator : Parcelable.Creator<CompanyDistrict> {
        override fun createFromParcel(parcel: Parcel): CompanyDistrict = CompanyDistrict(
            parcel.readString()!!,
            List(parcel.readInt()) { CompanyRoute.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<CompanyDistrict?> = arrayOfNulls(size)
    }

    override val title: String get() = districtName

    /**
     * Every district reports id 0, so this id cannot tell districts apart.
     */
    override val id: Int get() = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(districtName)
        dest.writeInt(routes.size)
        routes.forEach { it.writeToParcel(dest, flags) }
    }
}
