package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import sd.c_2

data class Amaran(
    @c_2("report_id")
    private val amaranId: Int,
    @c_2("message")
    val message: String,
    @c_2("created_at")
    val createdAt: Long,
    @c_2("username")
    val username: String,
    @c_2("require_action")
    val requireAction: Boolean,
    @c_2("show_button_complete")
    private val showButtonComplete: Boolean,
    @c_2("comment")
    private val comments: List<Comment>,
    @c_2("checklist")
    val checklist: List<String>,
    @c_2("show_button")
    private val showButton: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order is the parcel format. createFromParcel reads the fields back by position, so a
     * field must be added or moved in both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amaranId)
        parcel.writeString(message)
        parcel.writeLong(createdAt)
        parcel.writeString(username)
        // compareTo(false) gives 1 for true and 0 for false, which the reader turns back into a
        // Boolean with != 0.
        parcel.writeInt(requireAction.compareTo(false))
        parcel.writeInt(showButtonComplete.compareTo(false))
        // The count has to come before the comments so the reader knows how many to read back.
        parcel.writeInt(comments.size)
        comments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(checklist)
        parcel.writeString(showButton)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Amaran> {
            override fun createFromParcel(parcel: Parcel): Amaran {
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
