/*
 * Pairs a category id with a company id, both required and non-null.
 */
package com.eldavel.domain

data class ProgramRouteParam(
        val categoryId: Int,
        val companyId: Int
)
