/*
 * Wraps the single DetailInstruction object sent under "data" with the status fields.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.DetailInstruction

data class DetailInstructionResponse(
    @SerializedName("data")
    val detailInstruction: DetailInstruction
) : BaseResponse()
