/*
 * Builds the program report screen from five inputs: draft reports, the latest remote response,
 * and flags for loading, a new search and retry mode. Draft reports come first under a title.
 * Remote reports follow, taken from list, which persists across builds so pages pile up until a
 * search clears it. An empty state and a loading row with a retry option are added last.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.eldavel.entity.BaseReport
import com.eldavel.entity.RemoteReport
import com.eldavel.epoxy.listener.ProgramListener
import com.eldavel.epoxy.model.EmptySearchView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LoadingView_
import com.eldavel.epoxy.model.ProgramReportView_
import com.eldavel.epoxy.model.ReportView_
import com.eldavel.epoxy.model.TitleItemView_
import com.eldavel.rest.response.ProgramReportDataResponse
import com.rutin.ypm.R
import java.util.UUID

class ProgramController(
    private val context: Context,
    private val programListener: ProgramListener) :
    Typed5EpoxyController<List<BaseReport>, ProgramReportDataResponse?, Boolean, Boolean, Boolean>() {

    @AutoModel
    lateinit var loadingView: LoadingView_

    @AutoModel
    lateinit var emptyView: EmptyView_

    @AutoModel
    lateinit var emptyReportSearchView: EmptySearchView_

    /**
     * Cleared only when isSearchRemoteData is true. Filled only when showRetryMode is true.
     */
    private val list = arrayListOf<RemoteReport>()

    override fun buildModels(
        draftReports: List<BaseReport>,
        programReportList: ProgramReportDataResponse?,
        isLoading: Boolean,
        isSearchRemoteData: Boolean,
        showRetryMode: Boolean
    ) {
        TitleItemView_()
            .id("report-title-draft")
            .title(context.getString(R.string.text_draft))
            .titleColor(R.color.black)
            .addIf(draftReports.isNotEmpty(), this)

        for (report in draftReports) {
            // The random suffix gives each draft row a new id on every build, even for the same
            // report.
            ReportView_()
                .id((report.reportUniqueId + UUID.randomUUID().toString()))
                .report(report)
                .itemListener { programListener.onReportClicked(report) }
                .addTo(this)
        }

        // With a null response no remote rows are drawn, though list keeps what it already holds.
        programReportList?.let { reportDataResponse ->
            if (isSearchRemoteData) {
                list.clear()
            }

            if (showRetryMode) {
                // When showRetryMode is false, this response's data is not added, and only rows
                // already in list are drawn.
                list.addAll(reportDataResponse.data)
            }

            for (report in list) {
                ProgramReportView_()
                    .id(report.reportId)
                    .report(report)
                    .itemListener { programListener.onRemoteProgramClicked(report) }
                    .addTo(this)
            }
        }

        // Shown only when list and the drafts are both empty.
        emptyView.title(context.getString(R.string.text_empty_state_program))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_program)
            .addIf(list.isEmpty() && draftReports.isEmpty(), this)

        // Added only while loading. The retry button is shown only when showRetryMode is false.
        loadingView.allowRetry(true)
            .showRetry(!showRetryMode)
            .retryAction { programListener.onRetryClicked() }
            .addIf(isLoading, this)
    }

}
