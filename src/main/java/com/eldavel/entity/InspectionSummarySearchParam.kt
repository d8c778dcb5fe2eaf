/*
 * Holds an optional page, id and filter values for an inspection summary search.
 */
package com.eldavel.entity

data class InspectionSummarySearchParam(
    val page: Int?,
    val id: Int?,
    val type: String?,
    val section: String?,
    val month: String?,
    val year: String?
)
