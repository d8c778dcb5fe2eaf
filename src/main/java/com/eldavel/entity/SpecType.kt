/*
 * Represents a spec type with a numeric id and a name as a parcelable bottom-sheet entry.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class SpecType(
    val specId: Int,
    private val specName: String
) : Parcelable, BaseBottomSheetData {
    /**
     * Reads specId then specName, matching writeToParcel; a null name read back throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(specId)
        parcel.writeString(specName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val id: Int
        get() = specId

    /**
     * The bottom-sheet title is the private specName, so outside code sees the name only through
     * this property.
     */
    override val title: String
        get() = specName

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecType> {
            override fun createFromParcel(parcel: Parcel): SpecType {
                return SpecType(parcel)
            }

            override fun newArray(size: Int): Array<SpecType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
