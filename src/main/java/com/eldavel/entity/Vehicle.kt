/*
 * Holds one vehicle's id, type, brand, plate and expiry as Gson-mapped fields and passes them
 * between Android components as a Parcelable. writeToParcel writes the id and then the four
 * strings, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. equals, hashCode and toString are hand-written over all five fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Vehicle(
    @SerializedName(value = "vehicle_id")
    val vehicleId: Int,
    @SerializedName(value = "vehicle_type")
    val vehicleType: String,
    @SerializedName(value = "vehicle_brand")
    val vehicleBrand: String,
    @SerializedName(value = "vehicle_plat")
    val vehiclePlat: String,
    @SerializedName(value = "vehicle_expired")
    val vehicleExpired: String,
) : Parcelable {


    /**
     * Each !! holds for parcels written by writeToParcel, because all four string properties are
     * non-null. A parcel holding null at one of those positions throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        vehicleId = parcel.readInt(),
        vehicleType = parcel.readString()!!,
        vehicleBrand = parcel.readString()!!,
        vehiclePlat = parcel.readString()!!,
        vehicleExpired = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Vehicle)
            return false
        if (vehicleId != other.vehicleId)
            return false
        if (vehicleType != other.vehicleType)
            return false
        if (vehicleBrand != other.vehicleBrand)
            return false
        if (vehiclePlat != other.vehiclePlat)
            return false
        if (vehicleExpired != other.vehicleExpired)
            return false
        return true
    }

    /**
     * Starts from vehicleId and folds in each string's hash with a multiplier of 31. For example,
     * id 5 and a type hash of 2 give 31*5 + 2 = 157 before the brand is added. The fields match
     * those in equals, so equal vehicles hash alike.
     */
    override fun hashCode(): Int {
        var result = vehicleId
        result = 31 * result + vehicleType.hashCode()
        result = 31 * result + vehicleBrand.hashCode()
        result = 31 * result + vehiclePlat.hashCode()
        result = 31 * result + vehicleExpired.hashCode()
        return result
    }

    override fun toString() =
        "Vehicle(vehicleId=$vehicleId, vehicleType=$vehicleType, vehicleBrand=$vehicleBrand, vehiclePlat=$vehiclePlat, vehicleExpired=$vehicleExpired)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(vehicleId)
        out.writeString(vehicleType)
        out.writeString(vehicleBrand)
        out.writeString(vehiclePlat)
        out.writeString(vehicleExpired)
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel) = Vehicle(parcel)
        override fun newArray(size: Int): Array<Vehicle?> = arrayOfNulls(size)
    }

}
