package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Whether the user follows the report's company and district. The two names are filled in on the
 * device before the options sheet is shown; they are not part of the JSON.
 */
data class NotificationOption(
    @SerializedName("company") val company: Boolean,
    @SerializedName("district") val district: Boolean,
    var companyName: String = "",
    var districtName: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (company) 1 else 0)
        parcel.writeInt(if (district) 1 else 0)
        parcel.writeString(companyName)
        parcel.writeString(districtName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationOption> {
            override fun createFromParcel(parcel: Parcel): NotificationOption = NotificationOption(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<NotificationOption?> = arrayOfNulls(size)
        }
    }
}
