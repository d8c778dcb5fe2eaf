/*
 * Worker section that reports its number of workers as the item count, alongside a validation flag
 * set by the caller.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportWorker(
    private val id: Int,
    private val numberOfWorker: Int,
    private val validated: Boolean
) : BaserReportMenu {
    override val numberItem: Long
        get() = numberOfWorker.toLong()

    override val isValidated: Boolean
        get() = validated
}
