/*
 * Room entity keyed by itemId that stores one work-range row of name, width, thickness, guard rail
 * value and validated flag, and also moves through Parcels. equals and hashCode use only itemId,
 * so two rows with the same key but different measurements count as one in a set. CREATOR reads
 * fields in the order writeToParcel writes them.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class R02QuantityItem(
    @PrimaryKey val itemId: String,
    val rangeName: String,
    var width: Double = 0.0,
    var thickness: Double = 0.0,
    var guardRail: Int = 0,
    var validated: Boolean = false
) : Parcelable {

    override fun equals(other: Any?) = other is R02QuantityItem && itemId == other.itemId

    override fun hashCode() = itemId.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemId)
        out.writeString(rangeName)
        out.writeDouble(width)
        out.writeDouble(thickness)
        out.writeInt(guardRail)
        // validated is written as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (validated) 1 else 0)
    }

    override fun toString(): String {
        return "R02QuantityItem(itemId=$itemId, rangeName=$rangeName, width=$width, thickness=$thickness, guardRail=$guardRail, validated=$validated)"
    }

    companion object CREATOR : Parcelable.Creator<R02QuantityItem> {
        override fun createFromParcel(parcel: Parcel): R02QuantityItem {
            return R02QuantityItem(
                itemId = parcel.readString()!!,
                rangeName = parcel.readString()!!,
                width = parcel.readDouble(),
                thickness = parcel.readDouble(),
                guardRail = parcel.readInt(),
                validated = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<R02QuantityItem?> {
            return arrayOfNulls(size)
        }
    }
}
