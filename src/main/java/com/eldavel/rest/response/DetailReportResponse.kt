/*
 * Wraps the single DetailReport object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailReport

data class DetailReportResponse(
    @SerializedName("data")
    val detailReport: DetailReport
) : BaseResponse()
