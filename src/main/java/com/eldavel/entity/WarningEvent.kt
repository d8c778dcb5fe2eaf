/*
 * Carries a tab index as a value compared by content.
 */
package com.eldavel.entity

data class WarningEvent(val tabIndex: Int)
