/*
 * Form state for an expert, where every field starts null except loginType, which defaults to
 * "phone".
 */
package com.eldavel.ui.state

import com.eldavel.entity.UserRole

data class ExpertState(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val loginType: String = "phone",
    val role: UserRole? = null
)
