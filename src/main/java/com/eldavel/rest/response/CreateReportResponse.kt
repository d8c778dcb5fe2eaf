/*
 * Reads the new report id from either the "report_id" or the "id" key.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class CreateReportResponse(
    @SerializedName(value = "report_id", alternate = arrayOf("id"))
    val reportId: Int
) : BaseResponse()
