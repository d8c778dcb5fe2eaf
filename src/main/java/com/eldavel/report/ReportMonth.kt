/*
 * Date-range section that validates only when both bounds are non-zero.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
class ReportMonth(
    private val id:Int,
    val startDate:Long,
    val endDate:Long
):BaserReportMenu{
    /**
     * The start value itself serves as the item count.
     */
    override val numberItem: Long
        get() = startDate
    override val isValidated: Boolean
        get() = startDate != 0L && endDate != 0L
}
