/*
 * Carries one task's position, category, menu entries, delete permission and progress, parsed by
 * Gson from JSON and passed between Android components as a Parcel. writeToParcel and the private
 * parcel constructor share one field order. The nested menu list is stored as a count followed by
 * each entry, and PeriodicTaskMenu writes each entry itself.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PeriodicTaskInfo(
    @SerializedName("periodic_id") private val periodicId: Int,
    @SerializedName("no_slk") val noSlk: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("lists") val taskMenu: List<PeriodicTaskMenu>,
    @SerializedName("allow_delete") val allowDelete: Boolean,
    @SerializedName("progress") val progress: Int
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each read matches the write sequence. The !! reads
     * expect the two non-null strings that this class always writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<PeriodicTaskMenu>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(PeriodicTaskMenu.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(periodicId)
        parcel.writeString(noSlk)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(categoryName)
        parcel.writeInt(categoryId)
        parcel.writeInt(taskMenu.size)
        taskMenu.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The flag is stored as an int, so true becomes 1 and false 0, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (allowDelete) 1 else 0)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PeriodicTaskInfo> {
            override fun createFromParcel(parcel: Parcel): PeriodicTaskInfo {
                return PeriodicTaskInfo(parcel)
            }

            override fun newArray(size: Int): Array<PeriodicTaskInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
