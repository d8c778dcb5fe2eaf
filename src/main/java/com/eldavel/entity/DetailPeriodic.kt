/*
 * Holds the detail of one periodic work item, mapped from JSON by Gson through its SerializedName
 * keys, and lets it pass between Android components as a Parcelable. writeToParcel writes every
 * field in a fixed order. The Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in exactly that order, so the two must always be changed together. Nested photos use
 * PeriodicPhoto's own parcel code, and booleans travel as ints.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetailPeriodic(
    @SerializedName("periodic_id") private val periodicId: Int,
    @SerializedName("no_slk") val noSlk: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("title") val workTitle: String?,
    @SerializedName("route") val route: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("section") val section: String?,
    @SerializedName("price") val price: Float,
    @SerializedName("photos") val photos: List<PeriodicPhoto>,
    @SerializedName("contractors") val contractors: List<String>,
    @SerializedName("work_method") val workMethod: List<String>,
    @SerializedName("work_start") val workStart: Long,
    @SerializedName("work_end") val workEnd: Long,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("show_button_history") val showButtonHistory: Boolean,
    @SerializedName("show_button_update") val showButtonUpdate: Boolean,
    @SerializedName("show_collection") val showCollection: Boolean,
    @SerializedName("collection_status") val collectionStatus: Boolean,
    @SerializedName("progress") val progress: Int
): Parcelable {
    /**
     * Reads fields in the same sequence that writeToParcel writes them, so any change in order or
     * type shifts every later read. The !! on non-null strings and lists throws if the parcel
     * holds null in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        // photos are stored as a count followed by each photo's own parcel data
        List(parcel.readInt()) { PeriodicPhoto.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    /**
     * Booleans are written as 1 or 0, and the reader's != 0 check turns them back into booleans;
     * for example, showCollection true is written as 1 and read back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(periodicId)
        parcel.writeString(noSlk)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(categoryName)
        parcel.writeString(workTitle)
        parcel.writeString(route)
        parcel.writeString(district)
        parcel.writeString(section)
        parcel.writeFloat(price)
        // Writing the size first tells the reader how many photo blocks follow. With two photos
        // this writes 2 and then each photo's fields, and the constructor calls
        // PeriodicPhoto.CREATOR twice.
        parcel.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(contractors)
        parcel.writeStringList(workMethod)
        parcel.writeLong(workStart)
        parcel.writeLong(workEnd)
        parcel.writeString(shareLink)
        parcel.writeInt(if (showButtonHistory) 1 else 0)
        parcel.writeInt(if (showButtonUpdate) 1 else 0)
        parcel.writeInt(if (showCollection) 1 else 0)
        parcel.writeInt(if (collectionStatus) 1 else 0)
        parcel.writeInt(progress)
    }

    /**
     * Returns 0, so no special objects such as file descriptors are flagged in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<DetailPeriodic> {
        override fun createFromParcel(parcel: Parcel): DetailPeriodic {
            return DetailPeriodic(parcel)
        }

        override fun newArray(size: Int): Array<DetailPeriodic?> {
            return arrayOfNulls(size)
        }
    }
}
