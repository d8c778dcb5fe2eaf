package com.eldavel.rest.body

/**
 * Page number plus optional month, year and category_id filters.
 */
data class SearchProgramBody(val type: String, val page: Int, val month: Int?, val year: Int?, val category_id: Int?)
