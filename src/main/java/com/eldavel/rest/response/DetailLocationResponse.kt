/*
 * Wraps the single DetailLocation object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailLocation

data class DetailLocationResponse(
    @SerializedName("data")
    val detailLocation: DetailLocation
) : BaseResponse()
