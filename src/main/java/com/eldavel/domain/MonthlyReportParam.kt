/*
 * Holds a page number plus optional company, month, year and branch filters for monthly reports.
 */
package com.eldavel.domain

data class MonthlyReportParam(
        val page: Int,
        val companyId: Int?,
        val month: Int?,
        val year: Int?,
        val branchId: Int?
)
