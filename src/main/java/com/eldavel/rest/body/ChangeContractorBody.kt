package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

/**
 * Gives a warning site to another contractor company.
 */
data class ChangeContractorBody(
    @SerializedName("warning_id") private val warningId: Int,
    @SerializedName("company_id") private val contractorId: Int
)
