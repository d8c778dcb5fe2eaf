/*
 * Gson model that wraps the PeriodicTaskInfo found under the data key of a BaseResponse.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.PeriodicTaskInfo

data class PeriodicTaskInfoResponse(
    @SerializedName("data")
    val periodicTaskInfo: PeriodicTaskInfo
) : BaseResponse()
