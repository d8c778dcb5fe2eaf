/*
 * Carries one private show flag, and equality, hash and text form depend only on that flag. So any
 * two events with the same flag compare equal.
 */
package com.eldavel.entity

class SearchIndicatorEvent(show: Boolean = false) {
    private var show = show
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchIndicatorEvent) return false
        if (show != other.show) return false
        return true
    }

    override fun hashCode(): Int {
        return if (show) 1 else 0
    }

    override fun toString(): String {
        return "SearchIndicatorEvent(show=$show)"
    }


}
