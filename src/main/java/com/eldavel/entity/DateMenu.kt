/*
 * Wraps one month, given as epoch milliseconds, as a bottom-sheet entry: the title is that month
 * formatted by Util.simpleFormattedMonth, and an entry flagged selected reports itself disabled.
 * It parcels the timestamp and flag and compares instances by both.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.eldavel.util.Util

import java.util.Date

class DateMenu(private val timeMillis: Long, private val selected: Boolean) : BaseBottomSheetData, Parcelable {
    override val id: Int
        get() = timeMillis.toInt()

    override val title: String
        get() = Util.simpleFormattedMonth(Date(timeMillis))

    override val isEnabled: Boolean
        get() = !selected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateMenu) return false

        if (timeMillis != other.timeMillis) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeMillis.hashCode()
        // The Boolean maps to 1 or 0, the same encoding the parcel uses.
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DateMenu(timeMillis=$timeMillis, selected=$selected)"
    }

    /**
     * The flag travels as an Int; createFromParcel treats any nonzero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeMillis)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateMenu> {
            override fun createFromParcel(parcel: Parcel): DateMenu {
                return DateMenu(parcel.readLong(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<DateMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
