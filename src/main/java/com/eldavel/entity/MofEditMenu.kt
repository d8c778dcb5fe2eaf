/*
 * Holds three read-only boolean flags that cross Android parcels as ints; with no @SerializedName,
 * Gson uses the property names themselves as JSON keys.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class MofEditMenu(
    val quarry : Boolean = false,
    val assign : Boolean = false,

    val quantity : Boolean = false
) : Parcelable {
    /**
     * Reads quarry, assign and quantity in the order writeToParcel writes them; any nonzero int
     * becomes true.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (quarry) 1 else 0))
        dest.writeInt((if (assign) 1 else 0))
        dest.writeInt((if (quantity) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MofEditMenu> = object : Parcelable.Creator<MofEditMenu> {
            override fun createFromParcel(source: Parcel): MofEditMenu = MofEditMenu(source)
            override fun newArray(size: Int): Array<MofEditMenu?> = arrayOfNulls(size)
        }
    }

}
