/*
 * Pairs a numeric code with a display name and exposes them to bottom-sheet code through
 * BaseBottomSheetData, where code serves as id and name as title; it also round-trips through a
 * Parcel.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class Direction(val code: Int, val name: String) : BaseBottomSheetData {
    override val id: Int get() {
        return code
    }

    override val title: String get() {
        return name
    }

    override fun describeContents(): Int = 0

    /**
     * Code is written before name and createFromParcel reads them in that order; a null name read
     * back throws at the !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Direction> = object : Parcelable.Creator<Direction> {
            override fun createFromParcel(parcel: Parcel): Direction {
                val code = parcel.readInt()
                val name = parcel.readString()!!
                return Direction(code, name)
            }

            override fun newArray(size: Int): Array<Direction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
