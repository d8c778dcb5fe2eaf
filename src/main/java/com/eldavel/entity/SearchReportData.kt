/*
 * Holds a private filter string and optional district and category filters, compares them by value
 * and passes them between Android components as a Parcelable. Each nullable filter is written as a
 * presence int: 0 for null, or 1 followed by that object's own parcel data. The private
 * constructor reads the same sequence back.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

class SearchReportData (
    private val filter: String,
    var filterDistrict: FilterDistrict?,
    var filterCategory: FilterCategory?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SearchReportData) return false
        if (filter != o.filter) return false
        if (filterDistrict != o.filterDistrict) return false
        if (filterCategory != o.filterCategory) return false
        return true
    }

    override fun hashCode(): Int {
        var result = filter.hashCode()
        result = 31 * result + (filterDistrict?.hashCode() ?: 0)
        result = 31 * result + (filterCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchReportData(filter=$filter, filterDistrict=$filterDistrict, filterCategory=$filterCategory)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filter)
        // Copies the mutable property into a local so that the null check and the write use the
        // same value and the smart cast compiles.
        val filterDistrict = this.filterDistrict
        if (filterDistrict == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filterDistrict.writeToParcel(dest, flags)
        }
        val filterCategory = this.filterCategory
        if (filterCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filterCategory.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchReportData> {
        override fun createFromParcel(parcel: Parcel): SearchReportData {
            return SearchReportData(parcel)
        }

        override fun newArray(size: Int): Array<SearchReportData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order as the writes: the filter string first, then a presence int for each
     * filter. The nested CREATOR is called only when that int is non-zero. Reading the nested data
     * in any other order would misalign every later value.
     */
    private constructor(parcel: Parcel) : this(
        filter = parcel.readString()!!,
        filterDistrict = if (parcel.readInt() == 0) {
            null
        } else FilterDistrict.CREATOR.createFromParcel(parcel),
        filterCategory = if (parcel.readInt() == 0) {
            null
        } else {
            FilterCategory.CREATOR.createFromParcel(parcel)
        },
    )
}
