/*
 * Renders each RemoteReport as a SearchReportMapView_ keyed by its reportId. Every row receives
 * the same reportMode, and a tap reports only that row's reportId to
 * MapReportListener.onMapReportClicked.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RemoteReport
import com.eldavel.epoxy.listener.MapReportListener
import com.eldavel.epoxy.model.SearchReportMapView_

class SearchReportMapViewController(
    val reportMode: Int = 0,
    val listener: MapReportListener
) : TypedEpoxyController<List<RemoteReport>>() {

    override fun buildModels(reports: List<RemoteReport>) {

        reports.forEach { report ->

            SearchReportMapView_()
                .id(report.reportId)
                .itemListener { listener.onMapReportClicked(report.reportId) }
                .report(report)
                .reportType(reportMode)
                .addTo(this)
        }
    }
}
