/*
 * Holds one warning report from JSON and exposes its card fields through BaseCardReport, while
 * most raw fields stay private. The same object also crosses a Parcel: writeToParcel and CREATOR
 * walk every field in constructor order, writing lists as a count plus inline elements, the
 * optional message behind a 1 or 0 flag, and nullable strings as Parcel nulls. Both sides must
 * change together, since one missing or reordered field shifts every later read.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * section is filled from either JSON key section or section_start.
 */
data class WarningInbox(
    @SerializedName("report_id") val reportId: Int,
    @SerializedName("category_id") private val categoryId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("company") val company: String,
    @SerializedName("miliseconds") private val miliseconds: Long,
    @SerializedName("status") val status: Boolean,
    @SerializedName("status_text") val statusText: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("checklist") private val checklist: List<ReportAspect>,
    @SerializedName("show_button_bottom") private val showButtonBottom: String?,
    @SerializedName("show_message_button") private val showMessageButton: Boolean,
    @SerializedName("messages") private val message: Message?,
    @SerializedName("bottom_sheet_title") private val bottomSheetTitle: String,
    @SerializedName("bottom_sheet_subtitle") private val bottomSheetSubtitle: String,
    @SerializedName("share_link") private val shareLink: String?,
    @SerializedName("photos") val photos: List<ReportPhoto>,
    @SerializedName("district_name") private val districtName: String,
    @SerializedName("category_code") private val categoryCode: String?,
    @SerializedName("status_code") private val statusCode: Int,
    @SerializedName("username") private val user: String,
    @SerializedName("route") private val route: String,
    @SerializedName(value = "section", alternate = ["section_start"]) private val section: String,
    @SerializedName("section_end") private val sectionEnd: String?,
    @SerializedName("total_response") private val totalResponse: Int,
) : BaseCardReport, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarningInbox> {
            override fun createFromParcel(parcel: Parcel): WarningInbox =
                with(parcel) {
                    // Each read mirrors a write below at the same position: Booleans come back
                    // true for any non-zero Int, and readString()!! is used only for fields
                    // declared non-null.
                    WarningInbox(
                        reportId = readInt(),
                        categoryId = readInt(),
                        title = readString()!!,
                        subtitle = readString()!!,
                        company = readString()!!,
                        miliseconds = readLong(),
                        status = readInt() != 0,
                        statusText = readString()!!,
                        photo = readString()!!,
                        checklist = List(readInt()) { ReportAspect.CREATOR.createFromParcel(this) },
                        showButtonBottom = readString(),
                        showMessageButton = readInt() != 0,
                        message = if (readInt() == 0) null else Message.CREATOR.createFromParcel(
                            this
                        ),
                        bottomSheetTitle = readString()!!,
                        bottomSheetSubtitle = readString()!!,
                        shareLink = readString(),
                        photos = List(readInt()) {
                            ReportPhoto.CREATOR.createFromParcel(
                                this
                            )
                        },
                        districtName = readString()!!,
                        categoryCode = readString(),
                        statusCode = readInt(),
                        user = readString()!!,
                        route = readString()!!,
                        section = readString()!!,
                        sectionEnd = readString(),
                        totalResponse = readInt()
                    )
                }

            override fun newArray(size: Int): Array<WarningInbox?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(reportId)
        writeInt(categoryId)
        writeString(title)
        writeString(subtitle)
        writeString(company)
        // Written as a Long so the full value survives; createdAt returns the same value.
        writeLong(miliseconds)
        writeInt(if (status) 1 else 0)
        writeString(statusText)
        writeString(photo)
        // Writes the checklist count first, then each ReportAspect inline with no type tag, so
        // CREATOR must use ReportAspect.CREATOR exactly that many times; three aspects give 3 then
        // three aspect layouts.
        writeInt(checklist.size)
        checklist.forEach { it.writeToParcel(parcel, flags) }
        // writeString accepts null for this optional field and readString returns it as null, so
        // unlike message no marker Int is needed.
        writeString(showButtonBottom)
        writeInt(if (showMessageButton) 1 else 0)
        // A 1 or 0 marker precedes the message so CREATOR knows whether Message data follows; a
        // null message costs one Int and nothing else.
        if (message == null) writeInt(0) else {
            writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        writeString(bottomSheetTitle)
        writeString(bottomSheetSubtitle)
        writeString(shareLink)
        // Same count-then-elements scheme as the checklist, read back through ReportPhoto.CREATOR.
        writeInt(photos.size)
        photos.forEach { it.writeToParcel(parcel, flags) }
        writeString(districtName)
        writeString(categoryCode)
        writeInt(statusCode)
        writeString(user)
        writeString(route)
        writeString(section)
        writeString(sectionEnd)
        writeInt(totalResponse)
    }

    // These overrides hand BaseCardReport the stored fields unchanged, for example userName
    // returns the value from JSON key username.
    override fun categoryCode(): String? = categoryCode

    override fun companyName(): String = company

    override fun createdAt(): Long = miliseconds

    override fun districtName(): String = districtName

    override fun photos(): List<ReportPhoto> = photos

    override fun route(): String = route

    override fun section(): String = section

    override fun statusCode(): Int = statusCode

    override fun statusText(): String = statusText

    override fun userName(): String = user

    // Always null here, since this type stores no warning type field.
    override fun warningType(): String? = null
}
