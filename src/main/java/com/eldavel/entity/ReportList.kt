/*
 * Describes one report list entry from JSON and exposes it to bottom-sheet code through
 * BaseBottomSheetData, where id and title simply return listId and typeName. Its Parcelable code
 * is written by hand: writeToParcel and CREATOR.createFromParcel must keep the same order, with
 * booleans stored as ints and each of the two nullable lists preceded by a presence flag.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportList(
    @SerializedName("id")
    val listId: Int,
    @SerializedName("name")
    val typeName: String,
    @SerializedName("path")
    val path: String?,
    @SerializedName("print_mode")
    private val printMode: String?,
    @SerializedName("refresh_deep_link")
    val refreshDeepLink: Boolean,
    @SerializedName("show_date_filter")
    val showDateFilter: Boolean,
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("company_id")
    val companyId: Int,
    @SerializedName("day_list")
    val dateList: List<Long>?,
    @SerializedName("filter_road_type")
    val filterRoadType: List<CommonFilterItem>?
) : BaseBottomSheetData, Parcelable {

    override val id: Int
        get() = listId

    override val title: String
        get() = typeName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listId)
        parcel.writeString(typeName)
        parcel.writeString(path)
        parcel.writeString(printMode)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (refreshDeepLink) 1 else 0)
        parcel.writeInt(if (showDateFilter) 1 else 0)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(companyId)
        // A flag of 0 marks null, while 1 followed by the size and the elements marks a list. This
        // keeps null and an empty list distinct after a round trip: null writes 0, and an empty
        // list writes 1 then 0.
        if (dateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dateList.size)
            dateList.forEach {
                parcel.writeLong(it)
            }
        }
        if (filterRoadType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterRoadType.size)
            filterRoadType.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReportList> {
        /**
         * Reads in write order. Only typeName is forced non-null; path and printMode may come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): ReportList {
            return ReportList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<Long>().apply {
                        repeat(parcel.readInt()) {
                            this.add(parcel.readLong())
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<CommonFilterItem>().apply {
                        repeat(parcel.readInt()) {
                            this.add(CommonFilterItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ReportList?> {
            return arrayOfNulls(size)
        }
    }
}
