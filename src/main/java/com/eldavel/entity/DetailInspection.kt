/*
 * Holds one inspection's details as Gson decodes them from snake_case JSON keys, exposes them
 * through the BaseDetailReport accessors, and passes them between Android components as a
 * Parcelable. Some accessors return fields under other names, such as districtName giving location
 * and sectionStart giving section. Others return fixed null, false or zero values. The Parcel
 * constructor and writeToParcel must visit the fields in the same order: each nullable object and
 * reportId is preceded by an int flag of 0 or 1, each list by its size, and each boolean is
 * written as a 0 or 1 int.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The private var fields are reached only through interface accessors, parcelling and toString.
 * statusName, showButton and actionDate have no accessor here but still round-trip through the
 * Parcel and appear in toString.
 */
data class DetailInspection(
    @SerializedName(value = "inspection_id")
    private var inspectionId : Int,
    @SerializedName(value = "date_created")
    val createdAt : Long,
    @SerializedName(value = "route_id")
    val routeId : Int,
    @SerializedName(value = "category_id")
    val categoryId : Int,
    @SerializedName(value = "district_id")
    val districtId : Int,
    @SerializedName(value = "user_id")
    val userId : String,
    @SerializedName(value = "status_id")
    val status : Int,
    @SerializedName(value = "status_name")
    private var statusName: String?,
    @SerializedName(value = "location")
    private var location: String,
    @SerializedName(value = "route")
    val route : String,
    @SerializedName(value = "section")
    val section : String,
    @SerializedName(value = "gps_lat")
    val latitude: Double,
    @SerializedName(value = "gps_long")
    val longitude: Double,
    @SerializedName(value = "category_name")
    val categoryName: String,
    @SerializedName(value = "company_name")
    val company: String?,
    @SerializedName(value = "user")
    val user : String,
    @SerializedName(value = "photos")
    private var photos : List<RemotePhoto>,
    @SerializedName(value = "show_button")
    private var showButton: String?,
    @SerializedName(value = "share_link")
    val shareLink: String?,
    @SerializedName(value = "remark")
    val remark: String?,
    @SerializedName("menu_edit")
    val menuEdit: MenuEditInspection?,
    @SerializedName("action_date")
    private var actionDate: String?,
    @SerializedName("action_date_by_epoch")
    val actionDateByEpoch: Long,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("quantity")
    val quantities: List<RemoteQuantity>,
    @SerializedName("report_id")
    val reportId: Int?,
    @SerializedName("contractor_list")
    val contractors: List<Contractor>,
    @SerializedName("contact_info")
    private var contactInfo: ContactInfo?,
    @SerializedName("show_notification")
    private var showNotification: Boolean,
    @SerializedName("allow_download_photo")
    val allowDownloadPhoto: Boolean,
    @SerializedName("notification")
    private var notificationOption: NotificationOption?,
    @SerializedName("is_can_edit")
    val isCanEdit: Boolean,
    @SerializedName("defect_webview")
    val defectWebView: String?
) : BaseDetailReport, Parcelable {


    // The status notes come from remark, and the status remark comes from notes, not from remark.
    fun actionStatus() : Status = Status(
        notes = remark, actionDate =  actionDateByEpoch,
        remark = notes
    )

    override fun categoryId(): Int = categoryId
    override fun categoryName(): String = categoryName

    // Returns a fixed 0 for every instance, because no company id field is mapped from the JSON.
    override fun companyId(): Int {
        return 0
    }

    override fun companyName(): String? = company

    // Always null; the inspection's own contact info is exposed through contactInfo() instead.
    override fun companyContactInfo(): ContactInfo? = null

    override fun contactInfo(): ContactInfo? = contactInfo

    override fun createdAt(): Long = createdAt

    override fun districtId(): Int = districtId

    // The district name comes from the location field, because no separate district name is
    // mapped.
    override fun districtName(): String = location

    // These interface members have fixed values for every inspection and do not depend on any
    // field.
    override val done: Boolean get() = false

    override val doneStatus: String? get() = null

    override val instructionAssignor: String? get() = null

    override val remotePhoto: List<RemotePhoto> get() = photos

    override val routeName: String get() = route

    override val sectionEnd: String? get() = null

    override val sectionStart: String get() = section

    override val userName: String get() = user

    // Backed by the show_notification JSON key.
    override fun hasNotification(): Boolean = showNotification

    override fun notificationOption(): NotificationOption? = notificationOption

    override fun remarkText(): String? = null

    // Constant 6 for every instance, independent of any field.
    override fun reportType(): Int {
        return 6
    }

    override fun docketImage(): Docket? {
        return null
    }

    // Reads fields in exactly the order writeToParcel writes them, so any reordered or added field
    // must change both methods, or later reads pick up the wrong values. Each !! on a non-null
    // string throws NullPointerException if a null was read at that position.
    constructor(parcel: Parcel) : this(
        inspectionId = parcel.readInt(),
        createdAt = parcel.readLong(),
        routeId = parcel.readInt(),
        categoryId = parcel.readInt(),
        districtId = parcel.readInt(),
        userId = parcel.readString()!!,
        status = parcel.readInt(),
        statusName = parcel.readString(),
        location = parcel.readString()!!,
        route = parcel.readString()!!,
        section = parcel.readString()!!,
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        categoryName = parcel.readString()!!,
        company = parcel.readString(),
        user = parcel.readString()!!,
        photos = (0 until parcel.readInt()).map {
            // The count read just before sets how many photos are rebuilt. For example, a written
            // size of 3 makes 0 until 3 run three createFromParcel calls, each consuming one
            // photo's data.
            RemotePhoto.CREATOR.createFromParcel(parcel)
        },
        showButton = parcel.readString(),
        shareLink = parcel.readString(),
        remark = parcel.readString(),
        menuEdit = when (parcel.readInt()) {
            // A flag of 0 means no menu was written, so nothing more is read for it; any other
            // value means a MenuEditInspection follows.
            0 -> null
            else -> MenuEditInspection.CREATOR.createFromParcel(parcel)
        },
        actionDate = parcel.readString(),
        actionDateByEpoch = parcel.readLong(),
        notes = parcel.readString(),
        quantities = (0 until parcel.readInt()).map {
            RemoteQuantity.CREATOR.createFromParcel(parcel)
        },
        reportId = when (parcel.readInt()) {
            // When reportId is present it takes two ints (flag 1, then the value); when null it
            // takes one int (0). A real id of 0 therefore still comes back as 0 and not as null.
            0 -> null
            else -> parcel.readInt()
        },
        contractors = (0 until parcel.readInt()).map {
            Contractor.CREATOR.createFromParcel(parcel)
        },
        contactInfo = when (parcel.readInt()) {
            0 -> null
            else -> ContactInfo.CREATOR.createFromParcel(parcel)
        },
        showNotification = parcel.readInt() != 0,
        allowDownloadPhoto = parcel.readInt() != 0,
        notificationOption = when(parcel.readInt()) {
            0 -> null
            else -> NotificationOption.CREATOR.createFromParcel(parcel)
        },
        isCanEdit = parcel.readInt() != 0,
        defectWebView = parcel.readString()
    )


    // Mirrors the Parcel constructor: each write here pairs with the read at the same position
    // there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inspectionId)
        parcel.writeLong(createdAt)
        parcel.writeInt(routeId)
        parcel.writeInt(categoryId)
        parcel.writeInt(districtId)
        parcel.writeString(userId)
        parcel.writeInt(status)
        parcel.writeString(statusName)
        parcel.writeString(location)
        parcel.writeString(route)
        parcel.writeString(section)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(categoryName)
        parcel.writeString(company)
        parcel.writeString(user)
        // The size goes first so the reader knows how many photo records follow.
        parcel.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(showButton)
        parcel.writeString(shareLink)
        parcel.writeString(remark)
        // menuEdit is a val, so the when smart-casts it and the call needs no !!.
        when (menuEdit) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                menuEdit.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(actionDate)
        parcel.writeLong(actionDateByEpoch)
        parcel.writeString(notes)
        // Quantities use the same size-then-items layout as photos.
        parcel.writeInt(quantities.size)
        quantities.forEach { it.writeToParcel(parcel, flags)}
        when (reportId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(reportId)
            }
        }
        parcel.writeInt(contractors.size)
        contractors.forEach {
            it.writeToParcel(parcel, flags)
        }
        when (contactInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // contactInfo is a var, so the when cannot smart-cast it and !! is needed for the
                // call.
                contactInfo!!.writeToParcel(parcel, flags)
            }
        }
        // Booleans are written as 1 or 0 ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (showNotification) 1 else 0)
        parcel.writeInt(if (allowDownloadPhoto) 1 else 0)

        when(notificationOption) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                notificationOption!!.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isCanEdit) 1 else 0)
        parcel.writeString(defectWebView)
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailInspection> {
            override fun createFromParcel(parcel: Parcel): DetailInspection {
                return DetailInspection(parcel)
            }

            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<DetailInspection?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Lists every constructor property in declaration order, including the private ones.
    override fun toString(): String {
        return "DetailInspection(inspectionId=$inspectionId, createdAt=$createdAt, routeId=$routeId, categoryId=$categoryId, districtId=$districtId, userId=$userId, status=$status, statusName=$statusName, location=$location, route=$route, section=$section, latitude=$latitude, longitude=$longitude, categoryName=$categoryName, company=$company, user=$user, photos=$photos, showButton=$showButton, shareLink=$shareLink, remark=$remark, menuEdit=$menuEdit, actionDate=$actionDate, actionDateByEpoch=$actionDateByEpoch, notes=$notes, quantities=$quantities, reportId=$reportId, contractors=$contractors, contactInfo=$contactInfo, showNotification=$showNotification, allowDownloadPhoto=$allowDownloadPhoto, notificationOption=$notificationOption, isCanEdit=$isCanEdit, defectWebView=$defectWebView)"
    }

}
