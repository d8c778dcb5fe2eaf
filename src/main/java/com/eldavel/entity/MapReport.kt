/*
 * Describes one report that Gson fills from JSON, that the Maps clustering utility can place as a
 * ClusterItem, and that can be passed through a Parcel. getPosition, getTitle and getSnippet give
 * the clusterer its position and text. mapMarker builds a standalone marker colored by
 * actionTaken. Parcel writing and reading share one fixed field order.
 */
package com.eldavel.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

/**
 * Gson fills reportId from either "report_id" or "inspection_id". The JSON key "miliseconds" fills
 * createdAt. Several fields are private and are reached only through the overridden getters or the
 * parcel.
 */
data class MapReport(
    @SerializedName(value = "report_id", alternate = ["inspection_id"])
    val reportId: Int,
    @SerializedName("section")
    val section: String,
    @SerializedName("section_end")
    private val sectionEnd: String?,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double,
    @SerializedName("category_id")
    private val categoryId: String?,
    @SerializedName("category_name")
    private val categoryName: String,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("route")
    val route: String,
    @SerializedName("company_name")
    val company: String?,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("miliseconds")
    val createdAt: Long,
    @SerializedName("date_created")
    private val dateCreated: String,
    @SerializedName("action_taken")
    val actionTaken: Boolean
) : ClusterItem, Parcelable {
    companion object CREATOR : Parcelable.Creator<MapReport> {
        override fun createFromParcel(parcel: Parcel): MapReport {
            // Every read whose value goes to a non-null field uses !!. A null in one of those
            // slots therefore throws at once instead of building a report with a null inside.
            return MapReport(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MapReport?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A new LatLng is built on every call from the private coordinates.
     */
    override fun getPosition(): LatLng {
        return LatLng(latitude, longitude)
    }

    /**
     * The cluster item's title is the route, while mapMarker titles its marker with location. The
     * two paths show different text.
     */
    override fun getTitle(): String {
        return route
    }

    override fun getSnippet(): String {
        return categoryName
    }

    /**
     * Returning null gives no z-index for this item.
     */
    override fun getZIndex(): Float? = null

    fun mapMarker(): MarkerOptions {
        // Only the hue of the chosen color is used, because defaultMarker takes a hue in degrees.
        // The color's saturation and brightness are dropped.
        val iconHex = if (actionTaken) "#3fa2a6" else "#ed5171"
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor(iconHex), hsv)
        return MarkerOptions()
            .position(getPosition())
            .icon(BitmapDescriptorFactory.defaultMarker(hsv[0]))
            .title(location)
            .snippet(categoryName)
    }

    /**
     * Keep this order in step with createFromParcel. The nullable sectionEnd, categoryId and
     * company are written with writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reportId)
        parcel.writeString(section)
        parcel.writeString(sectionEnd)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryCode)
        parcel.writeString(location)
        parcel.writeString(route)
        parcel.writeString(company)
        parcel.writeString(photo)
        parcel.writeLong(createdAt)
        parcel.writeString(dateCreated)
        // actionTaken is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (actionTaken) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
