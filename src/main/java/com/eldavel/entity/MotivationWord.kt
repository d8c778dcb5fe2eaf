/*
 * Describes one selectable motivational text from JSON (id, text and a selected flag) and exposes
 * it through BaseBottomSheetData, whose id and title come from the private suggestionId and text.
 * It is parcelled as id, then text, then selected as an int.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MotivationWord(
    @SerializedName("id")
    private var suggestionId : Int,
    @SerializedName("text")
    private var text : String,
    @SerializedName("selected")
    private var selected : Boolean,
) : BaseBottomSheetData {
    override val id: Int get() = suggestionId

    override val title: String get() =text

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<MotivationWord> = object : Parcelable.Creator<MotivationWord> {
            // text is read with !! because the writer always stores a non-null String, and
            // selected is true for any non-zero int.
            override fun createFromParcel(parcel: Parcel): MotivationWord {
                return MotivationWord(
                    suggestionId = parcel.readInt(),
                    text = parcel.readString()!!,
                    selected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MotivationWord?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(suggestionId)
        parcel.writeString(text)
        // The boolean is stored as 1 or 0 to match the reader's non-zero check.
        parcel.writeInt(if (selected) 1 else 0)
    }
}
