/*
 * Carries the new company id returned after a create request.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class CreateCompanyResponse(
    @SerializedName("company_id")
    val companyId: Int
) : BaseResponse()
