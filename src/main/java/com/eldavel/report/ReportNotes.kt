/*
 * Notes section driven by a photo count that defaults to zero.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
class ReportNotes(
    private val photoSize:Int = 0
):BaserReportMenu {
    override val numberItem: Long
        get() = photoSize.toLong()
    /**
     * Any non-zero count validates, so the default never does.
     */
    override val isValidated: Boolean
        get() = photoSize != 0
}
