/*
 * Login request body pairing a token with the device identifier, sent under the keys token and
 * device.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class GoogleLoginBody(
    @SerializedName("token") private val token: String,
    @SerializedName("device") private val deviceId: String
)
