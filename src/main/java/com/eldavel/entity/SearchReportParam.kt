/*
 * Carries a report search query plus optional page, category and date filters.
 */
package com.eldavel.entity

data class SearchReportParam(
    val query: String,
    val page: Int? = null,
    val categoryId: Int? = null,
    val day: String? = null,
    val month: String? = null,
    val year: String? = null
)
