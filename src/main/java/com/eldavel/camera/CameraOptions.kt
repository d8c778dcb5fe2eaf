/*
 * Holds the settings for a camera and gallery screen and makes them Parcelable so they can be
 * passed between Android components. writeToParcel writes the fields in a fixed order, and the
 * private constructor, reached through CREATOR, reads them back in that same order. equals,
 * hashCode and toString cover all thirteen constructor properties, so two option sets with the
 * same values compare equal.
 */
package com.eldavel.camera

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.eldavel.camera.models.Mode

/**
 * Every parameter has a default, so callers pass only the settings they change.
 */
class CameraOptions(
    val hasGallery: Boolean = false,
    val maxSelection: Int = 1,
    val mode: Mode = Mode.Picture,
    val preSelectedUrls: MutableList<Uri> = arrayListOf(),
    val showSaveConfirmation: Boolean = true,
    val allowZoom: Boolean = false,
    val captureWorkerPhoto: Boolean = false,
    val numberOfWorker: Int = 0,
    val withTimer: Boolean = false,
    val captureDocketPhoto: Boolean = false,
    val docketType: Int = 0,
    val docketNumber: String? = null,
    val hotMixWeight: String? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. A new field must go in the same
     * position in both, or every later value is misread. Any nonzero int reads back as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        Mode.CREATOR.createFromParcel(parcel),
        arrayListOf<Uri>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(CameraOptions::class.java.classLoader)) } },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasGallery) 1 else 0)
        parcel.writeInt(maxSelection)
        // Mode writes itself inline with no type marker, so the reader must use Mode.CREATOR at
        // the same point.
        mode.writeToParcel(parcel, flags)
        // The count comes before the items so the reader knows how many Uris to read. For example,
        // two Uris are written as 2 followed by each Uri.
        parcel.writeInt(preSelectedUrls.size)
        preSelectedUrls.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (showSaveConfirmation) 1 else 0)
        parcel.writeInt(if (allowZoom) 1 else 0)
        parcel.writeInt(if (captureWorkerPhoto) 1 else 0)
        parcel.writeInt(numberOfWorker)
        parcel.writeInt(if (withTimer) 1 else 0)
        parcel.writeInt(if (captureDocketPhoto) 1 else 0)
        parcel.writeInt(docketType)
        // writeString accepts null and readString returns it, so a missing docket number or weight
        // comes back as null.
        parcel.writeString(docketNumber)
        parcel.writeString(hotMixWeight)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraOptions) return false

        if (hasGallery != other.hasGallery) return false
        if (maxSelection != other.maxSelection) return false
        if (mode != other.mode) return false
        // List equality compares elements in order, so the same Uris in a different order are not
        // equal.
        if (preSelectedUrls != other.preSelectedUrls) return false
        if (showSaveConfirmation != other.showSaveConfirmation) return false
        if (allowZoom != other.allowZoom) return false
        if (captureWorkerPhoto != other.captureWorkerPhoto) return false
        if (numberOfWorker != other.numberOfWorker) return false
        if (withTimer != other.withTimer) return false
        if (captureDocketPhoto != other.captureDocketPhoto) return false
        if (docketType != other.docketType) return false
        if (docketNumber != other.docketNumber) return false
        if (hotMixWeight != other.hotMixWeight) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans contribute 1 or 0
        var result = if (hasGallery) 1 else 0
        // Each step multiplies by 31 and adds the next field. For example, hasGallery true and
        // maxSelection 3 give 31*1+3 = 34. Int overflow wraps without error.
        result = 31 * result + maxSelection
        result = 31 * result + mode.hashCode()
        result = 31 * result + preSelectedUrls.hashCode()
        result = 31 * result + (if (showSaveConfirmation) 1 else 0)
        result = 31 * result + (if (allowZoom) 1 else 0)
        result = 31 * result + (if (captureWorkerPhoto) 1 else 0)
        result = 31 * result + numberOfWorker
        result = 31 * result + (if (withTimer) 1 else 0)
        result = 31 * result + (if (captureDocketPhoto) 1 else 0)
        result = 31 * result + docketType
        // A null string contributes 0.
        result = 31 * result + (docketNumber?.hashCode() ?: 0)
        result = 31 * result + (hotMixWeight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CameraOptions(" +
                "hasGallery=$hasGallery, maxSelection=$maxSelection, mode=$mode, " +
                "preSelectedUrls=$preSelectedUrls, showSaveConfirmation=$showSaveConfirmation, " +
                "allowZoom=$allowZoom, captureWorkerPhoto=$captureWorkerPhoto, " +
                "numberOfWorker=$numberOfWorker, withTimer=$withTimer, " +
                "captureDocketPhoto=$captureDocketPhoto, docketType=$docketType, " +
                "docketNumber=$docketNumber, hotMixWeight=$hotMixWeight" +
                ")"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraOptions> {
            override fun createFromParcel(parcel: Parcel): CameraOptions {
                return CameraOptions(parcel)
            }

            override fun newArray(size: Int): Array<CameraOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
