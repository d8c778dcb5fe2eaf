/*
 * Stores one checklist entry, keyed by id in Room, whose checked flag is the only field that can
 * change.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Because checked is a constructor var, toggling it changes equals and hashCode of the same
 * instance.
 */
@Entity
data class WarningCheckItem(
    @SerializedName("id") @PrimaryKey val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("checked") var checked: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarningCheckItem> {
            override fun createFromParcel(parcel: Parcel): WarningCheckItem = with(parcel) {
                WarningCheckItem(
                    id = readInt(),
                    name = readString()!!,
                    checked = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WarningCheckItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This layout is also embedded inside WarningCheck's parcel, so its order is shared by both
     * CREATORs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(this@WarningCheckItem.id)
        writeString(this@WarningCheckItem.name)
        writeInt(if (this@WarningCheckItem.checked) 1 else 0)
    }
}
