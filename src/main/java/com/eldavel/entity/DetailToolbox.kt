/*
 * Holds the detail of one toolbox meeting, mapped from JSON by Gson, and makes it Parcelable so it
 * can pass between Android components. writeToParcel and the Parcel constructor share one field
 * order: scalars, two counted lists of nested objects, a string list, strings, five int-encoded
 * booleans, and finally the nested FormActivity. Nested ToolboxAttend, RemotePhoto and
 * FormActivity objects each read and write themselves through their own CREATOR and writeToParcel.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetailToolbox(
    @SerializedName("tool_id") val toolId: Int,
    @SerializedName("date") val date: Long,
    @SerializedName("time") val time: String,
    @SerializedName("title") val title: String,
    @SerializedName("attend_list") val attendList: List<ToolboxAttend>,
    @SerializedName("photos") val photos: List<RemotePhoto>,
    @SerializedName("activity_list") val activityList: List<String>,
    @SerializedName("person_in_charge") val personInCharge: String,
    @SerializedName("branch_name") val branchName: String,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("summary_url") val summaryUrl: String?,
    @SerializedName("show_checkin") val showCheckIn: Boolean,
    @SerializedName("show_close_attend") val showCloseAttend: Boolean,
    @SerializedName("remove_button") val removeButton: Boolean,
    @SerializedName("activity_add_photo") val activityAddPhoto: Boolean,
    @SerializedName("activity_add") val activityAdd: Boolean,
    @SerializedName("form_activity") val formActivity: FormActivity
) : Parcelable {

    /**
     * Declared before the secondary constructor, which has no effect on behaviour; Android finds
     * this CREATOR to rebuild the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DetailToolbox> {
        override fun createFromParcel(parcel: Parcel): DetailToolbox {
            return DetailToolbox(parcel)
        }

        override fun newArray(size: Int): Array<DetailToolbox?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each List(parcel.readInt()) reads a count and then builds that many items, matching the
     * size-then-items layout written for attendList and photos. The !! calls throw if a non-null
     * string or list arrives as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        // lists are stored as a count followed by each item's own parcel data
        List(parcel.readInt()) { ToolboxAttend.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { RemotePhoto.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        FormActivity.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toolId)
        parcel.writeLong(date)
        parcel.writeString(time)
        parcel.writeString(title)
        // With three attendees this writes 3, then three attendee blocks, and only then the photo
        // count, so the reader must take the two lists in this same order.
        parcel.writeInt(attendList.size)
        for (attend in attendList) {
            attend.writeToParcel(parcel, flags)
        }
        parcel.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(activityList)
        parcel.writeString(personInCharge)
        parcel.writeString(branchName)
        parcel.writeString(shareLink)
        parcel.writeString(summaryUrl)
        parcel.writeInt(if (showCheckIn) 1 else 0)
        parcel.writeInt(if (showCloseAttend) 1 else 0)
        parcel.writeInt(if (removeButton) 1 else 0)
        parcel.writeInt(if (activityAddPhoto) 1 else 0)
        parcel.writeInt(if (activityAdd) 1 else 0)
        // Written last with no null marker, so formActivity must be non-null, and
        // FormActivity.CREATOR reads it back directly at the end of the parcel.
        formActivity.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
