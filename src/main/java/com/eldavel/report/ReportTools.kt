/*
 * Tools section whose item count comes from the tool total, with validation taken from the
 * constructor flag.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportTools(
    private val id: Int,
    private val totalTools: Int,
    private val validated: Boolean
) : BaserReportMenu {
    override val numberItem: Long
        get() = totalTools.toLong()

    override val isValidated: Boolean
        get() = validated
}
