/*
 * Carries a report draft's instruction, category, weather, user, company, district, state, route,
 * section and coordinates under Gson JSON keys, and passes them between components as a
 * Parcelable. userId and companyId are private, yet Gson still serializes them and they are still
 * written to the Parcel. The Parcel constructor reads eleven values in the same order
 * writeToParcel emits them.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DraftReport(
    @SerializedName("instruction_id")
    val instructionId: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("weather")
    val weather: Int,
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("company_id")
    private val companyId: Int,
    @SerializedName("district_id")
    val districtId: Int,
    @SerializedName("state_id")
    val stateId: Int,
    @SerializedName("route_id")
    val routeId: Int,
    @SerializedName("section")
    val section: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
) : Parcelable {
    /**
     * The read is positional: three ints, the userId string, four ints, the section string and
     * then the two doubles. A mismatch with writeToParcel shifts every later field. The two string
     * reads use !! and throw on a null string.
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

    /**
     * This write order is the Parcel layout, so a new field must be inserted at the same position
     * in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(instructionId)
        parcel.writeInt(categoryId)
        parcel.writeInt(weather)
        parcel.writeString(userId)
        parcel.writeInt(companyId)
        parcel.writeInt(districtId)
        parcel.writeInt(stateId)
        parcel.writeInt(routeId)
        parcel.writeString(section)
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
