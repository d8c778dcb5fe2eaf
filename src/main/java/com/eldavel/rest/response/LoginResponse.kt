/*
 * Wraps the User read from the JSON key "user_info", which is null when the key is missing;
 * equality and hashing depend only on that user.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.User

class LoginResponse(@SerializedName("user_info") val user: User? = null) : BaseResponse() {
    override fun toString(): String {
        return "LoginResponse(user=$user)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponse) return false

        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing user hashes to 0.
        return user?.hashCode() ?: 0
    }

}
