/*
 * Holds one company record that Gson fills from snake_case JSON keys and that Android passes
 * between components as a Parcelable. The Creator rebuilds it by reading fields in the same order
 * writeToParcel writes them. The BaseSearchCompany methods expose the id, title and subtitle from
 * the private fields.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("company_id") private var companyId: Int,
    @SerializedName("company_name") private var companyName: String,
    @SerializedName("registration_number") private var registrationNumber: String?,
    @SerializedName("package_number") private var packageNumber: List<String>,
    @SerializedName("total_user") private var totalUser: Int,
    @SerializedName("total_report") private var totalReport: Int
) : BaseSearchCompany, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = Creator()
    }

    class Creator : Parcelable.Creator<Company> {
        /**
         * Reads must follow writeToParcel's order: int, name, registration number, string list,
         * then two ints. The name is forced with !!, so a null name in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): Company = Company(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
    }

    override fun companyId(): Int = companyId

    override fun itemId(): Int = companyId

    override fun title(): String = companyName

    /**
     * Uses the default ", " separator, so ["P1", "P2"] gives "P1, P2" and an empty list gives an
     * empty subtitle.
     */
    override fun subtitle(): String = packageNumber.joinToString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(companyId)
        dest.writeString(companyName)
        dest.writeString(registrationNumber)
        dest.writeStringList(packageNumber)
        dest.writeInt(totalUser)
        dest.writeInt(totalReport)
    }
}
