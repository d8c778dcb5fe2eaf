/*
 * Holds one bar of a monthly statistics chart, with its counts kept as strings, a float bar height
 * and a selection flag, parsed by Gson and passable through Parcel.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an item built with no arguments has zero numbers, an empty
 * title and counts of "0".
 */
data class StatisticChartItem(
    @SerializedName("bar_id") val barId: Int = 0,
    @SerializedName("month_name") val title: String = "",
    @SerializedName("month") val month: Int = 0,
    @SerializedName("year") val year: Int = 0,
    @SerializedName("total") val total: String = "0",
    @SerializedName("total_bar") val totalBar: Float = 0.toFloat(),
    @SerializedName("all") val all: String = "0",
    @SerializedName(value = "incomplete", alternate = ["total_tan"]) val incomplete: String = "0",
    @SerializedName(value = "complete", alternate = ["total_tong"]) val complete: String = "0",
    @SerializedName("selected") val selected: Boolean = false
) : Parcelable {
    /**
     * Reads the ten fields in exactly writeToParcel's order; swapping two adjacent int writes,
     * such as month and year, would swap their values on restore.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(barId)
        parcel.writeString(title)
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeString(total)
        parcel.writeFloat(totalBar)
        parcel.writeString(all)
        parcel.writeString(incomplete)
        parcel.writeString(complete)
        // selected is stored as 1 or 0 and restored by the != 0 check.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatisticChartItem> {
            override fun createFromParcel(parcel: Parcel): StatisticChartItem {
                return StatisticChartItem(parcel)
            }

            override fun newArray(size: Int): Array<StatisticChartItem?> {
                return arrayOfNulls(size)
            }
        }
    }


}
