/*
 * Wraps the single DetailPeriodic object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailPeriodic

data class DetailPeriodicResponse(
    @SerializedName("data")
    val detailPeriodic: DetailPeriodic
) : BaseResponse()
