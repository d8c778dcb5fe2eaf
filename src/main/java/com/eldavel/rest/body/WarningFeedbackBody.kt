/*
 * Carries feedback text and a format type for a warning id. It serves as a Gson body keyed by the
 * property names and as a Parcelable.
 */
package com.eldavel.rest.body

import android.os.Parcel
import android.os.Parcelable

data class WarningFeedbackBody(
    private val warning_id: Int,
    private val feedback: String?,
    private val format_type: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarningFeedbackBody> {
            override fun createFromParcel(parcel: Parcel): WarningFeedbackBody {
                return WarningFeedbackBody(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WarningFeedbackBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(warning_id)
        parcel.writeString(feedback)
        parcel.writeString(format_type)
    }
}
