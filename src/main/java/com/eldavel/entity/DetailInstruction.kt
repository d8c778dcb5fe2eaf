/*
 * Holds the full detail of one instruction as decoded from JSON through the Gson key names. It
 * also serves that data through the BaseDetailInstructionReport accessors, often under different
 * names, and builds a map marker for its coordinates. Instances order by instructionDistance, so
 * sorting puts the nearest one first. writeToParcel and Creator.createFromParcel form one
 * hand-written parcel format: they read and write the same fields in the same order, and nullable
 * objects carry a 1/0 presence flag.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each annotated property from the named JSON key. instructionDistance and
 * hasDraftReport have no annotation, so Gson matches them by their own field names. As a data
 * class, equals, hashCode, copy and toString cover only these constructor properties.
 */
data class DetailInstruction(
    @SerializedName("instruction_id")
    val instructionId: Int,
    @SerializedName("report_id")
    val reportId: Int,
    @SerializedName("route_id")
    private val routeId: Int,
    @SerializedName("date_created")
    val createdAt: Long,
    @SerializedName("date_start")
    private val dateStart: Long,
    @SerializedName("date_end")
    private val dateEnd: Long,
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("status_id")
    val status: Int,
    @SerializedName("status_name")
    private val statusName: String?,
    @SerializedName("location")
    val location: String,
    @SerializedName("route")
    val route: String,
    @SerializedName("section")
    val section: String,
    @SerializedName("section_start")
    private val startSection: String?,
    @SerializedName("section_end")
    private val endSection: String?,
    @SerializedName("gps_lat")
    val latitude: Double,
    @SerializedName("gps_long")
    val longitude: Double,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("notes")
    private val notes: String?,
    @SerializedName("company_name")
    val company: String?,
    @SerializedName("company_id")
    val companyId: Int,
    @SerializedName("user")
    val user: String,
    @SerializedName("photos")
    private val photos: List<RemotePhoto>,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("show_button")
    val showButton: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("map")
    private val mapUrl: String?,
    @SerializedName("summary_url")
    val summaryUrl: String?,
    @SerializedName("site_progress_url")
    val siteProgressUrl: String?,
    @SerializedName("is_program")
    val isProgram: Boolean,
    @SerializedName("program")
    val program: RemoteQuantity?,
    @SerializedName("report_draft")
    val draftReport: DraftReport,
    @SerializedName("reports_program")
    val reportsProgram: List<RelatedReport>?,
    @SerializedName("complete")
    private val complete: Boolean,
    @SerializedName("status_text")
    private val statusText: String?,
    @SerializedName("is_can_edit")
    val isCanEdit: Boolean,
    @SerializedName("menu_edit")
    val menuEditProgram: MenuEditProgram?,
    @SerializedName("route_info")
    private val routeInfo: ProgramRoute?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("contact_info")
    private val contactInfo: ContactInfo?,
    @SerializedName("show_progress")
    val showProgress: Boolean,
    @SerializedName("program_progress")
    val programProgress: Int,
    @SerializedName("total_reports_program")
    private val totalReportsProgram: Int,
    @SerializedName("show_notification")
    private val showNotification: Boolean,
    @SerializedName("allow_download_photo")
    val allowDownloadPhoto: Boolean,
    @SerializedName("show_location_map")
    val showLocationMap: Boolean,
    @SerializedName("show_button_inspection")
    val showButtonInspection: Boolean,
    @SerializedName("show_button_report")
    private val showButtonReport: Boolean,
    @SerializedName("inspection_id")
    val inspectionId: Int,
    @SerializedName("notification")
    private val notificationOption: NotificationOption?,
    @SerializedName("edit_metadata")
    val editMetadata: ProgramRoute?,
    @SerializedName("report_progress_counting")
    val countingProgress: String?,
    var instructionDistance: Float,
    val hasDraftReport: Boolean
): BaseDetailInstructionReport, Comparable<DetailInstruction> {

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode and
    // copy and is never written to the parcel; an instance rebuilt by Creator starts with false.
    var markerSelected = false

    // No district id is carried, so this is always 0 whatever the JSON held, while districtName
    // reuses the location string.
    override fun districtId(): Int {
        return 0
    }

    override fun districtName(): String {
        return location
    }

    override fun categoryId(): Int {
        return categoryId
    }

    override fun categoryName(): String {
        return categoryName
    }

    override fun companyId(): Int {
        return companyId
    }

    override fun companyName(): String? {
        return company
    }

    // The interface's route name is served from the route key.
    override val routeName: String get() {
        return route
    }

    // Program start and end come from the date_start and date_end keys.
    override fun getProgramStart(): Long {
        return dateStart
    }

    override fun getProgramEnd(): Long {
        return dateEnd
    }

    override val userName: String get() {
        return user
    }

    override fun remarkText(): String? {
        return notes
    }

    override fun createdAt(): Long {
        return createdAt
    }

    // Program instructions are reported as type 3, plain instructions as type 1
    override fun reportType(): Int {
        return if (isProgram) 3 else 1
    }

    // Docket image, company contact info and instruction assignor are always null here; only
    // contactInfo() returns the parsed contact_info object.
    override fun docketImage(): Docket? {
        return null
    }

    // done reflects the complete key, and doneStatus the status_text key.
    override val done: Boolean get() {
        return complete
    }

    override val doneStatus: String? get() {
        return statusText
    }

    override fun companyContactInfo(): ContactInfo? {
        return null
    }

    override val instructionAssignor: String?
        get() = null

    override fun contactInfo(): ContactInfo? {
        return contactInfo
    }

    override val sectionStart: String? get() {
        return startSection
    }

    override val sectionEnd: String? get() {
        return endSection
    }

    override val remotePhoto: List<RemotePhoto> get() {
        return photos
    }

    override fun hasNotification(): Boolean {
        return showNotification
    }

    override fun notificationOption(): NotificationOption? {
        return notificationOption
    }

    // Compares only distances with Float.compareTo, which gives a total order: -0.0 sorts below
    // 0.0 and NaN sorts above every number. For example, 120.5 against 80.0 returns a positive
    // value, so an ascending sort places the 80.0 instruction first. Two different instructions at
    // the same distance compare as 0 even though equals tells them apart, so a sorted set would
    // keep only one of them.
    override fun compareTo(other: DetailInstruction): Int {
        return instructionDistance.compareTo(other.instructionDistance)
    }

    // Builds a fresh MarkerOptions on each call, titled with the location and with the category
    // name as snippet; markerSelected plays no part in it.
    fun mapMarker(): MarkerOptions {
        val position = LatLng(latitude, longitude)
        return MarkerOptions()
            .position(position)
            .title(location)
            .snippet(categoryName)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the parcel format: Creator.createFromParcel reads the same fields in
    // the same order, so adding or moving a field needs the matching change there. Booleans are
    // written as 1 or 0 ints, and nullable strings go straight through writeString.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(instructionId)
        out.writeInt(reportId)
        out.writeInt(routeId)
        out.writeLong(createdAt)
        out.writeLong(dateStart)
        out.writeLong(dateEnd)
        out.writeString(userId)
        out.writeInt(status)
        out.writeString(statusName)
        out.writeString(location)
        out.writeString(route)
        out.writeString(section)
        out.writeString(startSection)
        out.writeString(endSection)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(categoryName)
        out.writeString(categoryCode)
        out.writeString(notes)
        out.writeString(company)
        out.writeInt(companyId)
        out.writeString(user)
        // The list is written as its size followed by each photo's own parcel data. For two photos
        // that is the int 2 and then two photo payloads, which the reader loops over.
        out.writeInt(photos.size)

        for (photo in photos) {
            photo.writeToParcel(out, flags)
        }

        out.writeString(photo)
        out.writeString(showButton)
        out.writeString(shareLink)
        out.writeString(mapUrl)
        out.writeString(summaryUrl)
        out.writeString(siteProgressUrl)
        out.writeInt(if (isProgram) 1 else 0)

        // Each nullable object is preceded by a presence int, 0 for null and 1 followed by its
        // data, so the reader knows whether to read one.
        if (program == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            program.writeToParcel(out, flags)
        }

        // draftReport is non-null, so it is written with no presence flag and read back directly.
        draftReport.writeToParcel(out, flags)

        // A null list writes only 0, while an empty list writes 1 and then a size of 0. The two
        // cases stay apart after a round trip.
        if (reportsProgram == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reportsProgram.size)

            for (report in reportsProgram) {
                report.writeToParcel(out, flags)
            }
        }

        out.writeInt(if (complete) 1 else 0)
        out.writeString(statusText)
        out.writeInt(if (isCanEdit) 1 else 0)

        if (menuEditProgram == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            menuEditProgram.writeToParcel(out, flags)
        }

        if (routeInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            routeInfo.writeToParcel(out, flags)
        }

        out.writeInt(categoryId)

        if (contactInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contactInfo.writeToParcel(out, flags)
        }

        out.writeInt(if (showProgress) 1 else 0)
        out.writeInt(programProgress)
        out.writeInt(totalReportsProgram)
        out.writeInt(if (showNotification) 1 else 0)
        out.writeInt(if (allowDownloadPhoto) 1 else 0)
        out.writeInt(if (showLocationMap) 1 else 0)
        out.writeInt(if (showButtonInspection) 1 else 0)
        out.writeInt(if (showButtonReport) 1 else 0)
        out.writeInt(inspectionId)

        if (notificationOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            notificationOption.writeToParcel(out, flags)
        }

        if (editMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            editMetadata.writeToParcel(out, flags)
        }

        // The last three values, including the unannotated distance and draft flag, close the
        // format and must stay last on both sides.
        out.writeString(countingProgress)
        out.writeFloat(instructionDistance)
        out.writeInt(if (hasDraftReport) 1 else 0)
    }

    // Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them.
    // Fields declared non-null use !!, which throws NullPointerException if the parcel holds null
    // at that slot.
    class Creator : Parcelable.Creator<DetailInstruction> {
        override fun createFromParcel(parcel: Parcel): DetailInstruction {
            val instructionId = parcel.readInt()
            val reportId = parcel.readInt()
            val routeId = parcel.readInt()
            val createdAt = parcel.readLong()
            // The locals take their interface-side names, such as programStart for dateStart,
            // districtName for location and remarkText for notes. Only their position in the
            // constructor call ties them to a property.
            val programStart = parcel.readLong()
            val programEnd = parcel.readLong()
            val userId = parcel.readString()!!
            val status = parcel.readInt()
            val statusName = parcel.readString()
            val districtName = parcel.readString()!!
            val routeName = parcel.readString()!!
            val section = parcel.readString()!!
            val sectionStart = parcel.readString()
            val sectionEnd = parcel.readString()
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()
            val categoryName = parcel.readString()!!
            val categoryCode = parcel.readString()!!
            val remarkText = parcel.readString()
            val companyName = parcel.readString()
            val companyId = parcel.readInt()
            val userName = parcel.readString()!!
            val photoSize = parcel.readInt()
            val remotePhoto = ArrayList<RemotePhoto>()

            // Reads as many photos as the size written ahead of them, each through RemotePhoto's
            // own creator.
            for (i in 0 until photoSize) {
                remotePhoto.add(RemotePhoto.CREATOR.createFromParcel(parcel))
            }

            val photo = parcel.readString()
            val showButton = parcel.readString()
            val shareLink = parcel.readString()
            val mapUrl = parcel.readString()
            val summaryUrl = parcel.readString()
            val siteProgressUrl = parcel.readString()
            val isProgram = parcel.readInt() != 0
            var program: RemoteQuantity? = null

            if (parcel.readInt() != 0) {
                program = RemoteQuantity.CREATOR.createFromParcel(parcel)
            }

            val draftReport = DraftReport.CREATOR.createFromParcel(parcel)
            var reportsProgram: ArrayList<RelatedReport>? = null

            if (parcel.readInt() != 0) {
                reportsProgram = ArrayList()

                // The range bound is evaluated once before looping, so the list size is read a
                // single time and then that many reports follow.
                for (j in 0 until parcel.readInt()) {
                    reportsProgram.add(RelatedReport.CREATOR.createFromParcel(parcel))
                }
            }

            val done = parcel.readInt() != 0
            val doneStatus = parcel.readString()
            val isCanEdit = parcel.readInt() != 0
            var menuEditProgram: MenuEditProgram? = null

            if (parcel.readInt() != 0) {
                menuEditProgram = MenuEditProgram.CREATOR.createFromParcel(parcel)
            }

            var routeInfo: ProgramRoute? = null

            if (parcel.readInt() != 0) {
                // ProgramRoute is read through kotlinx.parcelize's parcelableCreator, which looks
                // up the type's creator by its reified type, instead of through a CREATOR field.
                routeInfo = parcelableCreator<ProgramRoute>().createFromParcel(parcel)
            }

            val categoryId = parcel.readInt()
            var contactInfo: ContactInfo? = null

            if (parcel.readInt() != 0) {
                contactInfo = ContactInfo.CREATOR.createFromParcel(parcel)
            }

            val showProgress = parcel.readInt() != 0
            val programProgress = parcel.readInt()
            val totalReportsProgram = parcel.readInt()
            val showNotification = parcel.readInt() != 0
            val allowDownloadPhoto = parcel.readInt() != 0
            val showLocationMap = parcel.readInt() != 0
            val showButtonInspection = parcel.readInt() != 0
            val showButtonReport = parcel.readInt() != 0
            val inspectionId = parcel.readInt()
            var notificationOption: NotificationOption? = null

            if (parcel.readInt() != 0) {
                notificationOption = NotificationOption.CREATOR.createFromParcel(parcel)
            }

            var editMetadata: ProgramRoute? = null

            if (parcel.readInt() != 0) {
                editMetadata = parcelableCreator<ProgramRoute>().createFromParcel(parcel)
            }

            val countingProgress = parcel.readString()
            val instructionDistance = parcel.readFloat()
            val hasDraftReport = parcel.readInt() != 0
            // Arguments are positional and must follow the constructor's declaration order. For
            // example, done lands in complete and doneStatus in statusText, so swapping two values
            // of the same type would compile and silently misplace data.
            return DetailInstruction(
                instructionId,
                reportId,
                routeId,
                createdAt,
                programStart,
                programEnd,
                userId,
                status,
                statusName,
                districtName,
                routeName,
                section,
                sectionStart,
                sectionEnd,
                latitude,
                longitude,
                categoryName,
                categoryCode,
                remarkText,
                companyName,
                companyId,
                userName,
                remotePhoto,
                photo,
                showButton,
                shareLink,
                mapUrl,
                summaryUrl,
                siteProgressUrl,
                isProgram,
                program,
                draftReport,
                reportsProgram,
                done,
                doneStatus,
                isCanEdit,
                menuEditProgram,
                routeInfo,
                categoryId,
                contactInfo,
                showProgress,
                programProgress,
                totalReportsProgram,
                showNotification,
                allowDownloadPhoto,
                showLocationMap,
                showButtonInspection,
                showButtonReport,
                inspectionId,
                notificationOption,
                editMetadata,
                countingProgress,
                instructionDistance,
                hasDraftReport
            )
        }

        /**
         * Called by the parcel framework to size arrays of this type; each slot starts as null.
         */
        override fun newArray(size: Int): Array<DetailInstruction?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field on DetailInstruction, which is where Android's
    // Parcel looks for a Parcelable's creator when unparcelling it.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailInstruction> = Creator()
    }
}
