/*
 * Holds one warning-site report's full detail as parsed from JSON, with keys matched through Gson
 * SerializedName annotations. It exposes that detail through BaseDetailReport so code written
 * against that interface can read it like any other report. Many properties are private and
 * reachable only through interface overrides, some of which map to differently named fields and
 * several of which return a fixed null. Parcelable is implemented by hand: writeToParcel emits
 * every constructor property in declaration order and CREATOR.createFromParcel reads them back in
 * exactly that order, so both must change together whenever a property is added, removed, retyped
 * or moved. Lists travel as a count followed by each element, and nullable nested objects as a 1
 * or 0 flag followed by the object only when the flag is 1.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Private properties are read only inside this class, through the overrides and the parcel code,
 * while public ones are read directly; because Kotlin lets a function and a property share a name,
 * districtId() and categoryName() sit beside properties called districtId and categoryName.
 */
data class DetailWarningSite(
    @SerializedName("warning_id")
    val warningId: Int,
    @SerializedName("date_created")
    private val createdAt: Long,
    @SerializedName("category_id")
    private val categoryId: Int,
    @SerializedName("company_id")
    private val companyId: Int,
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("status_id")
    private val status: Int,
    @SerializedName("status_name")
    private val statusName: String?,
    @SerializedName("location")
    private val location: String,
    @SerializedName("route")
    val route: String,
    @SerializedName("section")
    val section: String,
    @SerializedName("gps_lat")
    val latitude: Double,
    @SerializedName("gps_long")
    val longitude: Double,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("company_name")
    val company: String?,
    @SerializedName("user")
    val user: String,
    @SerializedName("photos")
    private val photos: List<RemotePhoto>,
    @SerializedName("photos_response")
    private val photosResponse: List<RemotePhoto>,
    @SerializedName("show_button")
    private val showButton: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("map")
    private val mapUrl: String?,
    @SerializedName("checklist")
    val checklist: List<String>,
    @SerializedName("is_complete")
    val complete: Boolean,
    @SerializedName("status_photos_text")
    val statusPhotosText: String?,
    @SerializedName("status_text")
    private val statusText: String?,
    @SerializedName("show_message_button")
    private val showMessageButton: Boolean,
    @SerializedName("messages")
    private val message: Message?,
    @SerializedName("bottom_sheet_title")
    private val bottomSheetTitle: String,
    @SerializedName("bottom_sheet_subtitle")
    private val bottomSheetSubtitle: String,
    @SerializedName("contact_info")
    private val contactInfo: ContactInfo?,
    @SerializedName("contact_info_company")
    private val contactInfoCompany: ContactInfo?,
    @SerializedName("show_notification")
    private val showNotification: Boolean,
    @SerializedName("allow_download_photo")
    val allowDownloadPhoto: Boolean,
    @SerializedName("notification")
    private val notificationOption: NotificationOption?,
    @SerializedName("is_can_edit")
    val isCanEdit: Boolean,
    @SerializedName("menu_edit")
    val menuEditWarningSite: MenuEditWarningSite,
    @SerializedName("photos_response_total")
    val totalPhotoResponse: Int,
    @SerializedName("contractor_list")
    val contractorList: List<Contractor>,
    @SerializedName("feedback")
    val feedback: String?,
    @SerializedName("feedback_date")
    val feedbackDate: Long,
    @SerializedName("route_id")
    val routeId: Int,
    @SerializedName("district_id")
    val districtId: Int,
    @SerializedName("feedback_history")
    val feedbackHistory: List<Feedback>,
    @SerializedName("format_type")
    val feedbackFormatType: String,
    @SerializedName("audio_file")
    val audioFile: String?
) : BaseDetailReport {
    // Returns the constant 5 for every instance, whatever the field values are.
    override fun reportType(): Int = 5

    // The district name comes from the "location" JSON value; there is no separate district name
    // field.
    override fun districtName(): String {
        return location
    }

    // Returns the districtId property read from "district_id".
    override fun districtId(): Int {
        return districtId
    }

    // This type carries no remark text, so the result is always null.
    override fun remarkText(): String? {
        return null
    }

    // Always null; no instruction assignor is stored for this report.
    override val instructionAssignor: String? get() {
        return null
    }

    // The single "section" value serves as the section start, and sectionEnd stays null because
    // there is no end value.
    override val sectionStart: String get() {
        return section
    }

    override val sectionEnd: String? get() {
        return null
    }

    // The done status text is the private statusText from "status_text", not statusName or
    // statusPhotosText.
    override val doneStatus: String? get() {
        return statusText
    }

    override val routeName: String get() {
        return route
    }

    override val userName: String get() {
        return user
    }

    // Only "photos" is returned here; the "photos_response" list never reaches this property.
    override val remotePhoto: List<RemotePhoto> get() {
        return photos
    }

    // No docket is stored, so this always returns null.
    override fun docketImage(): Docket? {
        return null
    }

    override fun createdAt(): Long {
        return createdAt
    }

    override fun companyName(): String? {
        return company
    }

    override fun categoryName(): String {
        return categoryName
    }

    override fun categoryId(): Int {
        return categoryId
    }

    override fun companyId(): Int {
        return companyId
    }

    // Maps the interface's done flag onto complete, which is read from "is_complete".
    override val done: Boolean get() {
        return complete
    }

    // The personal contact from "contact_info"; companyContactInfo below returns the separate
    // "contact_info_company" value, and either may be null.
    override fun contactInfo(): ContactInfo? {
        return contactInfo
    }

    override fun companyContactInfo(): ContactInfo? {
        return contactInfoCompany
    }

    override fun hasNotification(): Boolean {
        return showNotification
    }

    override fun notificationOption(): NotificationOption? {
        return notificationOption
    }

    // JvmField exposes CREATOR as a static field, which is where Android's Parcelable machinery
    // looks for it.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailWarningSite> {
            // Reads the fields in the same order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): DetailWarningSite {
                // Each read consumes the next value in the parcel, so a mismatch in order or type
                // against writeToParcel shifts every later read.
                val warningId = parcel.readInt()
                val createdAt = parcel.readLong()
                val categoryId = parcel.readInt()
                val companyId = parcel.readInt()
                // readString gives null for a string written as null; the !! on non-null
                // properties throws NullPointerException if that slot holds null.
                val userId = parcel.readString()!!
                val status = parcel.readInt()
                val statusName = parcel.readString()
                val location = parcel.readString()!!
                val route = parcel.readString()!!
                val section = parcel.readString()!!
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                val categoryName = parcel.readString()!!
                val notes = parcel.readString()
                val company = parcel.readString()
                val user = parcel.readString()!!
                // Lists are prefixed by their size; with two photos the parcel holds 2 followed by
                // two RemotePhoto records, and a size of 0 yields an empty list.
                val photoCount = parcel.readInt()
                val photos = ArrayList<RemotePhoto>(photoCount).apply {
                    repeat(photoCount) {
                        add(RemotePhoto.CREATOR.createFromParcel(parcel))
                    }
                }
                val photoResponseCount = parcel.readInt()
                val photosResponse = ArrayList<RemotePhoto>(photoResponseCount).apply {
                    repeat(photoResponseCount) {
                        add(RemotePhoto.CREATOR.createFromParcel(parcel))
                    }
                }
                val showButton = parcel.readString()
                val shareLink = parcel.readString()
                val mapUrl = parcel.readString()
                // createStringArrayList is the counterpart of writeStringList; its result is
                // nullable, which is why checklist gets !! when the object is built.
                val checklist = parcel.createStringArrayList()
                // Booleans are stored as ints, 1 for true and 0 for false; any nonzero value reads
                // back as true.
                val isDone = parcel.readInt() != 0
                val statusPhotosText = parcel.readString()
                val doneStatus = parcel.readString()
                val showMessageButton = parcel.readInt() != 0
                // A presence flag comes first; only when it is nonzero does a Message record
                // follow, otherwise nothing is consumed and the value is null.
                val message = if (parcel.readInt() != 0) {
                    Message.CREATOR.createFromParcel(parcel)
                } else null
                val bottomSheetTitle = parcel.readString()!!
                val bottomSheetSubtitle = parcel.readString()!!
                val contactInfo = if (parcel.readInt() != 0) {
                    ContactInfo.CREATOR.createFromParcel(parcel)
                } else null
                val contactInfoCompany = if (parcel.readInt() != 0) {
                    ContactInfo.CREATOR.createFromParcel(parcel)
                } else null
                val showNotification = parcel.readInt() != 0
                val allowDownloadPhoto = parcel.readInt() != 0
                val notification = if (parcel.readInt() != 0) {
                    NotificationOption.CREATOR.createFromParcel(parcel)
                } else null
                val isCanEdit = parcel.readInt() != 0
                // menuEditWarningSite is non-null and is written with no presence flag, so it is
                // read unconditionally.
                val menuEditWarningSite = MenuEditWarningSite.CREATOR.createFromParcel(parcel)
                val totalPhotoResponse = parcel.readInt()
                val contractorCount = parcel.readInt()
                val contractorList = ArrayList<Contractor>(contractorCount).apply {
                    repeat(contractorCount) {
                        add(Contractor.CREATOR.createFromParcel(parcel))
                    }
                }
                val feedback = parcel.readString()
                val feedbackDate = parcel.readLong()
                val routeId = parcel.readInt()
                val districtId = parcel.readInt()
                val feedbackHistoryCount = parcel.readInt()
                val feedbackHistory = ArrayList<Feedback>(feedbackHistoryCount).apply {
                    repeat(feedbackHistoryCount) {
                        add(Feedback.CREATOR.createFromParcel(parcel))
                    }
                }
                val feedbackFormatType = parcel.readString()!!
                val audioFile = parcel.readString()
                // Named arguments map local names onto properties, including isDone to complete,
                // doneStatus to statusText and notification to notificationOption.
                return DetailWarningSite(
                    warningId = warningId,
                    createdAt = createdAt,
                    categoryId = categoryId,
                    companyId = companyId,
                    userId = userId,
                    status = status,
                    statusName = statusName,
                    location = location,
                    route = route,
                    section = section,
                    latitude = latitude,
                    longitude = longitude,
                    categoryName = categoryName,
                    notes = notes,
                    company = company,
                    user = user,
                    photos = photos,
                    photosResponse = photosResponse,
                    showButton = showButton,
                    shareLink = shareLink,
                    mapUrl = mapUrl,
                    checklist = checklist!!,
                    complete = isDone,
                    statusPhotosText = statusPhotosText,
                    statusText = doneStatus,
                    showMessageButton = showMessageButton,
                    message = message,
                    bottomSheetTitle = bottomSheetTitle,
                    bottomSheetSubtitle = bottomSheetSubtitle,
                    contactInfo = contactInfo,
                    contactInfoCompany = contactInfoCompany,
                    showNotification = showNotification,
                    allowDownloadPhoto = allowDownloadPhoto,
                    notificationOption = notification,
                    isCanEdit = isCanEdit,
                    menuEditWarningSite = menuEditWarningSite,
                    totalPhotoResponse = totalPhotoResponse,
                    contractorList = contractorList,
                    feedback = feedback,
                    feedbackDate = feedbackDate,
                    routeId = routeId,
                    districtId = districtId,
                    feedbackHistory = feedbackHistory,
                    feedbackFormatType = feedbackFormatType,
                    audioFile = audioFile
                )
            }

            // Creates an empty array of the requested size, every slot null, for the Parcelable
            // framework to fill.
            override fun newArray(size: Int): Array<DetailWarningSite?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0, declaring no special contents such as file descriptors in the written data.
    override fun describeContents(): Int {
        return 0
    }

    // Write order here defines the format that createFromParcel reads; flags is passed unchanged
    // to every nested object.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(warningId)
        out.writeLong(createdAt)
        out.writeInt(categoryId)
        out.writeInt(companyId)
        out.writeString(userId)
        out.writeInt(status)
        out.writeString(statusName)
        out.writeString(location)
        out.writeString(route)
        out.writeString(section)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(categoryName)
        out.writeString(notes)
        out.writeString(company)
        out.writeString(user)
        // The size goes out before the elements so the reader knows how many RemotePhoto records
        // to consume.
        out.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(photosResponse.size)
        photosResponse.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(showButton)
        out.writeString(shareLink)
        out.writeString(mapUrl)
        out.writeStringList(checklist)
        // Encodes complete as 1 or 0, matching the nonzero test on the reading side.
        out.writeInt(if (complete) 1 else 0)
        out.writeString(statusPhotosText)
        out.writeString(statusText)
        out.writeInt(if (showMessageButton) 1 else 0)
        // A nullable nested object gets a 0 marker when absent, or 1 followed by its own fields;
        // the reader checks this marker before touching the record.
        if (message == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            message.writeToParcel(out, flags)
        }
        out.writeString(bottomSheetTitle)
        out.writeString(bottomSheetSubtitle)
        if (contactInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contactInfo.writeToParcel(out, flags)
        }
        if (contactInfoCompany == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contactInfoCompany.writeToParcel(out, flags)
        }
        out.writeInt(if (showNotification) 1 else 0)
        out.writeInt(if (allowDownloadPhoto) 1 else 0)
        if (notificationOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            notificationOption.writeToParcel(out, flags)
        }
        out.writeInt(if (isCanEdit) 1 else 0)
        // Written without a flag because the property is non-null, matching the unconditional read
        // in createFromParcel.
        menuEditWarningSite.writeToParcel(out, flags)
        out.writeInt(totalPhotoResponse)
        // Contractors follow the same size-then-elements layout as the photo lists.
        out.writeInt(contractorList.size)
        contractorList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(feedback)
        out.writeLong(feedbackDate)
        out.writeInt(routeId)
        out.writeInt(districtId)
        // Feedback history is the last list; its count precedes the records, so the two strings
        // after it are read only once every Feedback has been consumed.
        out.writeInt(feedbackHistory.size)
        feedbackHistory.forEach {
            it.writeToParcel(out, flags)
        }
        // feedbackFormatType must not be null here, since the reader applies !! to it, while
        // audioFile may be null.
        out.writeString(feedbackFormatType)
        out.writeString(audioFile)
    }
}
