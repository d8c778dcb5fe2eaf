/*
 * Request body describing a person tied to a company id; email and role default to null,
 * login_type to phone.
 */
package com.eldavel.rest.body

data class AddExpertBody(
        private var firstname: String?,
        private var lastname: String?,
        private var phone: String?,
        private var email: String? = null,
        private var company_id: Int,
        private var role_id: Int? = null,
        var user_id: Int? = null,
        private var login_type: String = "phone"
)
