/*
 * Represents a month and year choice as bottom-sheet data, with a mutable selected flag. Equality
 * and hashing use only month and year, so toggling selected leaves an item's identity unchanged.
 * Parceling also carries selected and writes the nullable year behind a presence flag.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

class CalendarItem(val month: String, val year: Int? = 0, var selected: Boolean = false) :
    BaseBottomSheetData {
    /**
     * Throws NullPointerException when year is null, otherwise the year serves as the id, e.g.
     * 2024.
     */
    override val id: Int get() = year!!

    override val title: String get() = month

    override fun equals(other: Any?): Boolean {
        // The safe cast makes a null or non-CalendarItem argument return false.
        val calendarMonth = other as? CalendarItem ?: return false
        return this.month == calendarMonth.month && this.year == calendarMonth.year
    }

    override fun hashCode(): Int {
        // Hashes the concatenated text, e.g. "Jan" and 2024 give "Jan2024".
        return (month + year).hashCode()
    }

    override fun toString(): String {
        return "CalendarItem(month=" + month + ", year=" + year + ", selected=" + selected + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(month)
        // A presence flag precedes the nullable year
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year)
        }
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CalendarItem> {
        override fun createFromParcel(parcel: Parcel): CalendarItem {
            // Reads in write order: the month, the presence flag (0 gives a null year), then the
            // selected flag.
            return CalendarItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CalendarItem?> {
            return arrayOfNulls(size)
        }
    }

}
