/*
 * Gson model that returns an optional preview URL after an address update.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class UpdateAddressResponse(
    @SerializedName("preview_url")
    val previewUrl : String? = null
): BaseResponse()
