package com.eldavel.rest.body

/**
 * Wraps a single nullable access_token string that has a default value.
 */
data class SendTokenBody(private val access_token: String? = "")
