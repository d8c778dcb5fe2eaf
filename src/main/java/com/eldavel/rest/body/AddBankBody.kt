package com.eldavel.rest.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sd.c_2

/**
 * Parcelize makes this Parcelable; bankAccountNumber may be null.
 */
@Parcelize
data class AddBankBody(@c_2("company_id") private var companyId: Int,
                       @c_2("bank_id") private var bankId: Int,
                       @c_2("bank_account_number") private var bankAccountNumber: String?) : Parcelable
