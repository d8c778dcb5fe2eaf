/*
 * Stores a checklist with its title and items, both as a Room entity and as a Parcelable whose
 * items are written inline after their count.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * checkId is the Room key and the server's checklist_id.
 */
@Entity
data class WarningCheck(
    @SerializedName("checklist_id") @PrimaryKey val checkId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("list") val checkItem: List<WarningCheckItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarningCheck> {
            override fun createFromParcel(parcel: Parcel): WarningCheck = with(parcel) {
                // Reads id, then title, then a count n, and calls WarningCheckItem's CREATOR n
                // times in order; two items give the Int 2 followed by each item's id, name and
                // flag.
                WarningCheck(
                    checkId = readInt(),
                    title = readString()!!,
                    checkItem = List(readInt()) {
                        WarningCheckItem.CREATOR.createFromParcel(this)
                    }
                )
            }

            override fun newArray(size: Int): Array<WarningCheck?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(this@WarningCheck.checkId)
        writeString(this@WarningCheck.title)
        // The count goes first so the reader knows how many items follow; an empty list writes
        // just 0.
        writeInt(checkItem.size)
        checkItem.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
