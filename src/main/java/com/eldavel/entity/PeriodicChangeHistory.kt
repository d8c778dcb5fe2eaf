/*
 * Holds one change history entry parsed from JSON and carries it through a Parcel. Its id, title,
 * subtitle and creation time are written in that order and read back in the same order by the
 * private constructor.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeriodicChangeHistory(
    @SerializedName("id")
    val historyId: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("date_created")
    val dateCreated: Long,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodicChangeHistory> =
            object : Parcelable.Creator<PeriodicChangeHistory> {
                override fun createFromParcel(source: Parcel): PeriodicChangeHistory =
                    PeriodicChangeHistory(source)

                override fun newArray(size: Int): Array<PeriodicChangeHistory?> = arrayOfNulls(size)
            }
    }

    /**
     * Both strings are asserted non-null, so a Parcel holding a null title or subtitle throws here
     * instead of producing an entry.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readLong(),

        )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(historyId)
        writeString(title)
        writeString(subtitle)
        writeLong(dateCreated)

    }
}
