package com.eldavel.rest.body

import com.eldavel.entity.SearchReportData

/**
 * The report type, page and reportStatus are required. The report data, user id, status and
 * condition are optional, and warningPageType defaults to 200.
 */
data class SearchReportBody(val reportType: Int, val page: Int,
                            private val reportStatus: Int,
                            val searchReportData: SearchReportData? = null,
                            private val warningPageType: Int = 200,
                            private val userId: String? = null, val status: Int? = null,
                            private val condition: String? = null)
