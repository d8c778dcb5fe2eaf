/*
 * Carries the new mof id returned after a create request.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class CreateMOFResponse(
    @SerializedName("mof_id")
    val mofId: Int
) : BaseResponse()
