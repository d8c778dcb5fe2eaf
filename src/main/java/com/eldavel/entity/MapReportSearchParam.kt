/*
 * Groups search filters. reportType defaults to 0 and every other filter defaults to null.
 */
package com.eldavel.entity

data class MapReportSearchParam(
    val reportType: Int = 0,
    val stateId: Int? = null,
    val categoryId: Int? = null,
    val date: String? = null,
    val month: String? = null,
    val year: String? = null,
    val companyId: Int? = null,
    val districtId: Int? = null
)
