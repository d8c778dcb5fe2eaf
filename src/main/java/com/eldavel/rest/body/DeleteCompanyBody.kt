/*
 * Request body naming the company to delete by company_id.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class DeleteCompanyBody(
    @SerializedName("company_id") private val companyId: Int
)
