/*
 * Quantity section whose item count is the record total widened to Long, with the validation flag
 * taken as given.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportQuantity(
    private val id: Int,
    private val totalRecord: Int,
    private val validated: Boolean
) : BaserReportMenu {
    override val numberItem: Long
        get() = totalRecord.toLong()

    override val isValidated: Boolean
        get() = validated
}
