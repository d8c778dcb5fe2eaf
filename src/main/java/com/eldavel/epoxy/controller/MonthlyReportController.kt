/*
 * Builds a paged list of monthly reports from the latest response, a loading flag and a clear
 * flag. Reports are kept in list across builds, so each new page is appended unless clear empties
 * it first, and the whole collected list is rebuilt as rows. An empty-state view shows when
 * nothing has been collected, and a loading row is added while isLoading is true.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.eldavel.entity.MonthlyReport
import com.eldavel.epoxy.listener.MonthlyReportListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LoadingView_
import com.eldavel.epoxy.model.MonthlyReportView_
import com.eldavel.rest.response.MonthlyReportDataResponse
import com.rutin.ypm.R

class MonthlyReportController(private val context: Context, private val reportType: Int = 1, private val reportListener: MonthlyReportListener, private val jkrType: String? = null) : Typed3EpoxyController<MonthlyReportDataResponse?, Boolean, Boolean>() {

    @AutoModel
    lateinit var emptyView: EmptyView_
    @AutoModel
    lateinit var loadingView: LoadingView_

    private val list: MutableList<MonthlyReport> = mutableListOf()

    override fun buildModels(data: MonthlyReportDataResponse?, isLoading: Boolean, clear: Boolean) {
        // With a null response no report rows are built, yet list keeps its contents, so if
        // earlier pages were collected the empty view stays hidden as well.
        data?.let { response ->
            if (clear) list.clear()

            list.addAll(response.data)
            list.forEach { report ->
                MonthlyReportView_()
                    .id(report.monthlyId)
                    .report(report)
                    .jkrType(jkrType)
                    .reportType(reportType)
                    .itemListener { reportListener.onMonthlyReportClicked(report) }
                    .addTo(this)
            }
        }

        emptyView
            .title(context.getString(R.string.text_tiada_ringkasan_laporan))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_report_summary)
            .addIf(list.isEmpty(), this)

        loadingView
            .addIf(isLoading, this)
    }
}
