/*
 * Docket section whose validation comes straight from the constructor flag.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
class ReportDocket(
    val docketNo:String,
    private val validated:Boolean
):BaserReportMenu {
    /**
     * Gives 1 for any non-empty docket number and 0 otherwise, so the count is never above one.
     */
    override val numberItem: Long
        get() = if (docketNo.isEmpty())0 else 1
    override val isValidated: Boolean
        get() = validated
}
