/*
 * Carries one report aspect read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel mirror each other: the scalar fields
 * first, then each of the three lists as a count followed by its elements, then the two nullable
 * strings. Because a Parcel stores no field names, any change to the order or types on one side
 * must be made on the other.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportAspect(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("aspect_type")
    val aspectType: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("photo_preview")
    val photoPreview: List<RemotePhoto>,
    @SerializedName("quantity_preview")
    val quantityPreview: List<RemoteQuantity>,
    @SerializedName("item")
    val item: List<WarningCheckItem>,
    @SerializedName("show_button")
    private val showButton: String?,
    @SerializedName("show_specs")
    private val showSpecs: String?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(aspectType)
        parcel.writeString(icon)
        // The size goes first so the reader knows how many RemotePhoto entries to read back; an
        // empty list writes just 0.
        parcel.writeInt(photoPreview.size)
        photoPreview.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quantityPreview.size)
        quantityPreview.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(item.size)
        item.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(showButton)
        parcel.writeString(showSpecs)
    }

    companion object CREATOR : Parcelable.Creator<ReportAspect> {
        /**
         * Reads values in exactly the order they were written. name, aspectType and icon are
         * asserted with !!, so a null in any of those slots throws here.
         */
        override fun createFromParcel(parcel: Parcel): ReportAspect {
            return ReportAspect(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<RemotePhoto>().apply {
                    // The count is read once before repeat starts, and each element then reads its
                    // own bytes from the same parcel position.
                    repeat(parcel.readInt()) {
                        this.add(RemotePhoto.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<RemoteQuantity>().apply {
                    repeat(parcel.readInt()) {
                        this.add(RemoteQuantity.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<WarningCheckItem>().apply {
                    repeat(parcel.readInt()) {
                        this.add(WarningCheckItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportAspect?> {
            return arrayOfNulls(size)
        }
    }
}
