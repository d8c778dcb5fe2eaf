/*
 * Describes one filter option, with a display name, a key, a value and a selected flag. Gson reads
 * it from JSON, and it is passed between components as a Parcel.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeriodicFilter(
    @SerializedName("name")
    val name: String,

    @SerializedName("key")
    private val key: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("selected")
    val selected: Boolean

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodicFilter> =
            object : Parcelable.Creator<PeriodicFilter> {
                override fun createFromParcel(source: Parcel): PeriodicFilter =
                    PeriodicFilter(source)

                override fun newArray(size: Int): Array<PeriodicFilter?> = arrayOfNulls(size)
            }
    }

    /**
     * Reads the three strings and the flag in the order writeToParcel writes them. Each string is
     * asserted non-null, and any non-zero int counts as selected, so 1 gives true.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,

        )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(key)
        writeString(value)
        writeInt((if (selected) 1 else 0))

    }
}
