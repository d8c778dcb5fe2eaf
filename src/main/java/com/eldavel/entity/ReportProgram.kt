/*
 * Holds one report program record from JSON and parcels its five fields in declaration order.
 * createFromParcel reads them back in that same order and asserts section, weather and user
 * non-null with !!, so a null in any of those slots throws.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportProgram(
    @SerializedName("report_id")
    val reportId: Int,
    @SerializedName("section")
    val section: String,
    @SerializedName("weather")
    private val weather: String,
    @SerializedName("user")
    val user: String,
    @SerializedName("date_created")
    val createdAt: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reportId)
        parcel.writeString(section)
        parcel.writeString(weather)
        parcel.writeString(user)
        // createdAt is written as a 64-bit long so its full value survives the round trip.
        parcel.writeLong(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<ReportProgram> {
        override fun createFromParcel(parcel: Parcel): ReportProgram {
            return ReportProgram(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ReportProgram?> {
            return arrayOfNulls(size)
        }
    }
}
