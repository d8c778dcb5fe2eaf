/*
 * Holds a company's card summary, which Gson maps from snake_case keys and which can be sent
 * through a Parcel. writeToParcel writes the name, report count, card number and expiry in that
 * order, and the Creator reads them back in the same order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompanyCard(
    @SerializedName("company_name") val companyName: String,
    @SerializedName("total_report") val totalReport: Long,
    @SerializedName("card_number") val cardNumber: String?,
    @SerializedName("card_expired") val cardExpired: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyCard> = Creator()
    }

    class Creator : Parcelable.Creator<CompanyCard> {
        /**
         * The card number may come back null, but the company name is forced with !!, so a null
         * name in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): CompanyCard = CompanyCard(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
        )

        override fun newArray(size: Int): Array<CompanyCard?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(companyName)
        writeLong(totalReport)
        writeString(cardNumber)
        writeLong(cardExpired)
    }
}
