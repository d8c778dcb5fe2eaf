/*
 * Holds one gallery media entry with its URI, header date, media type, location type and optional
 * worker, docket and weight details, and flattens it to a Parcel and back. writeToParcel and
 * createFromParcel must keep the same field order, because a Parcel is read back in sequence
 * without field names.
 */
package com.eldavel.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.eldavel.camera.models.LocationType

data class GalleryItem(
    val contentUrl: Uri = Uri.EMPTY,
    val headerDate: String = "",
    val mediaType: Int = 1,
    val locationType: LocationType = LocationType.Public,
    var numberOfWorker: Int  = 0,
    var docketNumber: String? = null,
    var hotMixWeight: String? = null,
) : Parcelable {
    /**
     * position and selected sit outside the constructor, so they are not parceled and are not part
     * of equals, hashCode or copy; an item rebuilt by createFromParcel starts with 0 and false.
     */
    var position = 0
    var selected = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(contentUrl, flags)
        dest.writeString(headerDate)
        dest.writeInt(mediaType)
        locationType.writeToParcel(dest, flags)
        dest.writeInt(numberOfWorker)
        dest.writeString(docketNumber)
        dest.writeString(hotMixWeight)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryItem> {
        override fun createFromParcel(parcel: Parcel): GalleryItem {
            return GalleryItem(
                parcel.readParcelable<Uri>(GalleryItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt(),
                LocationType.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }

    }

}
