/*
 * Describes one calendar as bottom-sheet data, exposing its long id as the int item id and its
 * display name as the title. Equality, hashing, toString and parceling cover all four fields, and
 * parcel writes and reads both follow the order id, display name, account name, owner name.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

class CalendarInfo(
    private val calendarId: Long,
    private val displayName: String,
    private val accountName: String,
    private val ownerName: String
) :
    BaseBottomSheetData {

    /**
     * toInt keeps only the low 32 bits, so ids beyond the Int range wrap, e.g. 4294967297L gives
     * 1.
     */
    override val id: Int get() = calendarId.toInt()
    override val title: String get() = displayName

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarInfo) return false

        if (calendarId != other.calendarId) return false
        if (displayName != other.displayName) return false
        if (accountName != other.accountName) return false
        if (ownerName != other.ownerName) return false

        return true
    }

    /**
     * Folds the Long hash and the three string hashes with multiplier 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = calendarId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + ownerName.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarInfo(id=" + calendarId + ", displayName=" + displayName + ", accountName=" + accountName +
            ", ownerName=" + ownerName + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(calendarId)
        dest.writeString(displayName)
        dest.writeString(accountName)
        dest.writeString(ownerName)
    }

    companion object CREATOR : Parcelable.Creator<CalendarInfo> {
        override fun createFromParcel(parcel: Parcel): CalendarInfo {
            // Each readString()!! throws if its slot holds null.
            return CalendarInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CalendarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
