/*
 * Exposes a guideline photo's URL and caption through the BasePhoto properties and parcels both
 * strings in url-then-caption order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class GuidelinePhoto(
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("caption")
    val caption: String
) : BasePhoto {
    override val imageUrl: String get() {
        return url
    }

    override val imageCaption: String get() {
        return caption
    }

    /**
     * No creation time is kept, so this always reports 0.
     */
    override val imageCreatedAt: Long get() {
        return 0
    }

    /**
     * No location is kept, so this always returns null.
     */
    override fun latLng(): LatLng? {
        return null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(caption)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuidelinePhoto> {
        override fun createFromParcel(parcel: Parcel): GuidelinePhoto {
            // Both reads use !!, so a parcel whose string slots hold null throws instead of
            // building a photo.
            return GuidelinePhoto(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GuidelinePhoto?> {
            return arrayOfNulls(size)
        }

    }
}
