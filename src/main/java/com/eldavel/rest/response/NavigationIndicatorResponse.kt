/*
 * Wraps the NavigationIndicator read from the JSON key "data"; equality, hashing and toString
 * delegate to that object and ignore state inherited from BaseResponse.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName

class NavigationIndicatorResponse(
        @SerializedName("data") val navigationIndicator: NavigationIndicator
) : BaseResponse() {
    override fun toString(): String {
        return "NavigationIndicatorResponse(navigationIndicator=$navigationIndicator)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationIndicatorResponse) return false

        if (navigationIndicator != other.navigationIndicator) return false

        return true
    }

    /**
     * The property has a non-null type, so its hashCode is called directly with no null branch.
     */
    override fun hashCode(): Int {
        return navigationIndicator.hashCode()
    }
}
