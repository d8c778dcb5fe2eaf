/*
 * Shows one RelatedReportMapView_ per related report, with reportId as its id, and passes the
 * tapped report to the listener.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RelatedReport
import com.eldavel.epoxy.listener.RelatedReportMapListener
import com.eldavel.epoxy.model.RelatedReportMapView_

class RelatedReportMapViewController(
    val listener: RelatedReportMapListener
) : TypedEpoxyController<List<RelatedReport>>() {

    override fun buildModels(reports: List<RelatedReport>) {
        for (report in reports) {
            RelatedReportMapView_()
                .id(report.reportId)
                .report(report)
                .viewAction {
                    // The lambda captures this iteration's report, so each row reports its own
                    // entry.
                    listener.onReportClicked(report)
                }
                .addTo(this)
        }
    }
}
