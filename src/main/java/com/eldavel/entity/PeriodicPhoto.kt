/*
 * Describes one photo parsed from JSON and exposes it through the BasePhoto accessors. Its seven
 * constructor fields round-trip through an Android Parcel. The getters map url, createdAt and
 * category onto imageUrl, imageCreatedAt and imageCaption. Fields are written and read back in
 * declaration order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import com.google.gson.annotations.SerializedName

data class PeriodicPhoto(
    @SerializedName("photo_id") val photoId: Int,
    @SerializedName("periodic_id") private val periodicId: Int,
    @SerializedName("category") val category: String?,
    @SerializedName("date_created") private val createdAt: Long,
    @SerializedName("image_url") val url: String,
    @SerializedName("section_start") val sectionStart: String?,
    @SerializedName("section_end") val sectionEnd: String?
) : BaseWarningActionItem(), BasePhoto {
    override val imageUrl: String get() {
        return url
    }

    override val imageCreatedAt: Long get() {
        return createdAt
    }

    override val imageCaption: String? get() {
        return category
    }
    /**
     * Always returns null, so this photo carries no map position.
     */
    override fun latLng(): LatLng? {
        return null
    }

    /**
     * Reads in the same order that writeToParcel writes. url is a non-null String, so the !! on
     * its read succeeds for parcels written by this class, while the three nullable strings may
     * come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(photoId)
        parcel.writeInt(periodicId)
        parcel.writeString(category)
        parcel.writeLong(createdAt)
        parcel.writeString(url)
        parcel.writeString(sectionStart)
        parcel.writeString(sectionEnd)
    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PeriodicPhoto> {
            override fun createFromParcel(parcel: Parcel): PeriodicPhoto {
                return PeriodicPhoto(parcel)
            }

            override fun newArray(size: Int): Array<PeriodicPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
