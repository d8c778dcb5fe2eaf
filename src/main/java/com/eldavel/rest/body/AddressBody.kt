/*
 * Request body with a company's address and contact details, keyed by company_id; each value goes
 * out under the snake_case name in its SerializedName, such as register_no.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class AddressBody(
    @SerializedName("company_id") private val companyId: Int,
    @SerializedName("full_address") private val fullAddress: String,
    @SerializedName("company_owner") private val companyOwner: String,
    @SerializedName("phone_number") private val phoneNumber: String,
    @SerializedName("register_no") private val registerNo: String,
    @SerializedName("company_name") private val companyName: String
)
