/*
 * Describes one position option, exposed to bottom sheets as id and title, and parcelled as an int
 * then a string that are read back in that order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompanyPosition(
    @SerializedName("position_id") val positionId: Int,
    @SerializedName("position_name") private val positionName: String,
) : BaseBottomSheetData, Parcelable {
    companion object CREATOR : Parcelable.Creator<CompanyPosition> {
        override fun createFromParcel(parcel: Parcel) = CompanyPosition(
            parcel.readInt(), parcel.readString()!!,
        )

        override fun newArray(size: Int) = Array<CompanyPosition?>(size) { null }
    }

    /**
     * Delegating to the property reference reads positionId on each access, so id always matches
     * it.
     */
    override val id by ::positionId
    override val title by ::positionName
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(positionId)
        out.writeString(positionName)
    }
}
