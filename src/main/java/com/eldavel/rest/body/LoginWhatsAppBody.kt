/*
 * Holds a phone string and a sent_code flag that defaults to true.
 */
package com.eldavel.rest.body

data class LoginWhatsAppBody(private var phone: String, private var sent_code: Boolean = true)
