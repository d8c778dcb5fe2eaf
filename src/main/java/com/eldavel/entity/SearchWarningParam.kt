/*
 * Carries a warning search query plus optional page, category and type filters.
 */
package com.eldavel.entity

data class SearchWarningParam(
    val query: String,
    val page: Int? = null,
    val categoryId: Int? = null,
    val typeId: Int? = null
)
