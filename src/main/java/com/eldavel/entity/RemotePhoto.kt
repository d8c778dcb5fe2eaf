/*
 * Represents a photo fetched from a server, with its position, category, timestamp and URL. Gson
 * reads it from JSON by the annotated names, and components pass it to each other as a parcel. It
 * extends BaseWarningActionItem and implements BasePhoto by exposing latLng, imageUrl,
 * imageCaption and imageCreatedAt from its own fields. equals, hashCode, toString and both parcel
 * methods all include the private selected flag alongside the JSON fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.util.StringJoiner

@Suppress("CanBeVal")
@Keep
class RemotePhoto(
    @SerializedName("photo_id")
    val photoId: Int,

    @SerializedName("category")
    val category: String? = "",

    @SerializedName("longitude")
    private val longitude: Double,

    @SerializedName("latitude")
    private val latitude: Double,

    @SerializedName("date_created")
    private val createdAt: Long = 0,

    @SerializedName(value = "url", alternate = ["image_url"])
    val url: String,

    @SerializedName("caption")
    private val caption: String? = null,

    @SerializedName("uuid")
    val uuid: String? = "",

    private var selected: Boolean = false,
) : BaseWarningActionItem(), BasePhoto {

    /**
     * LatLng takes latitude first, while the parcel stores longitude before latitude, so keep the
     * two orders straight.
     */
    override fun latLng() = LatLng(latitude, longitude)

    override val imageUrl: String get() = url

    /**
     * The caption exposed through BasePhoto is category, not the caption field.
     */
    override val imageCaption: String? get() = category

    override val imageCreatedAt: Long get() = createdAt

    /**
     * The coordinates are compared with compareTo, so NaN values equal each other, which stays
     * consistent with Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemotePhoto) return false

        if (photoId != other.photoId) return false
        if (category != other.category) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (createdAt != other.createdAt) return false
        if (url != other.url) return false
        if (caption != other.caption) return false
        if (uuid != other.uuid) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photoId
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        // booleans contribute 1 or 0
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is photoId, category, longitude, latitude, createdAt, url, caption, uuid,
     * selected. Creator must read in exactly this order, and selected travels as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(photoId)
            writeString(category)
            writeDouble(longitude)
            writeDouble(latitude)
            writeLong(createdAt)
            writeString(url)
            writeString(caption)
            writeString(uuid)
            writeInt(if (selected) 0x01 else 0x00)
        }
    }

    override fun toString(): String = StringJoiner(", ", "RemotePhoto(", ")")
        .add("photoId=$photoId")
        .add("category=$category")
        .add("longitude=$longitude")
        .add("latitude=$latitude")
        .add("createdAt=$createdAt")
        .add("url=$url")
        .add("caption=$caption")
        .add("uuid=$uuid")
        .add("selected=$selected")
        .toString()

    class Creator : Parcelable.Creator<RemotePhoto> {
        // url is the only string read with !!, so a null there throws. The other strings can come
        // back null, even though category and uuid default to empty strings when the constructor
        // is called from Kotlin without them.
        override fun createFromParcel(parcel: Parcel): RemotePhoto = parcel.run {
            RemotePhoto(
                photoId = readInt(),
                category = readString(),
                longitude = readDouble(),
                latitude = readDouble(),
                createdAt = readLong(),
                url = readString()!!,
                caption = readString(),
                uuid = readString(),
                selected = readInt() != 0x00,
            )
        }

        override fun newArray(size: Int): Array<RemotePhoto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemotePhoto> = Creator()
    }
}
