/*
 * Wraps the single DetailToolbox object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailToolbox

data class DetailToolboxResponse(
    @SerializedName("data")
    val detailToolbox: DetailToolbox
) : BaseResponse()
