/*
 * Records one measured quantity as a Room entity keyed by a uuid string, with the optional
 * Defect's columns embedded in the same table, and moves it through Parcels. Strings are read back
 * in the order they are written. A 0 or 1 marker comes before the defect.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InspectionQuantity(
    @PrimaryKey val uuid: String,
    val measurement: String,
    val direction: String,
    val unit: String,
    val notes: String?,
    @Embedded val defect: Defect?,
) : Parcelable {
    /**
     * A zero marker yields a null defect without reading further, and any non-zero marker reads a
     * Defect from the data that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { Defect.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(measurement)
        out.writeString(direction)
        out.writeString(unit)
        out.writeString(notes)
        // The marker is needed because a null defect writes nothing, so the reader must be told
        // whether Defect data follows.
        if (defect == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            defect.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionQuantity> {
        override fun createFromParcel(parcel: Parcel): InspectionQuantity {
            return InspectionQuantity(parcel)
        }

        override fun newArray(size: Int): Array<InspectionQuantity?> {
            return arrayOfNulls(size)
        }
    }
}
