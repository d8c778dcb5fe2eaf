/*
 * Represents a company as a Room entity keyed by its company id and exposes it through
 * BaseCompany, whose id, title and checked members read and write the company id, name and
 * selected fields. Because hashCode returns the id, hashed collections keep one entry per company
 * even if the names or selection states differ. It parcels the id, then the name, then the
 * selection flag as an int.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Contractor(
    @SerializedName("company_id")
    @PrimaryKey val companyId: Int,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("selected")
    var selected: Boolean = false
) : BaseCompany {

    override val id: Int get() {
        return companyId
    }

    override val title: String get() {
        return companyName
    }

    override var checked: Boolean get() {
        return selected
    }

    set(select) {
        selected = select
    }

    // Contractors are identified by their company id only
    override fun equals(other: Any?): Boolean {
        return other is Contractor && companyId == other.companyId
    }

    override fun hashCode(): Int {
        return companyId
    }

    /**
     * companyName is non-null, so a null string in the parcel throws here through the not-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(companyId)
        parcel.writeString(companyName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Contractor> {

            override fun createFromParcel(source: Parcel): Contractor = Contractor(source)

            override fun newArray(size: Int): Array<Contractor?> = arrayOfNulls(size)
        }
    }

}
