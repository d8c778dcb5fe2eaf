/*
 * Holds a user record that Gson fills from snake_case JSON keys. It offers that record through the
 * BaseSearchCompany accessors for id, company, title and subtitle, and it copies all fifteen
 * fields through a Parcel. The Parcel stores no field names, so writeToParcel and createFromParcel
 * must list the fields in the same order with matching read and write types.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Expert(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("company_id")
    private val companyId: Int,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("phone_number_full")
    private val phoneNumberFull: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("role_id")
    val roleId: Int,
    @SerializedName("position_id")
    private val positionId: Int,
    @SerializedName("branch_id")
    private val branchId: Int,
    @SerializedName("role_name")
    val roleName: String,
    @SerializedName("status")
    private val status: String,
    @SerializedName("date_created")
    private val dateCreated: String,
    @SerializedName("last_login")
    val lastLogin: Long,
    @SerializedName("company_name")
    val companyName: String?
) : BaseSearchCompany {

    override fun itemId(): Int {
        return userId
    }

    override fun companyId(): Int {
        return companyId
    }

    /**
     * Joins the first and last name with a single space between them.
     */
    override fun title(): String {
        return "$firstName $lastName"
    }

    /**
     * Decides on phoneNumber but returns phoneNumberFull: a null or empty phoneNumber shows the
     * email instead, and otherwise the full number is shown.
     */
    override fun subtitle(): String {
        return if (phoneNumber.isNullOrEmpty()) email else phoneNumberFull
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(companyId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        parcel.writeString(phoneNumberFull)
        parcel.writeString(email)
        parcel.writeInt(roleId)
        parcel.writeInt(positionId)
        parcel.writeInt(branchId)
        parcel.writeString(roleName)
        parcel.writeString(status)
        parcel.writeString(dateCreated)
        // lastLogin is a Long and must be read back with readLong; a readInt would shift every
        // later field onto the wrong bytes.
        parcel.writeLong(lastLogin)
        parcel.writeString(companyName)
    }

    companion object CREATOR : Parcelable.Creator<Expert> {
        /**
         * phoneNumber and companyName are nullable, so they are read without the non-null
         * assertion; every other string read uses !! and throws if a null comes back.
         */
        override fun createFromParcel(parcel: Parcel): Expert {
            return Expert(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Expert?> {
            return arrayOfNulls(size)
        }
    }
}
