/*
 * Carries a contract package from the JSON response in Parcelable form. The two Int ids use
 * writeInt and the five strings use writeString, all in declaration order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A company's contract package; the form edits it and sends the ids back in EditPackageBody.
 */
data class Package(
    @SerializedName("package_id") val packageId: Int,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("contract_number") val contractNumber: String,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("branch_id") val branchId: Int,
    @SerializedName("branch_name") val branchName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    // The order here must match createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(packageId)
        parcel.writeString(packageName)
        parcel.writeString(contractNumber)
        // categoryId is the only nullable field. writeString accepts null and readString returns
        // it, so it is read back without the non-null assert used for the other strings.
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeInt(branchId)
        parcel.writeString(branchName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Package> {
            // Reads in the written order: packageId, four strings, branchId, then branchName; a
            // null in any asserted string position throws.
            override fun createFromParcel(parcel: Parcel): Package = Package(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Package?> = arrayOfNulls(size)
        }
    }
}
