/*
 * Groups a company id, query text and a nullable page number into one search argument.
 */
package com.eldavel.entity

data class SearchExpertParam(
    val companyId: Int,
    val query: String,
    val page: Int?,
)
