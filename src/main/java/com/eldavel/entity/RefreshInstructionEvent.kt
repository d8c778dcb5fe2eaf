/*
 * Carries a single refresh flag that defaults to false. Equality is by value, so two events with
 * the same flag compare equal.
 */
package com.eldavel.entity

class RefreshInstructionEvent(val refresh: Boolean = false){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshInstructionEvent) return false

        if (refresh != other.refresh) return false

        return true
    }

    override fun hashCode(): Int {
        return if (refresh) 1 else 0
    }

    override fun toString(): String {
        return "RefreshInstructionEvent(refresh=$refresh)"
    }
}
