/*
 * Stores one tool as a Room entity keyed by toolId, decoded by Gson and passed between components
 * as a Parcelable. selected is a var, and both equals and hashCode include it. Changing it after
 * an instance is placed in a HashSet or used as a map key changes that instance's hash.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Tools(
    @SerializedName("tool_id") @PrimaryKey val toolId: Int,
    @SerializedName("tool_name") val toolName: String,
    var selected: Boolean
) : Parcelable {
    /**
     * Reads an int, a string and an int, in the order writeToParcel writes them. The last int is
     * the selected flag, and nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toolId)
        parcel.writeString(toolName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tools) return false

        if (toolId != other.toolId) return false
        if (toolName != other.toolName) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toolId
        result = 31 * result + toolName.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Tools> {
        override fun createFromParcel(parcel: Parcel): Tools {
            return Tools(parcel)
        }

        override fun newArray(size: Int): Array<Tools?> {
            return arrayOfNulls(size)
        }
    }

}
