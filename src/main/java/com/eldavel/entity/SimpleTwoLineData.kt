/*
 * Wraps a key with two text lines for a two-line bottom-sheet row and makes it parcelable.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class SimpleTwoLineData(private val key: Long,
                             private val title: String,
                             private val subTitle: String) :
    Parcelable, BaseTwoLineBottomSheetData {

    /**
     * Read order must match writeToParcel: key, title, subTitle. The !! throws if a null string
     * was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes key, title and subTitle in the order the private constructor reads them back; the key
     * travels in the parcel though neither line accessor exposes it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(key)
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0 }

    override fun firstLine(): String = title

    override fun secondLine(): String = subTitle

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleTwoLineData> {
            override fun createFromParcel(parcel: Parcel): SimpleTwoLineData {
                return SimpleTwoLineData(parcel)
            }

            override fun newArray(size: Int): Array<SimpleTwoLineData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
