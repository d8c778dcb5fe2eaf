/*
 * Groups the photos of one type and derives a fixed sort key from that type when constructed. It
 * is parcelled as the type string, a count, then each photo through writeParcelable.
 * writeParcelable records the concrete class, so the reader can rebuild the right BasePhoto
 * implementation.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

data class ReportPhotoWrapper(
    val photoType: String?,
    val photos: List<BasePhoto>
) : Parcelable {

    // Sort position of the photo group; unrecognised types go last.
    val order: Int = when (photoType) {
        "sebelum" -> 1
        "semasa" -> 2
        "selepas" -> 3
        "others" -> 4
        "pekerja" -> 5
        "docket" -> 6
        "response" -> 7
        else -> 9
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoType)
        parcel.writeInt(photos.size)
        photos.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<ReportPhotoWrapper> {

        override fun createFromParcel(parcel: Parcel): ReportPhotoWrapper {
            return ReportPhotoWrapper(
                parcel.readString(),
                mutableListOf<BasePhoto>().apply {
                    repeat(parcel.readInt()) {
                        // The class loader lets readParcelable find the concrete class's CREATOR.
                        // order is not parcelled; it is recomputed from photoType when the wrapper
                        // is constructed.
                        this.add(parcel.readParcelable(ReportPhotoWrapper::class.java.classLoader))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ReportPhotoWrapper?> {
            return arrayOfNulls(size)
        }

    }

}
