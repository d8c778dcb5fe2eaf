/*
 * Sends an instruction id, user input, section start and end, and drain types as JSON through
 * Gson, and parcels the same fields for passing between components. Only the instruction id uses a
 * presence flag; the strings and the list rely on Parcel's own null handling.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateProgramBody(
    @SerializedName("instruction_id") private val instructionId: Int?,
    @SerializedName("input_user") private var inputUser: String? = null,
    @SerializedName("user_section_start") var userSectionStart: String? = null,
    @SerializedName("user_section_end") var userSectionEnd: String? = null,
    @SerializedName("drain_type") private var drainType: List<String>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateProgramBody> {
            override fun createFromParcel(parcel: Parcel): UpdateProgramBody {
                return UpdateProgramBody(
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<UpdateProgramBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The writeInt(1) inside let runs while the argument is evaluated, so for id 12 the parcel
        // gets 1 and then 12. For null only 0 is written, which matches the reader.
        parcel.writeInt(instructionId?.let {
            parcel.writeInt(1)
            it
        } ?: run {
            0
        })
        parcel.writeString(inputUser)
        parcel.writeString(userSectionStart)
        parcel.writeString(userSectionEnd)
        parcel.writeStringList(drainType)
    }
}
