/*
 * A page of Notification items with the current page number, a next-page flag and a total. Unlike
 * the other responses here, it extends no base class and names no JSON keys.
 */
package com.eldavel.rest.response

import com.eldavel.entity.Notification

class NotificationResponse(
        val currentPage: Int,
        val hasNextPage: Boolean,
        private val total: Int,
        val data: List<Notification>) {
    override fun toString(): String {
        return "NotificationResponse(currentPage=$currentPage, hasNextPage=$hasNextPage, total=$total, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationResponse) return false

        if (currentPage != other.currentPage) return false
        if (hasNextPage != other.hasNextPage) return false
        if (total != other.total) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Starts from currentPage instead of a constant. For page 2, hasNextPage true and total 10,
     * the steps give 2*31+1 = 63, then 63*31+10 = 1963, then 1963*31 = 60853 plus the hash of
     * data.
     */
    override fun hashCode(): Int {
        var result = currentPage
        result = 31 * result + (if (hasNextPage) 1 else 0)
        result = 31 * result + total
        result = 31 * result + data.hashCode()
        return result
    }

}
