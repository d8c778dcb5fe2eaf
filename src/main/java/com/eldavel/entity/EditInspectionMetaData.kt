/*
 * Bundles a report id, district id, route id, category id and section string into a Parcelable.
 * writeToParcel emits four ints and then the string, and the Parcel constructor reads them back in
 * that order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class EditInspectionMetaData(
    val reportId: Int,
    val districtId: Int,
    val routeId: Int,
    private val categoryId: Int,
    val section: String
) : Parcelable {
    /**
     * categoryId is private but still travels through the Parcel as the fourth int. section is
     * read with !!, so a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reportId)
        parcel.writeInt(districtId)
        parcel.writeInt(routeId)
        parcel.writeInt(categoryId)
        parcel.writeString(section)
    }

    companion object CREATOR : Parcelable.Creator<EditInspectionMetaData> {
        override fun createFromParcel(parcel: Parcel): EditInspectionMetaData {
            return EditInspectionMetaData(parcel)
        }

        override fun newArray(size: Int): Array<EditInspectionMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
