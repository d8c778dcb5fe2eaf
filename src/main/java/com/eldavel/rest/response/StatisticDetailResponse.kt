/*
 * Gson model that wraps a StatisticDetail under the data key.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.StatisticDetail

data class StatisticDetailResponse(
    @SerializedName("data")
    val detail: StatisticDetail
) : BaseResponse()
