/*
 * Holds a company that Gson parses from the company_id and company_name keys. It is exposed as a
 * BaseCompany with a mutable checked flag and passed through Parcels.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramCompany(
    @SerializedName("company_id") private val companyId: Int,
    @SerializedName("company_name") private val companyName: String
) : BaseCompany {
    /**
     * checked is not parceled, compared or hashed. A copy made by createFromParcel therefore
     * always starts unchecked, and two companies that differ only in checked are equal.
     */
    override var checked: Boolean = false

    override val id: Int
        get() = companyId

    override val title: String
        get() = companyName

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramCompany> {
            override fun createFromParcel(parcel: Parcel): ProgramCompany {
                // Reads the id and then the name, matching writeToParcel.
                return ProgramCompany(parcel.readInt(), parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<ProgramCompany?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries only an int and a string, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramCompany) return false
        if (companyId != other.companyId) return false
        if (companyName != other.companyName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = companyId
        result = 31 * result + companyName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProgramCompany(companyId=$companyId, companyName=$companyName)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(companyId)
        out.writeString(companyName)
    }
}
