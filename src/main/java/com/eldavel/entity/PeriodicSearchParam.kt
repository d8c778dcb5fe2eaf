/*
 * Carries five nullable search values, and callers may leave any of them unset.
 */
package com.eldavel.entity

data class PeriodicSearchParam(
    val id: Int?, val type: String?, val page: Int?, val routeId: Int?, val categoryId: Int?
)
