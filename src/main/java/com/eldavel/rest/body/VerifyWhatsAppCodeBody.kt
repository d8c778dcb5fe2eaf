/*
 * Pairs a phone number with the verification code to check.
 */
package com.eldavel.rest.body

data class VerifyWhatsAppCodeBody(
    private var phone: String?,
    private var verify_code: String
)
