/*
 * Carries a help entry with a preset text, exposing the private helpId as the bottom-sheet id and
 * name as its title. It parcels id, name and text in that order, and createFromParcel reads them
 * back in the same sequence.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpItem(
    @field:SerializedName("id")
    private val helpId: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("text")
    val presetText: String
) : BaseBottomSheetData {
    override val id: Int get() {
        return helpId
    }

    override val title: String get() {
        return name
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(helpId)
        dest.writeString(name)
        dest.writeString(presetText)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<HelpItem> {
        override fun createFromParcel(parcel: Parcel): HelpItem {
            // A null name or text in the parcel makes the !! throw.
            return HelpItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HelpItem?> {
            return arrayOfNulls(size)
        }

    }
}
