// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served here). The app only
// takes the instance (MobileLoginActivity) and signs in through its own backend, so this is a plain
// object: no Firebase sign-in service is rebuilt.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
