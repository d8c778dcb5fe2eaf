/*
 * Maps one server report row into an object that serves three consumers: the BaseCardReport
 * getters used by cards, the ClusterItem getters used by the map, and Parcelable for passing
 * between screens. statusCode and statusText stay private and are reached only through their
 * getter methods. Parcelling writes the constructor fields, then the photo count and photos, then
 * markerSelected, and CREATOR reads them back in that same sequence.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

/**
 * A report row from the server lists (daily, instruction, program, warning site, inspection). It
 * is drawn as a card, as a map cluster item (markerSelected is local only), and parcelled in
 * declaration order.
 */
data class RemoteReport(
    @SerializedName(value = "report_id", alternate = ["inspection_id"]) val reportId: Int,
    @SerializedName(value = "section", alternate = ["section_start"]) val section: String,
    @SerializedName("section_end") val sectionEnd: String?,
    @SerializedName("route") val route: String,
    @SerializedName("route_id") val routeId: Int,
    @SerializedName("company_name") val company: String?,
    @SerializedName("username") val user: String,
    @SerializedName("type") val type: String?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("category_code") val categoryCode: String,
    @SerializedName("district_name") val districtName: String,
    @SerializedName("location") val location: String,
    @SerializedName("date_start") val dateStart: Long,
    @SerializedName("date_end") val dateEnd: Long,
    @SerializedName("miliseconds") val createdAt: Long,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("stars") val stars: Int,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("current_progress") val currentProgress: Int,
    @SerializedName("max_progress") val maxProgress: Int,
    @SerializedName("counting_progress") val countingProgress: String,
    @SerializedName("show_indicator_progress") val showIndicatorProgress: Boolean,
    @SerializedName("total_warning") val totalWarning: Int,
    @SerializedName("total_report") val totalReport: Int,
    @SerializedName("total_response") val totalResponse: Int,
    @SerializedName("status_code") private val statusCode: Int,
    @SerializedName("status_text") private val statusText: String,
    @SerializedName("photos") val photos: List<ReportPhoto>
) : BaseCardReport, ClusterItem, Parcelable {

    // Kept out of the constructor, so selecting a marker does not change equals/hashCode of a row
    // already handed to an Epoxy model.
    var markerSelected: Boolean = false

    override fun photos(): List<ReportPhoto> = photos

    // A null type, such as a row without a warning kind, yields an empty string, so this getter
    // never returns null.
    override fun warningType(): String = type.orEmpty()

    override fun statusText(): String = statusText

    override fun companyName(): String? = company

    override fun route(): String = route

    override fun section(): String = section

    override fun createdAt(): Long = createdAt

    override fun districtName(): String = districtName

    override fun userName(): String = user

    override fun categoryCode(): String = categoryCode

    override fun statusCode(): Int = statusCode

    // Builds a new LatLng from the raw coordinates on each call; the clustering library places and
    // groups the marker by it.
    override fun getPosition(): LatLng = LatLng(latitude, longitude)

    // The marker shows the route as its title and the category name as its snippet.
    override fun getTitle(): String = route

    override fun getSnippet(): String = categoryName

    // Returning null leaves the marker at the library's default z order.
    override fun getZIndex(): Float? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(reportId)
        writeString(section)
        writeString(sectionEnd)
        writeString(route)
        writeInt(routeId)
        writeString(company)
        writeString(user)
        // The nullable strings (sectionEnd, company and type) also go through writeString; CREATOR
        // reads those three without the non-null assert.
        writeString(type)
        writeInt(categoryId)
        writeString(categoryName)
        writeString(categoryCode)
        writeString(districtName)
        writeString(location)
        writeLong(dateStart)
        writeLong(dateEnd)
        writeLong(createdAt)
        writeDouble(latitude)
        writeDouble(longitude)
        writeInt(stars)
        // Booleans are stored as 1 or 0 and read back with != 0.
        writeInt(if (isNew) 1 else 0)
        writeInt(currentProgress)
        writeInt(maxProgress)
        writeString(countingProgress)
        writeInt(if (showIndicatorProgress) 1 else 0)
        writeInt(totalWarning)
        writeInt(totalReport)
        writeInt(totalResponse)
        writeInt(statusCode)
        writeString(statusText)
        // Count first, then each photo, as CREATOR reads them.
        writeInt(photos.size)
        // Each ReportPhoto must read exactly what its own writeToParcel wrote; otherwise
        // markerSelected would be read from the wrong bytes.
        photos.forEach { it.writeToParcel(parcel, flags) }
        // Written after the photos because it is not a constructor argument; CREATOR sets it in
        // also once the object exists.
        writeInt(if (markerSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteReport> {
            override fun createFromParcel(parcel: Parcel): RemoteReport = with(parcel) {
                // The argument list follows writeToParcel position by position. A String read with
                // !! throws if null was written there. List(readInt()) reads the count and then
                // calls ReportPhoto's creator that many times, giving an empty list for a count of
                // 0.
                RemoteReport(
                    readInt(), readString()!!, readString(), readString()!!, readInt(), readString(),
                    readString()!!, readString(), readInt(), readString()!!, readString()!!,
                    readString()!!, readString()!!, readLong(), readLong(), readLong(), readDouble(),
                    readDouble(), readInt(), readInt() != 0, readInt(), readInt(), readString()!!,
                    readInt() != 0, readInt(), readInt(), readInt(), readInt(), readString()!!,
                    List(readInt()) { ReportPhoto.CREATOR.createFromParcel(this) }
                ).also { it.markerSelected = readInt() != 0 }
            }

            override fun newArray(size: Int): Array<RemoteReport?> = arrayOfNulls(size)
        }
    }
}
