/*
 * Declares callbacks for a BaseReport click, a RemoteReport click, and a parameterless retry
 * action.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.BaseReport
import com.eldavel.entity.RemoteReport

interface ProgramListener {
    fun onReportClicked(baseReport: BaseReport)
    fun onRemoteProgramClicked(report: RemoteReport)
    fun onRetryClicked()
}
