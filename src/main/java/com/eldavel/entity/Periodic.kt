/*
 * Holds one periodic work record, parsed by Gson from snake_case JSON keys, and lets it travel
 * between Android components as a Parcel. writeToParcel writes the fields in declaration order,
 * and the private Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. Parcel values carry no names, so the two lists must be changed together, or every later
 * value shifts. Booleans travel as ints, and the photo list travels as a count followed by each
 * photo's own parcel form.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Periodic(
    @SerializedName("periodic_id")
    val periodicId: Int,

    @SerializedName("category_id")
    private val categoryId: Int,

    @SerializedName("category")
    val category: String?,

    @SerializedName("no_slk")
    val noSlk: String?,

    @SerializedName("work_title")
    val workTitle: String?,

    @SerializedName("work_title_status")
    val workTitleStatus: Boolean,

    @SerializedName("location_title")
    val locationTitle: String?,

    @SerializedName("location_subtitle")
    val locationSubtitle: String?,

    @SerializedName("location_subtitle_status")
    val locationSubtitleStatus: Boolean,

    @SerializedName("photos")
    val photos: List<RemotePhoto>,

    @SerializedName("latitude")
    private val latitude: Double,

    @SerializedName("longitude")
    private val longitude: Double,

    @SerializedName("progress")
    val progress: Int

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Periodic> = object : Parcelable.Creator<Periodic> {
            override fun createFromParcel(source: Parcel): Periodic = Periodic(source)
            override fun newArray(size: Int): Array<Periodic?> = arrayOfNulls(size)
        }
    }

    /**
     * Arguments bind to the primary constructor by position, so each read here must line up with
     * both the parameter order and the matching write in writeToParcel.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        // photos are stored as a count followed by each entry
        source.readInt().let { size ->
            ArrayList<RemotePhoto>(size).apply {
                // Each photo is rebuilt by RemotePhoto's own creator from the same Parcel, so its
                // read and write must stay symmetric or latitude and the later fields come out
                // shifted.
                repeat(size) { add(RemotePhoto.CREATOR.createFromParcel(source)) }
            }
        },
        source.readDouble(),
        source.readDouble(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(periodicId)
        writeInt(categoryId)
        writeString(category)
        writeString(noSlk)
        writeString(workTitle)
        // The constructor treats any non-zero int as true, so false goes out as 0 and comes back
        // as false.
        writeInt((if (workTitleStatus) 1 else 0))
        writeString(locationTitle)
        writeString(locationSubtitle)
        writeInt((if (locationSubtitleStatus) 1 else 0))
        // The count has to come before the entries, because the constructor reads it first to know
        // how many photos to rebuild; an empty list writes just 0.
        writeInt(photos.size)
        photos.forEach { it.writeToParcel(this, flags) }
        writeDouble(latitude)
        writeDouble(longitude)
        writeInt(progress)
    }


}
