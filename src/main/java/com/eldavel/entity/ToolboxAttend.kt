/*
 * Holds one attendance entry that Gson decodes from the SerializedName keys and that Android
 * passes between components as a Parcelable. The Parcel constructor reads fields in the order
 * writeToParcel writes them, and CREATOR calls that constructor. Unlike Toolbox, equality compares
 * all seven fields, and hashCode combines the same seven, so equal entries hash alike.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ToolboxAttend(
    @SerializedName("attend_id") private val attendId: Int,
    @SerializedName("attend_name") val attendName: String,
    @SerializedName("attend_signature") private val attendSignature: String,
    @SerializedName("attend_type_number") private val attendTypeNumber: String,
    @SerializedName("check_in_type") private val checkInType: String,
    @SerializedName("date_created") val dateCreated: Long,
    @SerializedName("cidb_info") val cidbInfo: Boolean
) : Parcelable {
    /**
     * Every string is read with !!, so a null string in the parcel throws. The boolean is rebuilt
     * from an int, where any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attendId)
        parcel.writeString(attendName)
        parcel.writeString(attendSignature)
        parcel.writeString(attendTypeNumber)
        parcel.writeString(checkInType)
        parcel.writeLong(dateCreated)
        // The flag is written as 1 or 0, the form the constructor decodes.
        parcel.writeInt(if (cidbInfo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolboxAttend) return false

        if (attendId != other.attendId) return false
        if (attendName != other.attendName) return false
        if (attendSignature != other.attendSignature) return false
        if (attendTypeNumber != other.attendTypeNumber) return false
        if (checkInType != other.checkInType) return false
        if (dateCreated != other.dateCreated) return false
        if (cidbInfo != other.cidbInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attendId
        result = 31 * result + attendName.hashCode()
        result = 31 * result + attendSignature.hashCode()
        result = 31 * result + attendTypeNumber.hashCode()
        result = 31 * result + checkInType.hashCode()
        result = 31 * result + dateCreated.hashCode()
        // For example, two entries that differ only in cidbInfo end with results exactly 1 apart,
        // because this is the last step.
        result = 31 * result + (if (cidbInfo) 1 else 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ToolboxAttend> {
        override fun createFromParcel(parcel: Parcel): ToolboxAttend {
            return ToolboxAttend(parcel)
        }

        override fun newArray(size: Int): Array<ToolboxAttend?> {
            return arrayOfNulls(size)
        }
    }
}
