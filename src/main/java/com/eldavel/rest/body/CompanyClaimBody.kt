package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

/**
 * receipt is the URL returned by the receipt upload.
 */
data class CompanyClaimBody(
    @SerializedName("company_id") private val companyId: Int,
    @SerializedName("price") private val price: String,
    @SerializedName("month") private val month: Int,
    @SerializedName("year") private val year: Int,
    @SerializedName("receipt") private val receipt: String?,
    @SerializedName("category_id") private val categoryId: Int?
)
