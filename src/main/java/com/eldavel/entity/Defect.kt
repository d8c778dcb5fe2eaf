/*
 * Represents a defect as a Room entity keyed by defectId, filled from JSON through Gson names,
 * shown as a bottom-sheet entry whose id and title are the defect id and name, and parcelled as
 * the id then the name, read back in that order with the name asserted non-null.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class Defect(
    @SerializedName("defect_id")
    @PrimaryKey val defectId: Int,

    @SerializedName("defect_name")
    val defectName: String
) : BaseBottomSheetData, Parcelable {
    override val id: Int
        get() = defectId

    override val title: String
        get() = defectName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(defectId)
        parcel.writeString(defectName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Defect> {
            override fun createFromParcel(parcel: Parcel): Defect {
                return Defect(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Defect?> {
                return arrayOfNulls(size)
            }
        }
    }

}
