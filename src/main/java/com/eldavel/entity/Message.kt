/*
 * Pairs a message count with a header text, read from the JSON keys total_message and
 * header_message and passed through Android parcels as an int followed by a string.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("total_message")
    var totalMessage: Int ,
    @SerializedName("header_message")
    var headerMessage: String
):Parcelable {
    /**
     * The !! throws NullPointerException if the parcel yields a null string where headerMessage is
     * expected.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalMessage)
        writeString(headerMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(source: Parcel): Message = Message(source)
            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
