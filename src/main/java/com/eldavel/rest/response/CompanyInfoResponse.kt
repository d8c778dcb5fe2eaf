/*
 * Wraps the single CompanyInfo object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.CompanyInfo

data class CompanyInfoResponse(
    @SerializedName("data")
    val companyInfo: CompanyInfo
) : BaseResponse()
