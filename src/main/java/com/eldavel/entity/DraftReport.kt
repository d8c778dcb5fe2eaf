package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import sd.c_2

data class DraftReport(
    @c_2("instruction_id")
    val instructionId: Int,
    @c_2("category_id")
    val categoryId: Int,
    @c_2("weather")
    val weather: Int,
    @c_2("user_id")
    private val userId: String,
    @c_2("company_id")
    private val companyId: Int,
    @c_2("district_id")
    val districtId: Int,
    @c_2("state_id")
    val stateId: Int,
    @c_2("route_id")
    val routeId: Int,
    @c_2("section")
    val section: String,
    @c_2("latitude")
    val latitude: Double,
    @c_2("longitude")
    val longitude: Double,
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly, because Parcel stores no names and swapping
     * two int fields would silently load wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(instructionId)
        parcel.writeInt(categoryId)
        parcel.writeInt(weather)
        // userId and companyId are private but still parcelled, so they survive the round trip in
        // the same slots.
        parcel.writeString(userId)
        parcel.writeInt(companyId)
        parcel.writeInt(districtId)
        parcel.writeInt(stateId)
        parcel.writeInt(routeId)
        parcel.writeString(section)
        // Latitude is written before longitude, and the constructor reads them in that order.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<DraftReport> {
        override fun createFromParcel(parcel: Parcel): DraftReport {
            return DraftReport(parcel)
        }

        override fun newArray(size: Int): Array<DraftReport?> {
            return arrayOfNulls(size)
        }
    }
}
