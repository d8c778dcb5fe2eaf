/*
 * DetailReport holds the full detail of one report, filled from JSON through the Gson
 * SerializedName keys and read by the rest of the app through the BaseDetailReport interface.
 * Several JSON fields are private and reach callers only through interface getters, some under
 * different names, while a few interface members return fixed values. writeToParcel flattens every
 * field into a Parcel in one fixed order, and Creator.createFromParcel reads them back in exactly
 * that order to rebuild the object. The Parcel stores no field names, so any field added, removed
 * or moved in one of the two methods must change the same way in the other.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailReport(
    @SerializedName("report_id") val reportId: Int = 0,
    @SerializedName("category_id") val categoryId: Int = 0,
    @SerializedName("report_section") val section: String = "",
    @SerializedName("report_latitude") val latitude: Double = 0.0,
    @SerializedName("report_longitude") val longitude: Double = 0.0,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("state_name") val stateName: String = "",
    @SerializedName("route_name") val route: String = "",
    @SerializedName("company_name") val company: String = "",
    @SerializedName("company_id") val companyId: Int = 0,
    @SerializedName("user") val user: String = "",
    @SerializedName("district_id") val districtId: Int = 0,
    @SerializedName("district_name") val districtName: String = "",
    @SerializedName("district_hq") private val districtHq: String = "",
    @SerializedName("tools") val tools: List<String> = listOf(),
    @SerializedName("tools_list") val toolsList: List<Tools> = listOf(),
    @SerializedName("date_created") val createdAt: Long = 0L,
    @SerializedName("date_upload") val uploadDate: Long = 0L,
    @SerializedName("worker") val worker: Int = 0,
    @SerializedName("photos") private val photos: List<RemotePhoto> = listOf(),
    @SerializedName("quantity") val quantities: List<RemoteQuantity> = listOf(),
    @SerializedName("weather") val weather: Int = 0,
    @SerializedName("share_link") val shareLink: String = "",
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("docket") val docket: Docket? = null,
    @SerializedName("has_warning") private val hasWarning: Boolean = false,
    @SerializedName("show_button_warning") private val showButtonWarning: Boolean = false,
    @SerializedName("total_warning") private val totalWarning: Int = 0,
    @SerializedName("show_button") val showButton: String? = null,
    @SerializedName("rating") val rating: Rate? = null,
    @SerializedName("help_list") val helpList: List<HelpItem> = listOf(),
    @SerializedName("is_can_edit") val isCanEdit: Boolean = false,
    @SerializedName("menu_edit") val menuEditReport: MenuEditReport = MenuEditReport(),
    @SerializedName("route_id") val routeId: Int = 0,
    @SerializedName("show_delete") val showDeleteButton: Boolean = false,
    @SerializedName("related_report") val moreReport: List<RelatedReport> = listOf(),
    @SerializedName("checklist_report") val checklistReport: List<ReportAspect> = listOf(),
    @SerializedName("list_of_motivation_word") val motivationWord: List<MotivationWord> = listOf(),
    @SerializedName("complete") private val complete: Boolean = false,
    @SerializedName("status_text") private val statusText: String? = null,
    @SerializedName("instruction_from") private val instructionFrom: String? = null,
    @SerializedName("show_strip_map") val showStripMap: String? = null,
    @SerializedName("summary_url") val summaryUrl: String? = null,
    @SerializedName("show_notification") private val showNotification: Boolean = false,
    @SerializedName("allow_download_photo") val allowDownloadPhoto: Boolean = false,
    @SerializedName("category_code") private val categoryCode: String,
    @SerializedName("notification") private val notificationOption : NotificationOption? = null,
    @SerializedName("contact_info") private val contactInfo : ContactInfo? = null,
    @SerializedName("card_company") val companyCard : CompanyCard? = null,
    @SerializedName("allow_delete_quantity") val allowDeleteQuantity : Boolean = true,
    @SerializedName("show_history_quantity") val showHistoryButton : Boolean = true
) : BaseDetailReport {

    // done is backed by the private complete flag from the JSON key "complete", so callers see
    // completion only through this interface property.
    override val done: Boolean
        get() = complete

    override val sectionStart: String
        get() = section

    override val routeName: String
        get() = route

    override val userName: String
        get() = user

    override fun categoryId(): Int = categoryId

    override fun categoryName(): String = categoryName

    override fun companyId(): Int = companyId

    override fun companyName(): String = company

    override fun contactInfo(): ContactInfo? = contactInfo

    override fun createdAt(): Long = createdAt

    override fun districtId(): Int = districtId

    override fun districtName(): String = districtName

    override fun docketImage(): Docket? = docket

    override val doneStatus: String? get() = statusText

    override val instructionAssignor: String? get() = instructionFrom

    override val remotePhoto: List<RemotePhoto> get() = photos

    // Reports of this class never have a section end, a remark, a company contact or a nonzero
    // report type; these four members return null or 0 whatever the JSON held.
    override val sectionEnd: String? get() = null

    override fun remarkText() : String? = null

    override fun hasNotification(): Boolean = showNotification

    override fun notificationOption(): NotificationOption? =
        notificationOption

    override fun companyContactInfo(): ContactInfo? = null

    override fun reportType(): Int = 0

    // Zero means the Parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // with(out) makes each write call go to the Parcel, and the order of the calls below is the
    // wire format that createFromParcel must mirror step by step.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(reportId)
        writeInt(categoryId)
        writeString(section)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(categoryName)
        writeString(stateName)
        writeString(route)
        writeString(company)
        writeInt(companyId)
        writeString(user)
        writeInt(districtId)
        writeString(districtName)
        writeString(districtHq)
        writeStringList(tools)
        // Each list of Parcelable items is written as its size followed by each element, so the
        // reader knows how many elements to read; two tools write 2 then two bodies, and an empty
        // list writes only 0.
        writeInt(toolsList.size)
        toolsList.forEach {
            it.writeToParcel(this, flags)
        }
        writeLong(createdAt)
        writeLong(uploadDate)
        writeInt(worker)
        writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(quantities.size)
        quantities.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(weather)
        writeString(shareLink)
        // notes can be null, and writeString accepts null directly, with readString on the other
        // side returning null, so no presence flag is needed here.
        writeString(notes)
        // Nullable objects get a 0/1 presence flag before their body; a null docket writes only 0,
        // and the reader skips the body when it reads 0.
        if (docket == null) {
            writeInt(0)
        } else {
            writeInt(1)
            docket.writeToParcel(this, flags)
        }
        // Booleans go out as 1 or 0 because the reader turns them back with readInt() != 0.
        writeInt(if (hasWarning) 1 else 0)
        writeInt(if (showButtonWarning) 1 else 0)
        writeInt(totalWarning)
        writeString(showButton)
        if (rating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            rating.writeToParcel(this, flags)
        }
        writeInt(helpList.size)
        helpList.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(if (isCanEdit) 1 else 0)
        // menuEditReport is non-null, so it is written with no presence flag and the reader
        // rebuilds it without checking one.
        menuEditReport.writeToParcel(this, flags)
        writeInt(routeId)
        writeInt(if (showDeleteButton) 1 else 0)
        writeInt(moreReport.size)
        moreReport.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(checklistReport.size)
        checklistReport.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(motivationWord.size)
        motivationWord.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(if (complete) 1 else 0)
        writeString(statusText)
        writeString(instructionFrom)
        writeString(showStripMap)
        writeString(summaryUrl)
        writeInt(if (showNotification) 1 else 0)
        writeInt(if (allowDownloadPhoto) 1 else 0)
        // categoryCode is a non-null string, so it goes out without a flag, like the other
        // non-null strings, and the reader asserts it with !!.
        writeString(categoryCode)
        if (notificationOption == null) {
            writeInt(0)
        } else {
            writeInt(1)
            notificationOption.writeToParcel(this, flags)
        }
        if (contactInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            contactInfo.writeToParcel(this, flags)
        }
        if (companyCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            companyCard.writeToParcel(this, flags)
        }
        // The last two flags close the record; anything appended here must also be read after
        // showHistoryButton in createFromParcel.
        writeInt(if (allowDeleteQuantity) 1 else 0)
        writeInt(if (showHistoryButton) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DetailReport> = Creator()
    }

    class Creator : Parcelable.Creator<DetailReport> {
        /**
         * Reads each field in the exact order writeToParcel wrote it; the !! on strings matches
         * the non-null property types, and a null read there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DetailReport = with(parcel) {
            val reportId = readInt()
            val categoryId = readInt()
            val sectionStart = readString()!!
            val latitude = readDouble()
            val longitude = readDouble()
            val categoryName = readString()!!
            val stateName = readString()!!
            val routeName = readString()!!
            val companyName = readString()!!
            val companyId = readInt()
            val userName = readString()!!
            val districtId = readInt()
            val districtName = readString()!!
            val districtHq = readString()!!
            val tools = createStringArrayList()!!
            // count is reused for every list: each time it holds the size prefix just read, and
            // exactly that many elements are then read from the Parcel.
            var count = readInt()
            // Presizing the ArrayList to count avoids regrowth while the loop fills it; a count of
            // 0 leaves an empty list.
            val toolsList = ArrayList<Tools>(count)
            for (i in 0 until count) toolsList.add(Tools.CREATOR.createFromParcel(this))
            val createdAt = readLong()
            val uploadDate = readLong()
            val worker = readInt()
            count = readInt()
            val photos = ArrayList<RemotePhoto>(count)
            for (i in 0 until count) photos.add(RemotePhoto.CREATOR.createFromParcel(this))
            count = readInt()
            val quantities = ArrayList<RemoteQuantity>(count)
            for (i in 0 until count) quantities.add(RemoteQuantity.CREATOR.createFromParcel(this))
            val weather = readInt()
            val shareLink = readString()!!
            val notes = readString()
            val hasDocket = readInt()
            // A flag of 0 means writeToParcel found a null docket and wrote no body, so nothing
            // more is read for it.
            val docket = if (hasDocket == 0) null else Docket.CREATOR.createFromParcel(this)
            // Each boolean comes back true for any nonzero int, matching the 1 written for true.
            val hasWarning = readInt() != 0
            val showButtonWarning = readInt() != 0
            val totalWarning = readInt()
            val showButton = readString()
            val hasRate = readInt()
            val rate = if (hasRate == 0) null else Rate.CREATOR.createFromParcel(this)
            count = readInt()
            val helpList = ArrayList<HelpItem>(count)
            for (i in 0 until count) helpList.add(HelpItem.CREATOR.createFromParcel(this))
            val isCanEdit = readInt() != 0
            // Read with no presence check because writeToParcel always writes a MenuEditReport
            // body.
            val menuEditReport = MenuEditReport.CREATOR.createFromParcel(this)
            val routeId = readInt()
            val showDeleteButton = readInt() != 0
            count = readInt()
            val moreReport = ArrayList<RelatedReport>(count)
            for (i in 0 until count) moreReport.add(RelatedReport.CREATOR.createFromParcel(this))
            count = readInt()
            val checkList = ArrayList<ReportAspect>(count)
            for (i in 0 until count) checkList.add(ReportAspect.CREATOR.createFromParcel(this))
            count = readInt()
            val motivationWord = ArrayList<MotivationWord>(count)
            for (i in 0 until count) motivationWord.add(MotivationWord.CREATOR.createFromParcel(this))
            val complete = readInt() != 0
            val statusText = readString()
            val instructionFrom = readString()
            val showStripMap = readString()
            val summaryUrl = readString()
            val showNotification = readInt() != 0
            val allowDownloadPhoto = readInt() != 0
            val categoryCode = readString()!!
            // These three optional objects read their presence flag inline, in the same order
            // notificationOption, contactInfo, companyCard that writeToParcel used.
            val notificationOption = if (readInt() == 0) null else NotificationOption.CREATOR.createFromParcel(this)
            val contactInfo = if (readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(this)
            val companyCard = if (readInt() == 0) null else CompanyCard.CREATOR.createFromParcel(this)
            val allowDeleteQuantity = readInt() != 0
            val showHistoryButton = readInt() != 0
            // Arguments are positional and must follow the constructor's parameter order; several
            // locals are named after the interface members (sectionStart, routeName, companyName,
            // userName) but fill section, route, company and user.
            DetailReport(reportId, categoryId, sectionStart, latitude, longitude, categoryName, stateName, routeName,
                companyName, companyId, userName, districtId, districtName, districtHq, tools, toolsList, createdAt,
                uploadDate, worker, photos, quantities, weather, shareLink, notes, docket, hasWarning, showButtonWarning,
                totalWarning, showButton, rate, helpList, isCanEdit, menuEditReport, routeId, showDeleteButton, moreReport,
                checkList, motivationWord, complete, statusText, instructionFrom, showStripMap, summaryUrl, showNotification,
                allowDownloadPhoto, categoryCode, notificationOption, contactInfo, companyCard, allowDeleteQuantity, showHistoryButton)
        }

        /**
         * newArray gives an array of the requested size filled with nulls, which Parcel uses when
         * it reads arrays of DetailReport.
         */
        override fun newArray(size: Int) = arrayOfNulls<DetailReport?>(size)
    }
}
