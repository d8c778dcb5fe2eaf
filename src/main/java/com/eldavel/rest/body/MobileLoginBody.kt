/*
 * Holds a login type, plus a code and a device set outside the constructor. equals, hashCode and
 * toString are written by hand so that these two body properties count. The generated data-class
 * versions would use only loginType.
 */
package com.eldavel.rest.body

data class MobileLoginBody(val loginType: Int = LoginType.PhoneWhatsApp) {
    private var code: String? = null
    private var device: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileLoginBody) return false

        if (loginType != other.loginType) return false
        if (code != other.code) return false
        if (device != other.device) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loginType
        // Combines the fields with the usual multiplier of 31, and a null code adds 0.
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + device.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileLoginBody(loginType=$loginType, code=$code, device=$device)"
    }

    companion object
}
