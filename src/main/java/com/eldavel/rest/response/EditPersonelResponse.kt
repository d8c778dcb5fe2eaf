/*
 * Response holding one boolean read from the JSON key "valid", which stays false when the key is
 * absent; equals and hashCode use only that flag and ignore any state inherited from BaseResponse.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

class EditPersonelResponse : BaseResponse() {
    @SerializedName("valid")
    val valid: Boolean = false
    override fun toString(): String {
        return "EditPersonelResponse(valid=$valid)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditPersonelResponse) return false

        if (valid != other.valid) return false

        return true
    }

    override fun hashCode(): Int {
        // True maps to 1 and false to 0, which keeps equal objects on equal hashes.
        return if (valid) 1 else 0
    }

}
