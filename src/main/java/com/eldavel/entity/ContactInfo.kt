/*
 * Holds a nullable call string and message string, mapped from JSON by Gson keys, and parcels them
 * as two strings in a fixed order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactInfo(
    @SerializedName("call")
    val call: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable {

    /**
     * Reads call before message, the order writeToParcel writes them; a null written by
     * writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(call)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactInfo> {

            override fun createFromParcel(source: Parcel): ContactInfo = ContactInfo(source)

            override fun newArray(size: Int): Array<ContactInfo?> = arrayOfNulls(size)
        }
    }
}
