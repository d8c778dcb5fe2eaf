/*
 * Holds the profile screen's loading flag, QR-login flag and optional user.
 */
package com.eldavel.ui.state

import com.eldavel.entity.User

data class ProfileState(
    val loading: Boolean = false,
    val qrLogin: Boolean = false,
    val userData: User? = null
)
