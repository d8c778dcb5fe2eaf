/*
 * Represents a named guideline section with its photos, mapping sectionId and name onto the
 * bottom-sheet id and title. Parceling writes the id, the name and the photo count, then each
 * photo, and reading follows that same order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GuidelineSection(
    @field:SerializedName("id")
    val sectionId: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("photos")
    val photos: List<GuidelinePhoto>
) : BaseBottomSheetData {
    override val id: Int get() {
        return sectionId

    }

    override val title: String get() {
        return name
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sectionId)
        dest.writeString(name)
        // The count comes first so the reader knows how many photos follow; for two photos the
        // parcel holds 2, url, caption, url, caption.
        dest.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0

    }
    companion object CREATOR : Parcelable.Creator<GuidelineSection> {
        override fun createFromParcel(parcel: Parcel): GuidelineSection {
            return GuidelineSection(parcel.readInt(), parcel.readString()!!,
                MutableList(parcel.readInt()){ GuidelinePhoto.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<GuidelineSection?> {
            return arrayOfNulls(size)
        }

    }
}
