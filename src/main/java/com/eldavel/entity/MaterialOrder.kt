/*
 * Describes a material order that Gson fills from JSON and that can be passed through a Parcel. It
 * is a plain class, so equals, hashCode and toString are written by hand. Identity rests on mofId
 * alone. Only companyName and branchName may be null, and the parcel round trip keeps the same
 * field order in both directions.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * dateApplication is a Long read directly from the "date_application" key.
 */
class MaterialOrder(
    @SerializedName("mof_id")
    val mofId: Int,
    @SerializedName("date_application")
    val dateApplication: Long,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("status_color")
    val statusColor: String,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("order_number")
    val orderNumber: String,
    @SerializedName("branch_name")
    val branchName: String?,
    @SerializedName("user")
    val user: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MaterialOrder> {
        override fun createFromParcel(parcel: Parcel): MaterialOrder {
            // Positions 5 and 7 map to companyName and branchName. They are the only reads without
            // !!, matching the two nullable fields.
            return MaterialOrder(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MaterialOrder?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two orders with the same mofId are equal even when their status, number or other fields
     * differ. Collections and diffing treat an updated copy as the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact classes, so an instance of a subclass is never equal to a
        // MaterialOrder.
        if (other?.javaClass != MaterialOrder::class.java) return false
        other as MaterialOrder
        return mofId == other.mofId
    }

    override fun hashCode(): Int {
        // The hash is the id itself, so it stays consistent with equals, which also compares only
        // mofId.
        return mofId
    }

    override fun toString(): String {
        return "MaterialOrder(mofId=$mofId, dateApplication=$dateApplication, statusName=$statusName, statusColor=$statusColor, companyName=$companyName, orderNumber=$orderNumber, branchName=$branchName, user=$user)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mofId)
        parcel.writeLong(dateApplication)
        parcel.writeString(statusName)
        parcel.writeString(statusColor)
        parcel.writeString(companyName)
        parcel.writeString(orderNumber)
        parcel.writeString(branchName)
        parcel.writeString(user)
    }

    override fun describeContents(): Int {
        return 0
    }
}
