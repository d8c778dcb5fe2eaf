/*
 * Reads a search term from the intent, shows it in the toolbar and a chip, then pages through the
 * summaries for the month held in calendar. page and hasNextPage carry the paging state: search
 * sends page, and each successful result records whether more exists and moves page on. The scroll
 * listener calls onLoadMore, which searches again only when another page exists and there is a
 * connection. Tapping a summary opens its only report, or a sheet for picking one.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.intent.intentWeb
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityInspectionSummarySearchBinding
import com.eldavel.entity.InspectionSummarySearchParam
import com.eldavel.entity.MonthlyReport
import com.eldavel.entity.ReportList
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.MonthlyReportController
import com.eldavel.epoxy.listener.MonthlyReportListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.Util
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Inspection summaries of the current month for one search term (type and item), paged as the list
 * scrolls. A summary opens in WebActivity like on the summary tab.
 */
class InspectionSummarySearchActivity : BaseBackActivity<ActivityInspectionSummarySearchBinding>(),
    MonthlyReportListener, LoadMoreCallback {

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    private lateinit var reportController: MonthlyReportController
    /**
     * The listener calls onLoadMore on this activity. Each result, success or error, sets loading
     * back to false so that it can fire again.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    private var termType: String? = null
    private var termItem: TermItem? = null
    /**
     * Starts at 1 and is the page number sent in the next request.
     */
    private var page = 1
    private var hasNextPage = false
    /**
     * Created once and never moved, so every request and the date chip use the month in which the
     * screen opened.
     */
    private val calendar: Calendar = Calendar.getInstance()

    override val bindingInflater: (LayoutInflater) -> ActivityInspectionSummarySearchBinding =
        ActivityInspectionSummarySearchBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        termType = intent.getStringExtra(EXTRA_SEARCH_TERM_TYPE)
        termItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_SEARCH_TERM_ITEM, TermItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_SEARCH_TERM_ITEM) as? TermItem
        }
        supportActionBar?.title = termItem?.name
        binding.chipWorkScope.text = termItem?.name
        binding.chipDate.text = Util.simpleFormattedMonth(Date(calendar.timeInMillis))

        // The list is an Epoxy controller; this activity receives its item clicks.
        reportController = MonthlyReportController(this, 3, this)
        binding.reportRecyclerView.apply {
            setItemSpacingPx(4)
            setController(reportController)
            layoutManager = LinearLayoutManager(this@InspectionSummarySearchActivity)
            addOnScrollListener(loadMoreListener)
        }
        // The first request asks for page 1, which replaces whatever the controller shows.
        search()
    }

    private fun search() {
        // Calendar.MONTH is zero-based; the server counts months from 1.
        val param = InspectionSummarySearchParam(
            page = page,
            id = termItem?.termId,
            type = termType,
            section = null,
            month = (calendar.get(Calendar.MONTH) + 1).toString(),
            year = calendar.get(Calendar.YEAR).toString()
        )
        inspectionReportViewModel.inspectionSummarySearch(param).observe(this) { res ->
            when (res.status) {
                // The progress bar shows only for the first page; later pages load without it.
                ResourceState.LOADING -> showProgress(page == 1)
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    res.data?.let {
                        hasNextPage = it.haveNextPage
                        // Page 1 replaces the list; later pages are appended.
                        reportController.setData(it, hasNextPage, page == 1)
                        loadMoreListener.setLoading(false)
                        // Example: page 1 answers with haveNextPage true, so page becomes 2 and
                        // the next onLoadMore asks for page 2. On the last page, page stays where
                        // it is.
                        if (hasNextPage) page += 1
                    }
                }
                else -> {
                    // An error leaves page and hasNextPage unchanged, so a later scroll can ask
                    // for the same page again.
                    showProgress(false)
                    res.errorMessage?.show(this)
                    reportController.setData(null, false, false)
                    loadMoreListener.setLoading(false)
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progressBarReport.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onLoadMore() {
        // Without a next page or a connection, the scroll event is dropped.
        if (hasNextPage && hasConnection) search()
    }

    override fun onMonthlyReportClicked(monthlyReport: MonthlyReport) {
        // One report opens directly; several are offered in a sheet.
        if (monthlyReport.reportList.size == 1) {
            // An empty reportList does not equal 1, so it also goes to the sheet branch.
            openReport(monthlyReport, monthlyReport.reportList[0])
        } else {
            ListBottomSheet.newInstance(monthlyReport.reportList, monthlyReport.location, monthlyReport.category)
                .apply { bottomSheetListener = ListBottomSheet.BottomSheetListener<ReportList> { openReport(monthlyReport, it) } }
                .show(supportFragmentManager, "monthly-report-menu")
        }
    }

    private fun openReport(report: MonthlyReport, reportList: ReportList) {
        // The location becomes the page title and the chosen report's path the address, as on the
        // summary tab.
        startActivity(
            intentFactory.intentWeb(
                this, WebActivity.WebViewParam(report.location, reportList.path, reportList), 1, report
            )
        )
    }

    companion object {
        /**
         * Intent keys for the term type string and the TermItem parcelable read in onCreate.
         */
        const val EXTRA_SEARCH_TERM_TYPE = "extra-search-term-type"
        const val EXTRA_SEARCH_TERM_ITEM = "extra-search-term-item"
    }
}
