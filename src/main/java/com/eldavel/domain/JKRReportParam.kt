/*
 * Holds a page number plus optional type, location, category, month and year filters.
 */
package com.eldavel.domain

data class JKRReportParam(val page: Int, val type: String?, val location: Int?,
                          val categoryId: Int?, val month: Int?, val year:Int?)
