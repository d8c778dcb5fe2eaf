/*
 * Carries a page number that defaults to 1, plus optional month, year, state and status filters.
 */
package com.eldavel.entity

data class InspectionParam(
    val page: Int = 1, val month: Int? = null, val year: Int? = null, val stateId: Int? = null, val status: Int? = null
)
