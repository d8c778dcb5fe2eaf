/*
 * Adapts a report photo from JSON to the BasePhoto shape, mapping the caption to category and the
 * image URL to url. It has no timestamp (always 0) and no location (always null). Only category
 * and url go into the parcel, category first, and the reader takes them back in that order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class ReportPhoto(
    @SerializedName("category")
    private val category: String?,
    @SerializedName("url")
    val url: String
) : BasePhoto {

    override val imageCaption: String?
        get() = category

    override val imageUrl: String
        get() = url

    override val imageCreatedAt: Long
        get() = 0L

    override fun latLng(): LatLng? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ReportPhoto> {
        override fun createFromParcel(parcel: Parcel): ReportPhoto {
            return ReportPhoto(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReportPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
