/*
 * Declares seven callbacks covering card menu items, BaseReport and RemoteReport clicks, retry,
 * the instruction menu and WarningSite items.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.BaseReport
import com.eldavel.entity.CardMenuItem
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.WarningSite

interface ReportListener {
    fun onCardMenuClicked(cardMenu: CardMenuItem)
    fun onReportClicked(report: BaseReport)
    fun onRetryClicked()
    fun onRemoteReportClicked(report: RemoteReport)
    /**
     * Unlike onRemoteReportClicked, this also passes an Int program type alongside the report.
     */
    fun onRemoteProgramClicked(report: RemoteReport, programType : Int)
    fun onInstructionMenuClicked()
    fun onWarningSiteClicked(warningSite: WarningSite)
}
