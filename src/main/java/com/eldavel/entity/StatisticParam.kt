/*
 * Query parameters for a statistic request; only categoryId is required.
 */
package com.eldavel.entity

data class StatisticParam(
    val categoryId: Int,
    val month: Int? = null,
    val year: Int? = null,
    val type: String? = null,
    val id: String? = null,
)
