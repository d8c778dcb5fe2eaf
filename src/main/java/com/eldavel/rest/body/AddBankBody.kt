/*
 * Parcelable request body linking a bank account number to a company and a bank by id.
 */
package com.eldavel.rest.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AddBankBody(@SerializedName("company_id") private var companyId: Int,
                       @SerializedName("bank_id") private var bankId: Int,
                       @SerializedName("bank_account_number") private var bankAccountNumber: String?) : Parcelable
