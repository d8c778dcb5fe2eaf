/*
 * Holds one warning report's detail as decoded from JSON by Gson through the SerializedName keys,
 * and lets it travel inside a Parcel. writeToParcel writes every constructor field in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order before calling the
 * constructor by position, so the two form one layout that must change together. Booleans travel
 * as ints, lists as a count followed by each element's own record, and nullable nested objects
 * behind a presence flag.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetailWarningInbox(
    @SerializedName("report_id") val reportId: Int,
    @SerializedName("checklist") val checklist: List<String>,
    @SerializedName("notes") val notes: String?,
    @SerializedName("category") val category: String,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("photos") val photos: List<RemotePhoto>,
    @SerializedName("is_complete") val isComplete: Boolean,
    @SerializedName("date_created") val dateCreated: Long,
    @SerializedName("district_name") val districtName: String,
    @SerializedName("route") val route: String,
    @SerializedName("company_id") val companyId: Int,
    @SerializedName("company_name") val companyName: String,
    @SerializedName("user") val user: String,
    @SerializedName("total_photo_tindakan") private val totalPhotoTindakan: Int,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("delete_button") val deleteButton: Boolean,
    @SerializedName("show_button_complete") val showButtonComplete: Boolean,
    @SerializedName("show_button_feedback") val showButtonFeedback: Boolean,
    @SerializedName("status_text") val statusText: String,
    @SerializedName("required_action") val requiredAction: Boolean,
    @SerializedName("allow_download_photo") val allowDownloadPhoto: Boolean,
    @SerializedName("action") val action: WarningAction?,
    @SerializedName("show_specs") val showSpecs: String?,
    @SerializedName("contact_info") val contactInfo: ContactInfo?,
    @SerializedName("contact_info_company") val contactInfoCompany: ContactInfo?,
    @SerializedName("report_section") val section: String,
    @SerializedName("report_latitude") val latitude: Double,
    @SerializedName("report_longitude") val longitude: Double,
    @SerializedName("feedback_date") val feedbackDate: Long,
    @SerializedName("feedback") val feedback: String?,
    @SerializedName("feedback_history") val feedbackHistory: List<Feedback>,
    @SerializedName("format_type") val feedbackFormatType: String,
    @SerializedName("audio_file") val audioFile: String?
) : Parcelable {
    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    // Each write here is matched, in the same position, by a read in createFromParcel; adding,
    // removing or reordering a line on one side only shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reportId)
        parcel.writeStringList(checklist)
        parcel.writeString(notes)
        parcel.writeString(category)
        parcel.writeInt(categoryId)
        // The count goes first so the reader knows how many RemotePhoto records follow: two photos
        // write 2, then two records back to back, while an empty list writes just 0.
        parcel.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isComplete) 1 else 0)
        parcel.writeLong(dateCreated)
        parcel.writeString(districtName)
        parcel.writeString(route)
        parcel.writeInt(companyId)
        parcel.writeString(companyName)
        parcel.writeString(user)
        // This private field is parceled like the others, so it survives the round trip even
        // though callers cannot read it.
        parcel.writeInt(totalPhotoTindakan)
        // writeString accepts null, so nullable strings need no presence flag; readString gives
        // the null back.
        parcel.writeString(shareLink)
        parcel.writeInt(if (deleteButton) 1 else 0)
        parcel.writeInt(if (showButtonComplete) 1 else 0)
        parcel.writeInt(if (showButtonFeedback) 1 else 0)
        parcel.writeString(statusText)
        parcel.writeInt(if (requiredAction) 1 else 0)
        parcel.writeInt(if (allowDownloadPhoto) 1 else 0)
        // Nullable parcelables are preceded by a presence flag
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeString(showSpecs)
        // Each ContactInfo gets its own flag, so either, both or neither may be absent without
        // shifting the fields after them.
        if (contactInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactInfo.writeToParcel(parcel, flags)
        }
        if (contactInfoCompany == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactInfoCompany.writeToParcel(parcel, flags)
        }
        parcel.writeString(section)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeLong(feedbackDate)
        parcel.writeString(feedback)
        parcel.writeInt(feedbackHistory.size)
        feedbackHistory.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(feedbackFormatType)
        parcel.writeString(audioFile)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailWarningInbox> = object : Parcelable.Creator<DetailWarningInbox> {
            override fun createFromParcel(parcel: Parcel): DetailWarningInbox {
                // Parcel keeps no field names, only positions, so these reads follow writeToParcel
                // exactly.
                val reportId = parcel.readInt()
                // The !! here and on other non-null reads throws NullPointerException if null was
                // written at that position, so those fields must hold values when written.
                val checklist = parcel.createStringArrayList()!!
                val notes = parcel.readString()
                val category = parcel.readString()!!
                val categoryId = parcel.readInt()
                val photosSize = parcel.readInt()
                val photos = mutableListOf<RemotePhoto>()
                // Each call consumes one RemotePhoto record and leaves the parcel at the next; a
                // count of 0 skips the loop and yields an empty list.
                repeat(photosSize) {
                    photos.add(RemotePhoto.CREATOR.createFromParcel(parcel))
                }
                val isComplete = parcel.readInt() != 0
                val dateCreated = parcel.readLong()
                val districtName = parcel.readString()!!
                val route = parcel.readString()!!
                val companyId = parcel.readInt()
                val companyName = parcel.readString()!!
                val user = parcel.readString()!!
                val totalPhotoTindakan = parcel.readInt()
                val shareLink = parcel.readString()
                val deleteButton = parcel.readInt() != 0
                val showButtonComplete = parcel.readInt() != 0
                val showButtonFeedback = parcel.readInt() != 0
                val statusText = parcel.readString()!!
                val requiredAction = parcel.readInt() != 0
                val allowDownloadPhoto = parcel.readInt() != 0
                // A 0 flag means nothing else was written for action, so the nested creator runs
                // only when the flag is nonzero.
                val action = if (parcel.readInt() == 0) null else WarningAction.CREATOR.createFromParcel(parcel)
                val showSpecs = parcel.readString()
                val contactInfo = if (parcel.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(parcel)
                val contactInfoCompany = if (parcel.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(parcel)
                val section = parcel.readString()!!
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                val feedbackDate = parcel.readLong()
                val feedback = parcel.readString()
                val feedbackHistorySize = parcel.readInt()
                val feedbackHistory = mutableListOf<Feedback>()
                repeat(feedbackHistorySize) {
                    feedbackHistory.add(Feedback.CREATOR.createFromParcel(parcel))
                }
                val feedbackFormatType = parcel.readString()!!
                val audioFile = parcel.readString()
                // Arguments are positional and must follow declaration order; swapping two of the
                // same type, such as latitude and longitude, still compiles but swaps their
                // values.
                return DetailWarningInbox(
                    reportId, checklist, notes, category, categoryId, photos, isComplete, dateCreated, districtName, route, companyId,
                    companyName, user, totalPhotoTindakan, shareLink, deleteButton, showButtonComplete, showButtonFeedback, statusText,
                    requiredAction, allowDownloadPhoto, action, showSpecs, contactInfo, contactInfoCompany, section, latitude,
                    longitude, feedbackDate, feedback, feedbackHistory, feedbackFormatType, audioFile
                )
            }

            // Supplies the typed array the Parcelable contract requests when arrays of this type
            // are unparceled.
            override fun newArray(size: Int): Array<DetailWarningInbox?> {
                return arrayOfNulls(size)
            }
        }
    }
}
