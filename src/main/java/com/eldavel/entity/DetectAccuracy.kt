/*
 * Stores one accuracy value with a uuid as a row of the Room table detect_accuracy and can be
 * passed through a Parcel; with autoGenerate, Room assigns the id on insert when it is 0.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All three fields are parceled, so a copy sent through a Parcel keeps id, accuracy and uuid.
 */
@Entity(tableName = "detect_accuracy")
data class DetectAccuracy(@PrimaryKey(autoGenerate = true) val id: Int, val accuracy: Double, val uuid: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order is id, accuracy, uuid, and createFromParcel reads in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(accuracy)
        parcel.writeString(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetectAccuracy> = object : Parcelable.Creator<DetectAccuracy> {
            override fun createFromParcel(parcel: Parcel): DetectAccuracy {
                val id = parcel.readInt()
                val accuracy = parcel.readDouble()
                // The !! throws if a null uuid was written, since the constructor takes a non-null
                // String.
                val uuid = parcel.readString()!!
                return DetectAccuracy(id, accuracy, uuid)
            }

            override fun newArray(size: Int): Array<DetectAccuracy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
