/*
 * Login request body pairing an email with the device identifier.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class EmailLoginBody(
    @SerializedName("email") private val email: String,
    @SerializedName("device") private val deviceId: String
)
