/*
 * Holds a selectable state entry, an id, a name and a selected flag, mapped by Gson from state_id,
 * state_name and selected and passed as a Parcelable. All three fields are var, so a caller can
 * toggle selected in place. equals and hashCode then change with it, which matters if an instance
 * sits in a hash-based set or map.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FilterState(
    @SerializedName(value = "state_id")
    var stateId: Int,
    @SerializedName(value = "state_name")
    var stateName: String,
    @SerializedName(value = "selected")
    var selected: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stateId)
        parcel.writeString(stateName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterState) return false

        if (stateId != other.stateId) return false
        if (stateName != other.stateName) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id itself. With stateId 2 and selected true, the result is (62 +
        // stateName.hashCode()) * 31 + 1.
        var result = stateId
        result = 31 * result + stateName.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FilterState(stateId=$stateId, stateName=$stateName, selected=$selected)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterState> {
            override fun createFromParcel(parcel: Parcel): FilterState {
                return FilterState(parcel)
            }

            override fun newArray(size: Int): Array<FilterState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
