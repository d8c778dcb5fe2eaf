/*
 * Gson model that returns the optional receipt string for an uploaded claim.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class UploadClaimResponse(
    @SerializedName("receipt")
    val receipt : String? = null
): BaseResponse()
