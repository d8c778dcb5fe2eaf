/*
 * Wraps the single DetailInspection object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailInspection

data class DetailInspectionResponse(
    @SerializedName("data")
    val detailInspection: DetailInspection
) : BaseResponse()
