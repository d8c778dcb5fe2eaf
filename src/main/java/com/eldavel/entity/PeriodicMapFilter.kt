/*
 * Holds the year, category and district filter choices plus a running total, and flattens them
 * into an Android Parcel so the filter can be passed between components. Gson fills the three
 * lists from the JSON keys year, category and district. writeToParcel writes each list as a count
 * followed by its items, then the total. The private parcel constructor reads that same sequence
 * back, so the two must change together.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PeriodicMapFilter(
    @SerializedName("year") val years: MutableList<CommonFilterItem> = mutableListOf(),
    @SerializedName("category") val categories: MutableList<CommonFilterItem> = mutableListOf(),
    @SerializedName("district") val districts: MutableList<CommonFilterItem> = mutableListOf(),
    var lastTotalData: Long = 0
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the write order: years,
     * categories, districts, then the long.
     */
    private constructor(parcel: Parcel) : this(
        mutableListOf<CommonFilterItem>().apply {
            // The count is read once, when the range is built, and a count of 0 gives an empty
            // list.
            for (i in 0 until parcel.readInt()) {
                add(CommonFilterItem.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<CommonFilterItem>().apply {
            for (i in 0 until parcel.readInt()) {
                add(CommonFilterItem.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<CommonFilterItem>().apply {
            for (i in 0 until parcel.readInt()) {
                add(CommonFilterItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(years.size)
        years.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(districts.size)
        districts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(lastTotalData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PeriodicMapFilter> {
            override fun createFromParcel(parcel: Parcel): PeriodicMapFilter {
                return PeriodicMapFilter(parcel)
            }

            override fun newArray(size: Int): Array<PeriodicMapFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
