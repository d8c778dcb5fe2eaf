/*
 * Holds a feedback text and its Long creation value, mapped from JSON by Gson and passed through a
 * Parcel as a long followed by a string.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("date_created")
    val dateCreated: Long,
    @SerializedName("feedback")
    val feedback: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(dateCreated)
        out.writeString(feedback)
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            // Reads the long before the string to match writeToParcel; the !! throws if the text
            // comes back null.
            return Feedback(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}
