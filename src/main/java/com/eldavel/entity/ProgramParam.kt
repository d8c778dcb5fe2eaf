/*
 * Carries a route id, a category id and a section range as a Parcelable, with value equality over
 * all four fields. sectionEnd is the only field that may be null.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

class ProgramParam(
    val routId: Int,
    val categoryId: Int,
    val sectionStart: String,
    val sectionEnd: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramParam> {
            override fun createFromParcel(parcel: Parcel): ProgramParam {
                // The field order must mirror writeToParcel. sectionStart is asserted non-null,
                // while sectionEnd keeps any null that writeString stored.
                return ProgramParam(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString())
            }
            override fun newArray(size: Int): Array<ProgramParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramParam) return false
        if (routId != other.routId) return false
        if (categoryId != other.categoryId) return false
        if (sectionStart != other.sectionStart) return false
        if (sectionEnd != other.sectionEnd) return false
        return true
    }

    /**
     * A null sectionEnd contributes 0. For example, routId 1 and categoryId 2 give 31 * 1 + 2 = 33
     * before the two strings are mixed in.
     */
    override fun hashCode(): Int {
        var result = routId
        result = 31 * result + categoryId
        result = 31 * result + sectionStart.hashCode()
        result = 31 * result + (sectionEnd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramParam(routId=$routId, categoryId=$categoryId, sectionStart=$sectionStart, sectionEnd=$sectionEnd)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(routId)
        out.writeInt(categoryId)
        out.writeString(sectionStart)
        // writeString accepts null and writes a marker that readString turns back into null.
        out.writeString(sectionEnd)
    }
}
