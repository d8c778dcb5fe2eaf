/*
 * Gson model that tells whether a removal request needs an OTP step.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

data class RequestRemoveResponse(
    @SerializedName("required_otp")
    val requireOtp: Boolean
) : BaseResponse()
