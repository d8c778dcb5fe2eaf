/*
 * Renders each map report as a search-result row keyed by reportId. Every row gets the
 * controller's fixed reportType, and a tap sends only that report's id to the listener.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.MapReport
import com.eldavel.epoxy.listener.MapReportListener
import com.eldavel.epoxy.model.SearchMapReportView_

class MapReportController(val reportType: Int, val listener: MapReportListener) : TypedEpoxyController<List<MapReport>>() {

    override fun buildModels(reports: List<MapReport>) {
        reports.forEach { mapReport ->
            SearchMapReportView_()
                .id(mapReport.reportId)
                .itemListener {
                    listener.onMapReportClicked(mapReport.reportId)
                }
                .reportType(reportType)
                .report(mapReport)
                .addTo(this)
        }
    }
}
