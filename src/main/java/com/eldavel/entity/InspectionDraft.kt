/*
 * Holds district, route and category ids, a start section, an optional end section and an automate
 * flag. It flattens them into a Parcel in declaration order so they can be passed between Android
 * components.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class InspectionDraft(
    val districtId: Int,
    val routId: Int,
    val categoryId: Int,
    val sectionStart: String,
    val sectionEnd: String?,
    val automate: Boolean,
) : Parcelable {
    /**
     * Only sectionEnd may come back null, because sectionStart is asserted non-null. The final int
     * becomes true for any non-zero value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(districtId)
        out.writeInt(routId)
        out.writeInt(categoryId)
        out.writeString(sectionStart)
        out.writeString(sectionEnd)
        // Written as 1 or 0 to match the constructor's non-zero test.
        out.writeInt(if (automate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionDraft> {
        override fun createFromParcel(parcel: Parcel): InspectionDraft {
            return InspectionDraft(parcel)
        }

        override fun newArray(size: Int): Array<InspectionDraft?> {
            return arrayOfNulls(size)
        }
    }
}
