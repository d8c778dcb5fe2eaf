/*
 * Wraps the single DetailWarningSite object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailWarningSite

data class DetailWarningSiteResponse(
    @SerializedName("data")
    val detailWarningSite: DetailWarningSite
) : BaseResponse()
