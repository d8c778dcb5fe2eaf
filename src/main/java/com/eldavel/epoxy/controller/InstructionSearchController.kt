/*
 * Renders paged search results that build up across calls: each non-null response is appended to a
 * retained list, unless the clear flag resets the list first, and the whole list is then redrawn.
 * An empty-search view and a loading view are toggled alongside.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.eldavel.entity.RemoteReport
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.epoxy.model.EmptySearchView_
import com.eldavel.epoxy.model.LoadingView_
import com.eldavel.epoxy.model.RemoteReportView_
import com.eldavel.rest.response.DailyReportDataResponse

class InstructionSearchController(private val reportListener: ReportListener)
    : Typed3EpoxyController<DailyReportDataResponse, Boolean, Boolean>() {

    @AutoModel lateinit var emptyReportSearchView: EmptySearchView_
    @AutoModel lateinit var loadingView: LoadingView_

    /**
     * Kept between builds; a null response leaves it untouched, but nothing from it is drawn.
     */
    private val list = mutableListOf<RemoteReport>()

    override fun buildModels(reportDataResponse: DailyReportDataResponse?, show: Boolean, clear: Boolean) {
        val showEmptyState = true
        if (reportDataResponse != null) {
            if (clear) {
                list.clear()
            }

            list.addAll(reportDataResponse.data)

            list.forEach { report ->
                RemoteReportView_(0, -1).id(report.reportId)
                    .report(report)
                    .itemListener { reportListener.onRemoteReportClicked(report) }
                    .addTo(this)
            }
        }

        // The empty view shows when the response is null or the list is still empty, since
        // showEmptyState is always true.
        emptyReportSearchView.addIf(
            if (list.isNotEmpty() && reportDataResponse != null)
                false
            else
                showEmptyState, this)
        loadingView.addIf(show, this)
    }
}
