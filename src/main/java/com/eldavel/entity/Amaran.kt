/*
 * Holds one report decoded by Gson from the JSON keys named in the annotations, and sends it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * the CREATOR reads them back in that same order, so both must change together. The comments list
 * is written as a count followed by each Comment's own parcel data.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Amaran(
    @SerializedName("report_id")
    private val amaranId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("require_action")
    val requireAction: Boolean,
    @SerializedName("show_button_complete")
    private val showButtonComplete: Boolean,
    @SerializedName("comment")
    private val comments: List<Comment>,
    @SerializedName("checklist")
    val checklist: List<String>,
    @SerializedName("show_button")
    private val showButton: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amaranId)
        parcel.writeString(message)
        parcel.writeLong(createdAt)
        parcel.writeString(username)
        // compareTo(false) gives 1 for true and 0 for false, which createFromParcel turns back
        // into a Boolean with != 0.
        parcel.writeInt(requireAction.compareTo(false))
        parcel.writeInt(showButtonComplete.compareTo(false))
        parcel.writeInt(comments.size)
        // Each Comment writes its own fields here, and Comment.CREATOR reads them back once per
        // counted entry, so Comment must keep its own write and read in step.
        comments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(checklist)
        parcel.writeString(showButton)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Amaran> {
            override fun createFromParcel(parcel: Parcel): Amaran {
                // Arguments are positional and follow the constructor order, so a field added or
                // moved must match writeToParcel exactly.
                return Amaran(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    // a count of zero gives an empty range, so no comment is read
                    (1..parcel.readInt()).map { Comment.CREATOR.createFromParcel(parcel) },
                    parcel.createStringArrayList()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Amaran?> {
                return arrayOfNulls(size)
            }
        }
    }

}
