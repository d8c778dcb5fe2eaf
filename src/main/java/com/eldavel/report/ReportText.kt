/*
 * Text section that validates when told its content is non-empty.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
class ReportText(
    private val isNotEmpty:Boolean
):BaserReportMenu {
    /**
     * Never contributes an item count.
     */
    override val numberItem: Long
        get() = 0
    override val isValidated: Boolean
        get() = isNotEmpty
}
