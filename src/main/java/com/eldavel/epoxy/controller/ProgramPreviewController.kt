/*
 * Shows one notification row for each remote report, keyed by reportId. The info action calls the
 * listener with 1 and the view action calls it with 0, always passing the same report. With a null
 * listener, taps do nothing.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RemoteReport
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.epoxy.model.NotifProgramView_

class ProgramPreviewController(
    private val reportListener: ReportListener?
): TypedEpoxyController<List<RemoteReport>>() {

    override fun buildModels(reports: List<RemoteReport>) {
        reports.forEach { program ->
            NotifProgramView_()
                .id(program.reportId)
                .remoteReport(program)
                .infoAction {
                    reportListener?.onRemoteProgramClicked(program, 1)
                }
                .viewAction {
                    reportListener?.onRemoteProgramClicked(program, 0)
                }
                .addTo(this)
        }
    }
}
