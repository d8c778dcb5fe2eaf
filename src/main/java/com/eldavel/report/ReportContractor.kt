/*
 * Contractor section that counts as validated as soon as its contractor list holds at least one
 * entry.
 */
package com.eldavel.report

import com.eldavel.entity.Contractor
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportContractor(
    private val id:Int,
    val contractor:List<Contractor>
):BaserReportMenu {
    /**
     * Always reports zero items, whatever the list size.
     */
    override val numberItem: Long
        get() = 0
    override val isValidated: Boolean
        get() = contractor.isNotEmpty()
}
