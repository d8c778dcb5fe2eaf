/*
 * Describes a stored photo as a Room entity, exposes it through the BasePhoto accessors, turns its
 * coordinates into a Google Maps marker, and passes it between components as a Parcel. The parcel
 * write and read sides must list the eight constructor fields in the same order. equals, hashCode
 * and toString each cover those same eight fields.
 */
package com.eldavel.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Room builds the table from the constructor properties; with autoGenerate, inserting an id of 0
 * lets Room assign the key.
 */
@Entity
class Photo(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val type: String,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val path: String,
    val createdAt: Long = System.currentTimeMillis(),
    val uuid: String,
    val extraType: Int = 0
) : BasePhoto {
    override val imageCaption: String
        get() = type

    override val imageUrl: String
        get() = path

    override val imageCreatedAt: Long
        get() = createdAt

    override fun latLng(): LatLng = LatLng(latitude, longitude)

    /**
     * The marker color comes from one fixed color. colorToHSV fills hsv with hue, saturation and
     * value, and only hsv[0] is passed on. That value is the hue in degrees from 0 to 360, which
     * is the only input defaultMarker accepts.
     */
    fun googleMapMarker(): MarkerOptions {
        val hsv: FloatArray = FloatArray(3)
        Color.colorToHSV(Color.parseColor("#d0021b"), hsv)
        val markerColor = BitmapDescriptorFactory.defaultMarker(hsv[0])
        return MarkerOptions().position(latLng()).icon(markerColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                // Reads the values in exactly the order writeToParcel writes them. The non-null
                // asserts hold because the string properties written there are non-nullable.
                return Photo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Photo) return false
        if (id != other.id) return false
        if (type != other.type) return false
        // compareTo keeps equality consistent with Double.hashCode: NaN equals NaN, while 0.0 and
        // -0.0 differ.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (path != other.path) return false
        if (createdAt != other.createdAt) return false
        if (uuid != other.uuid) return false
        if (extraType != other.extraType) return false
        return true
    }

    /**
     * latitude and longitude are var, so changing them changes the hash. A Photo must not be
     * mutated while it is held in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + extraType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Photo(id=$id, type=$type, latitude=$latitude, longitude=$longitude, path=$path, createdAt=$createdAt, uuid=$uuid, extraType=$extraType)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(type)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(path)
        out.writeLong(createdAt)
        out.writeString(uuid)
        out.writeInt(extraType)
    }
}
