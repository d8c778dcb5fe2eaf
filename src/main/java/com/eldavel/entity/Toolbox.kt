/*
 * Holds one toolbox record that Gson decodes from the SerializedName keys and that Android passes
 * between components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * field order, because a Parcel is read back by position. CREATOR calls that constructor. Identity
 * rests on toolboxId alone.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Toolbox(
    @SerializedName("tool_id") val toolboxId: Int,
    @SerializedName("date") val dateCreated: Long,
    @SerializedName("time") val time: String?,
    @SerializedName("title") val title: String,
    @SerializedName("branch_name") val location: String,
    @SerializedName("user") val worker: String,
    @SerializedName("total_activity") val totalActivity: Int
) : Parcelable {

    /**
     * Reads int, long, four strings and int, in the order writeToParcel writes them. Only time may
     * come back null. The !! on the other strings throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toolboxId)
        parcel.writeLong(dateCreated)
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeString(location)
        parcel.writeString(worker)
        parcel.writeInt(totalActivity)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Two toolboxes are equal when they share the same id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The javaClass check above guarantees this cast succeeds.
        other as Toolbox

        return toolboxId == other.toolboxId
    }

    /**
     * Returns the id alone, matching equals; the other fields must not affect the hash.
     */
    override fun hashCode(): Int {
        return toolboxId
    }

    companion object CREATOR : Parcelable.Creator<Toolbox> {
        override fun createFromParcel(parcel: Parcel): Toolbox {
            return Toolbox(parcel)
        }

        override fun newArray(size: Int): Array<Toolbox?> {
            return arrayOfNulls(size)
        }
    }
}
