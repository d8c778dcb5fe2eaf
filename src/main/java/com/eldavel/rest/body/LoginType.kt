package com.eldavel.rest.body

/**
 * Login kinds sent in MobileLoginBody; UserRepository sends 1 to auth/mobile and any other value
 * to auth/mobile_firebase.
 */
object LoginType {
    const val PhoneWhatsApp = 1
}
