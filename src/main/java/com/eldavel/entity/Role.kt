/*
 * Holds fourteen permission flags that Gson reads from JSON and Android components pass to each
 * other as a Parcelable. Each flag defaults to false when it is left out of a Kotlin constructor
 * call. Each flag is written as one int, 1 for true and 0 for false, and read back by position.
 * The writes in writeToParcel and the reads in the private constructor must therefore match one to
 * one.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("add_company")
    val addCompany: Boolean = false,
    @SerializedName("company_search")
    val companySearch: Boolean = false,
    @SerializedName("edit_company")
    val editCompany: Boolean = false,
    @SerializedName("list_all_company")
    val listAllCompany: Boolean = false,
    @SerializedName("add_account")
    val addAccount: Boolean = false,
    @SerializedName("terminate_account")
    val terminateAccount: Boolean = false,
    @SerializedName("edit_account")
    val editAccount: Boolean = false,
    @SerializedName("add_delete_vehicle")
    val addDeleteVehicle: Boolean = false,
    @SerializedName("delete_company")
    val deleteCompany: Boolean = false,
    @SerializedName("add_package")
    val addPackage: Boolean = false,
    @SerializedName("update_scope_work")
    val updateScopeWork: Boolean = false,
    @SerializedName("manage_company")
    val manageCompany: Boolean = false,
    @SerializedName("manage_account")
    val manageAccount: Boolean = false,
    @SerializedName("bank_account")
    val bankAccount: Boolean = false,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(parcel)
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The Nth read feeds the Nth constructor parameter and matches the Nth write in writeToParcel,
     * and any non-zero int counts as true. If a flag is added, removed or reordered, make the same
     * change here and in writeToParcel. Otherwise every later flag shifts onto the wrong
     * permission.
     */
    private constructor(parcel: Parcel)
        : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    /**
     * Returns 0 because only plain ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the flags in declaration order. For example, a role with only editCompany and
     * bankAccount set is written as 0,0,1,0,0,0,0,0,0,0,0,0,0,1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (addCompany) 1 else 0)
        out.writeInt(if (companySearch) 1 else 0)
        out.writeInt(if (editCompany) 1 else 0)
        out.writeInt(if (listAllCompany) 1 else 0)
        out.writeInt(if (addAccount) 1 else 0)
        out.writeInt(if (terminateAccount) 1 else 0)
        out.writeInt(if (editAccount) 1 else 0)
        out.writeInt(if (addDeleteVehicle) 1 else 0)
        out.writeInt(if (deleteCompany) 1 else 0)
        out.writeInt(if (addPackage) 1 else 0)
        out.writeInt(if (updateScopeWork) 1 else 0)
        out.writeInt(if (manageCompany) 1 else 0)
        out.writeInt(if (manageAccount) 1 else 0)
        out.writeInt(if (bankAccount) 1 else 0)
    }
}
