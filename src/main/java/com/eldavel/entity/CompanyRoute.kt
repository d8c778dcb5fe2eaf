/*
 * Describes a route within a category that can be picked in bottom sheets and multi-selection
 * lists. isChecked is its only mutable state: setSelectedItem sets it and checked reads it back.
 * Parcelling writes the fields in constructor order and stores the flag as 1 or 0.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompanyRoute(
    @SerializedName("route_id") val routeId: Int,
    @SerializedName("route_name") val routeName: String,
    @SerializedName("category_id") val categoryId: Int,
    var isChecked: Boolean
) : BaseBottomSheetData, BaseMultiSelectionItem, Parcelable {
    companion object CREATOR : Parcelable.Creator<CompanyRoute> {
        override fun createFromParcel(parcel: Parcel) = CompanyRoute(
            parcel.readInt(), parcel.readString()!!,
            parcel.readInt(), parcel.readInt() != 0
        )

        override fun newArray(size: Int) = Array<CompanyRoute?>(size) { null }
    }

    override val id by ::routeId
    override val title by ::routeName
    override val uniqueId by ::routeId
    override val checked by ::isChecked
    /**
     * isChecked is part of the data class equality, so toggling it changes the results of equals
     * and hashCode.
     */
    override fun setSelectedItem(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(routeId)
        out.writeString(routeName)
        out.writeInt(categoryId)
        out.writeInt(if (isChecked) 1 else 0)
    }
}
