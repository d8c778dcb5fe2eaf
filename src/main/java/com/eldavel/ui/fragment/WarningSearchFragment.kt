/*
 * Shows paged search results for warning reports or warning sites, fetched through ReportViewModel
 * and drawn by ReportController in a RecyclerView. newInstance stores the section flag, term type
 * and term item as arguments, and onCreate reads them back. onViewCreated sets up the list,
 * requests the first page and makes the filter button open SearchFilterFragment. Each fetch builds
 * its search parameters from the current page, order and status, and handleData passes the
 * response to the controller and advances the page. Scrolling calls onLoadMore for later pages,
 * while a filter change sets the page back to 1 and fetches again.
 */
package com.eldavel.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.intentDetailWarningSite
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentWarningSearchBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.BaseReport
import com.eldavel.entity.CardMenuItem
import com.eldavel.entity.DailyReportSearchParam
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterOrder
import com.eldavel.entity.FilterStatus
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.TermItem
import com.eldavel.entity.WarningSite
import com.eldavel.epoxy.controller.ReportController
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.ui.dialog.SearchFilterFragment
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.InternetUtil
import com.eldavel.util.LoadMoreCallback
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WarningSearchFragment : BaseFragment<FragmentWarningSearchBinding>(), ReportListener, Injectable,
    LoadMoreCallback {

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Kept current by the InternetUtil observer set up in onCreate; load-more requests are only
     * made while this is true.
     */
    private var hasConnection = false

    private var hasNextPage = false

    /**
     * Page number sent with the next request; it starts at 1, is set back to 1 by every filter
     * change, and only goes up after a successful response that reports another page.
     */
    @JvmField
    internal var page = 1

    /**
     * True while a request is in its LOADING state; the filter dialog reads it through
     * requestingData.
     */
    internal var isRequestingData = false

    @JvmField
    internal var filterStatus: FilterStatus? = null

    @JvmField
    internal var filter: Filter? = null

    private var totalReport = 0L

    /**
     * Created with this fragment as its LoadMoreCallback, so scrolling the list calls onLoadMore;
     * handleData calls setLoading(false) once a page has arrived.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)

    private lateinit var reportController: ReportController

    private val compositeDisposable = CompositeDisposable()
    private var dailyReportDataResponse: DailyReportDataResponse? = null
    /**
     * Either "report" or "site"; it is sent as the search section and decides which detail screen
     * a tapped item opens.
     */
    private var searchSection = "report"
    @JvmField
    internal var orderSelected: String = "latest"
    @JvmField
    internal var statusSelected: String? = "none"
    private var searchTermType: String? = null
    private var termItem: TermItem? = null

    @Inject
    lateinit var intentFactory: IntentFactory

    private var reportType = 2

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWarningSearchBinding =
        { inflater, parent, attachToParent ->
            FragmentWarningSearchBinding.inflate(inflater, parent, attachToParent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Sets a starting value, because the observer below may not have delivered a value before
        // the first fetch.
        hasConnection = InternetUtil.isInternetOn()

        InternetUtil.observe(this, Observer {
            hasConnection = it
        })

        arguments?.let {
            // Argument 0 selects "report" and any other number selects "site"; Bundle.getInt
            // returns 0 for a missing key, so that case also gives "report".
            searchSection = if (it.getInt("com.eldavel.argsInstance") == 0) {
                "report"
            } else {
                "site"
            }
            // On API 33 and later the typed getParcelable is used; older versions use the
            // deprecated call with a safe cast, so a value of another type becomes null.
            termItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "extra-search-term-item",
                    TermItem::class.java
                )
            } else {
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>("extra-search-term-item") as? TermItem)
            }
            searchTermType = it.getString("extra-search-term-type")
        }
    }

    override fun onDestroy() {
        // Dispose is used here because the fragment is finished; onDestroyView only clears, which
        // keeps the container usable for the next view.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onRetryClicked() {
        onLoadMore()
    }

    fun onInstructionClicked(instruction: DetailInstruction) {

    }

    fun onViewOnMapClicked() {

    }

    fun onGiveAccessGpsClicked() {

    }


    override fun onDestroyView() {
        // Removes the observer that onViewCreated registered, so the adapter no longer calls into
        // this view once the view is destroyed.
        binding.reportRecyclerView.adapter?.unregisterAdapterDataObserver(observer)
        compositeDisposable.clear()
        super.onDestroyView()
    }


    override fun onCardMenuClicked(cardMenuItem: CardMenuItem) {
    }

    override fun onInstructionMenuClicked() {
    }

    override fun onWarningSiteClicked(warningSite: WarningSite) {
    }

    override fun onRemoteReportClicked(remoteReport: RemoteReport) {
        // In the site section the whole report is passed to the warning site detail screen; in
        // every other case only its reportId goes to the inbox detail screen.
        val intent: Intent = if (searchSection == "site") {
            intentFactory.intentDetailWarningSite(
                requireContext(), remoteReport
            )
        } else {
            intentFactory.createIntentDetailWarningInboxActivity(
                requireContext(), remoteReport.reportId
            )
        }

        startActivity(intent)
    }

    override fun onLoadMore() {
        // Without another page, or without a connection, the call does nothing, and a retry does
        // nothing as well.
        if (hasNextPage && hasConnection) {
            fetchReport()
        }
    }

    override fun onRemoteProgramClicked(
        remoteProgram: RemoteReport,
        programTaskSummariesCount: Int
    ) {
    }

    override fun onReportClicked(report: BaseReport) {
        //Not Implemented
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reportController =
            ReportController(requireContext(), this, true, reportType = reportType)

        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.reportRecyclerView.apply {
            setController(reportController)
            layoutManager = linearLayoutManager
            addOnScrollListener(loadMoreListener)
        }

        binding.reportRecyclerView.adapter?.registerAdapterDataObserver(observer)
        // Requests whatever page the page field holds when the view is created, which is 1 on
        // first creation.
        fetchReport()
        // Opens the filter dialog on each click of the filter button
        compositeDisposable.add(binding.filterButton.clicks().subscribe {
            SearchFilterFragment.create().apply {
                setFilterListener(object : SearchFilterFragment.FilterListener {
                    // The dialog reads this fragment's live state through these methods instead of
                    // holding copies of it.
                    override fun requestingData() = isRequestingData

                    override fun initFilterData() = filter

                    override fun isDailySearch() = false

                    override fun onFilterSelected(
                        filterType: Int, value: Any
                    ) {
                        // The value is cast according to filterType; any type other than the order
                        // filter is treated as a FilterStatus.
                        if (filterType == SearchFilterFragment.FILTER_TYPE_ORDER) {
                            value as FilterOrder
                            orderSelected = value.value
                        } else {
                            value as FilterStatus
                            filterStatus = value
                            statusSelected = value.value
                        }
                        // The button label is updated right away, before the new data arrives.
                        updateFilterUi(isReset = false)
                        // Setting page to 1 makes the request start the list again instead of
                        // adding to it; the callback runs only on success and refreshes the
                        // counters in the open dialog.
                        page = 1
                        fetchReport {
                            updateFilterCounter()
                        }
                    }

                    override fun onResetClicked() {
                        orderSelected = "latest"
                        statusSelected = "none"
                        filterStatus = null
                        page = 1
                        fetchReport {
                            updateFilterCounter()
                        }
                        // Uses the default isReset = true, which puts the plain filter label back
                        // on the button.
                        updateFilterUi()
                    }
                })
            }.show(childFragmentManager, "filter-warning-fragment")
        })
    }


    /**
     * Scrolls to the top whenever items are inserted while page is 1, so a new or filtered search
     * is seen from its start.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (page == 1) {
                linearLayoutManager.scrollToPosition(0)
            }
        }
    }

    /**
     * Each call observes a new LiveData from the view model, tied to viewLifecycleOwner, so its
     * updates stop when the view is destroyed; the callback runs only for a SUCCESS response that
     * carries data.
     */
    internal fun fetchReport(callback: () -> Unit = {}) {
        val params = DailyReportSearchParam(
            reportMode = 2,
            id = termItem?.termId,
            type = searchTermType,
            page = page,
            section = searchSection,
            order = orderSelected,
            status = statusSelected
        )

        reportViewModel.dailyReportSearch(params)
            .observe(viewLifecycleOwner, Observer { handleData(it, callback) })
    }

    private fun handleData(
        resource: Resource<DailyReportDataResponse>?,
        callback: () -> Unit = {}
    ) {
        resource?.let {
            // The !! throws if a Resource arrives without a status.
            when (it.status!!) {
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    isRequestingData = false
                    it.data?.let { reportDataResponse ->
                        dailyReportDataResponse = reportDataResponse

                        filter = reportDataResponse.searchFilter
                        // The response total is copied onto the filter so the dialog can show how
                        // many results match.
                        filter?.totalData = reportDataResponse.total

                        hasNextPage = reportDataResponse.haveNextPage

                        totalReport = reportDataResponse.total

                        // page == 1 is checked before page is increased further down, so it tells
                        // whether this response is the first page.
                        reportController.setData(
                            emptyList(),
                            emptyList(),
                            dailyReportDataResponse,
                            hasNextPage,
                            page == 1,
                            hasConnection
                        )

                        if (page == 1) {
                            // Posting delays the scroll until the list has handled the new data.
                            binding.reportRecyclerView.post {
                                binding.reportRecyclerView.scrollToPosition(
                                    0
                                )
                            }
                        }
                        loadMoreListener.setLoading(false)
                        // Example: page 1 succeeds with haveNextPage true, so page becomes 2 and
                        // the next onLoadMore asks for page 2; on the last page the number stays
                        // the same.
                        if (hasNextPage) {
                            page++
                        }
                        callback.invoke()
                    }
                }
                ResourceState.LOADING -> {
                    // The full progress bar shows only while the first page loads; on later pages
                    // it stays hidden.
                    showProgress(page == 1)
                    isRequestingData = true
                }
                else -> {
                    // On any other state the list is rebuilt with no response and no next page,
                    // and the error message is shown if there is one.
                    isRequestingData = false
                    showProgress(false)
                    it.errorMessage?.show(requireActivity())
                    reportController.setData(
                        emptyList(),
                        emptyList(),
                        null,
                        false,
                        false,
                        hasConnection
                    )
                }
            }
        }
    }

    private fun showProgress(isShowFullLoading: Boolean = false) {
        binding.reportProgressBar.visibility = if (isShowFullLoading) View.VISIBLE else View.GONE
    }

    internal fun updateFilterCounter() {
        // Finds the dialog by the tag used when showing it; if the dialog is closed the result is
        // null and no update is made.
        val searchFilterFragment =
            childFragmentManager.findFragmentByTag("filter-warning-fragment") as SearchFilterFragment?
        searchFilterFragment?.updateFilterData(filter)
    }

    internal fun updateFilterUi(isReset: Boolean = true) {
        if (isReset) {
            binding.filterButton.text = getString(R.string.text_filter)
        } else {
            // When not resetting, the label only changes if a status has been chosen, so choosing
            // an order alone leaves the text as it is.
            if (filterStatus != null) {
                binding.filterButton.text = filterStatus?.name
            }
        }
    }

    companion object {
        /**
         * instance 0 gives the report section and any other value gives the site section; period
         * is stored as the search term type.
         */
        fun newInstance(
            instance: Int,
            period: String?,
            termItem: TermItem?
        ): WarningSearchFragment {
            return WarningSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt("com.eldavel.argsInstance", instance)
                    putString("extra-search-term-type", period)
                    putParcelable("extra-search-term-item", termItem)
                }
            }
        }
    }
}
