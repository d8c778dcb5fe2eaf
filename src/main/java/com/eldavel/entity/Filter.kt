/*
 * Holds a filter set parsed from JSON by Gson, through the SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel writes the fields in one fixed order
 * and CREATOR reads them back in that same order. The eight lists go through the two private
 * helpers below, which keep a null list apart from an empty one. Each list element is written by
 * its own writeToParcel with no type tag, so reading it needs the CREATOR of the same element
 * class.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("state")
    private val state: String? = null,
    @SerializedName("category")
    val categories: List<FilterCategory>? = mutableListOf(),
    @SerializedName(value = "dates", alternate = ["month"])
    val dates: List<FilterDate>? = mutableListOf(),
    @SerializedName("type")
    private val warningType: List<WarningType>? = mutableListOf(),
    @SerializedName("order")
    val orders: List<FilterOrder>? = mutableListOf(),
    @SerializedName("company")
    val companies: List<FilterCompany>? = mutableListOf(),
    @SerializedName("status")
    val statuses: List<FilterStatus>? = mutableListOf(),
    @SerializedName("routes")
    val routes: List<FilterRoute>? = mutableListOf(),
    @SerializedName("selected_tab")
    val selectedTab: String? = null,
    var totalData: Long = 0L
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(state)
        out.writeNullableList(categories, flags)
        out.writeNullableList(dates, flags)
        // warningType is private but is still parcelled, so it survives the round trip like the
        // public lists.
        out.writeNullableList(warningType, flags)
        out.writeNullableList(orders, flags)
        out.writeNullableList(companies, flags)
        out.writeNullableList(statuses, flags)
        out.writeNullableList(routes, flags)
        out.writeString(selectedTab)
        // totalData comes last, so a reader gets it only after every list before it has been
        // consumed in full.
        out.writeLong(totalData)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Filter> {
            // Kotlin evaluates named arguments in the order they are written at the call site.
            // Keeping this order identical to writeToParcel is what lines each read up with its
            // write.
            override fun createFromParcel(parcel: Parcel): Filter =
                Filter(
                    state = parcel.readString(),
                    categories = parcel.createList(FilterCategory.CREATOR),
                    dates = parcel.createList(FilterDate.CREATOR),
                    warningType = parcel.createList(WarningType.CREATOR),
                    orders = parcel.createList(FilterOrder.CREATOR),
                    companies = parcel.createList(FilterCompany.CREATOR),
                    statuses = parcel.createList(FilterStatus.CREATOR),
                    routes = parcel.createList(FilterRoute.CREATOR),
                    selectedTab = parcel.readString(),
                    totalData = parcel.readLong()
                )

            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }
}

// A list is written as a presence flag (0 for null), then its size and each element.
private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * Reads what writeNullableList wrote. A flag of 0 gives null. Otherwise the next int is the size
 * and that many elements follow. An empty list is written as 1, 0 and comes back as an empty
 * ArrayList, not as null. Two categories are written as 1, 2 and then two category records.
 */
private fun <T> Parcel.createList(creator: Parcelable.Creator<T>): List<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T>(size)
    repeat(size) { list.add(creator.createFromParcel(this)) }
    return list
}
