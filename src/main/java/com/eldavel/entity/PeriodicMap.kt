/*
 * Holds one periodic work item for display on a Google Map; it is parsed from JSON and parceled
 * between components. mapMarker turns the item into MarkerOptions at its coordinates, with the
 * category as the marker title and slk as the snippet. Parcel fields are written and read in
 * declaration order, with markerSelected carried as an int flag.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.SerializedName

data class PeriodicMap(
    @SerializedName("periodic_id")
    val periodicId: Int,

    @SerializedName("slk")
    val slk: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("work_start")
    val workStart: Long,

    @SerializedName("work_end")
    val workEnd: Long,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("photo")
    val photo: String?,

    @SerializedName("district_name")
    val districtName: String,

    @SerializedName("route")
    val route: String,

    @SerializedName("section")
    val section: String,

    private val markerSelected: Boolean,

    @SerializedName("progress")
    val progress: Int

) : Parcelable {

    /**
     * Only periodicId feeds the hash, so copies that differ in other fields, such as
     * markerSelected, get the same hash code. The generated data-class equals still compares every
     * constructor field.
     */
    override fun hashCode(): Int {
        return periodicId
    }

    /**
     * Builds new options on each call from the current coordinates. For example, latitude 1.5 and
     * longitude 2.5 place the marker at LatLng(1.5, 2.5).
     */
    fun mapMarker(): MarkerOptions = MarkerOptions()
        .position(LatLng(latitude, longitude))
        .title(category)
        .snippet(slk)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodicMap> =
            object : Parcelable.Creator<PeriodicMap> {
                override fun createFromParcel(source: Parcel): PeriodicMap =
                    PeriodicMap(source)

                override fun newArray(size: Int): Array<PeriodicMap?> = arrayOfNulls(size)
            }
    }

    /**
     * Photo is the only string read without a non-null assertion, because it is nullable; every
     * other string must have been written non-null, or this read throws.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.readLong(),
        source.readDouble(),
        source.readDouble(),
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,
        source.readInt()

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(periodicId)
        writeString(slk)
        writeString(category)
        writeLong(workStart)
        writeLong(workEnd)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(photo)
        writeString(districtName)
        writeString(route)
        writeString(section)
        writeInt((if (markerSelected) 1 else 0))
        writeInt(progress)
    }


}
