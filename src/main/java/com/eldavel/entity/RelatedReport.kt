/*
 * Describes a related report that Gson reads from JSON by the annotated names. mapMarker turns it
 * into a Google Maps marker, and components pass it to each other as a Parcelable. Equality and
 * hashing cover the eleven constructor fields but not markerSelected, which is mutable view state.
 * writeToParcel and Creator.createFromParcel must keep the same field order and types, because a
 * Parcel is read back strictly in sequence.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.SerializedName
import java.util.StringJoiner

class RelatedReport(
    @SerializedName("report_id")
    val reportId: Int,

    @SerializedName("photo")
    val photo: String?,

    @SerializedName("report_section")
    val reportSection: String,

    @SerializedName("date_created")
    val dateCreated: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    private val subtitle: String,

    @SerializedName("route_name")
    val routeName: String,

    @SerializedName("user")
    private val user: String,

    @SerializedName("weather")
    private val weather: String,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    ) : Parcelable {

    /**
     * This flag is not written to the parcel and is not part of equals or hashCode. A rebuilt
     * instance therefore starts false, and toggling it never changes how the object compares or
     * hashes.
     */
    var markerSelected = false

    // map marker at the report's position, titled with the report and the route as snippet
    fun mapMarker(): MarkerOptions = MarkerOptions()
        .position(LatLng(latitude, longitude))
        .title(title)
        .snippet(routeName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedReport) return false

        if (reportId != other.reportId) return false
        if (photo != other.photo) return false
        if (reportSection != other.reportSection) return false
        if (dateCreated != other.dateCreated) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (routeName != other.routeName) return false
        if (user != other.user) return false
        if (weather != other.weather) return false
        // Double.compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with what Double.hashCode produces.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from reportId and folds in each field with the multiplier 31, in the
        // same field order that equals uses.
        var result = reportId
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + reportSection.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + routeName.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + weather.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and types must match Creator.createFromParcel exactly: an int, two strings, a
     * long, five strings, then latitude and longitude as doubles.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(reportId)
            writeString(photo)
            writeString(reportSection)
            writeLong(dateCreated)
            writeString(title)
            writeString(subtitle)
            writeString(routeName)
            writeString(user)
            writeString(weather)
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun toString(): String = StringJoiner(", ", "RelatedReport(", ")")
        .add("reportId=$reportId")
        .add("photo=$photo")
        .add("reportSection=$reportSection")
        .add("dateCreated=$dateCreated")
        .add("title=$title")
        .add("subtitle=$subtitle")
        .add("routeName=$routeName")
        .add("user=$user")
        .add("weather=$weather")
        .add("latitude=$latitude")
        .add("longitude=$longitude")
        .toString()

    class Creator : Parcelable.Creator<RelatedReport> {
        // Rebuilds the fields in writeToParcel's order. Every non-null String field uses !!, so a
        // parcel carrying null for one of them throws a NullPointerException.
        override fun createFromParcel(parcel: Parcel): RelatedReport = parcel.run {
            RelatedReport(
                reportId = readInt(),
                photo = readString(),
                reportSection = readString()!!,
                dateCreated = readLong(),
                title = readString()!!,
                subtitle = readString()!!,
                routeName = readString()!!,
                user = readString()!!,
                weather = readString()!!,
                latitude = readDouble(),
                longitude = readDouble(),
            )
        }

        // The platform calls this to size an array of parcelled reports, and every slot starts as
        // null.
        override fun newArray(size: Int): Array<RelatedReport?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedReport> = Creator()
    }
}
