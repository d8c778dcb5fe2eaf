/*
 * Defines a state record kept by Room under stateId, parsed from JSON by Gson and passed through
 * Parcel with its districts; writeToParcel and CREATOR must agree field by field.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class State(
    @SerializedName("state_id") @PrimaryKey val stateId: Int,
    @SerializedName("state_name") val stateName: String,
    @SerializedName("user_state") val userState: Boolean,
    @SerializedName(value = "district", alternate = ["districts"]) val districts: MutableList<District>
) : Parcelable, BaseBottomSheetData {
    override val id: Int
        get() = stateId

    override val title: String
        get() = stateName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(stateId)
            writeString(stateName)
            // The boolean is written as an int, 1 for true and 0 for false, and read back as true
            // for any non-zero value.
            writeInt(if (userState) 1 else 0)
            // Need to write size first before writing each record, this is to know when to stop..., when restore
            writeInt(districts.size)
            districts.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = with(parcel) {
                val stateId = readInt()
                val stateName = readString()!!
                val userState = readInt() != 0
                val districtSize = readInt()
                // Builds a list of exactly districtSize entries, each District read in sequence
                // from the same parcel; a count of 3 consumes three District records.
                val districts = MutableList(districtSize) {
                    District.CREATOR.createFromParcel(this)
                }
                State(stateId, stateName, userState, districts)
            }

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
