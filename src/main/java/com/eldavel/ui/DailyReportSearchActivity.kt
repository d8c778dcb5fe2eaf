/*
 * Shows paged search results of daily reports for a term passed in through intent extras, and lets
 * the user narrow them with a filter dialog or open them on a map. onCreate reads the extras,
 * wires the list, the buttons and the dialog, then makes the first fetchReport call. fetchReport
 * builds a DailyReportSearchParam from the selected* fields and the current page and hands the
 * response to handleData, which updates the list, the page counter and the cached Filter. The
 * filter dialog callbacks change those fields, set page back to 1 and fetch again. An EventBus
 * ReportEvent only sets a flag, and the reload runs in the next onResume.
 */
package com.eldavel.ui

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.intentDetailInstruction
import app.intent.intentDetailReport
import app.intent.intentDetailWarningSite
import com.jakewharton.rxbinding3.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityDailyReportSearchBinding
import com.eldavel.entity.BaseReport
import com.eldavel.entity.CardMenuItem
import com.eldavel.entity.DailyReportSearchParam
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.FilterCompany
import com.eldavel.entity.FilterDate
import com.eldavel.entity.FilterOrder
import com.eldavel.entity.FilterRoute
import com.eldavel.entity.FilterStatus
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.TermItem
import com.eldavel.entity.WarningSite
import com.eldavel.epoxy.controller.ReportController
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.ui.dialog.SearchFilterFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Acts as the LoadMoreCallback for the endless scroll listener and as the ReportListener for the
 * controller's item clicks, so list paging and item taps both arrive here.
 */
class DailyReportSearchActivity : BaseBackActivity<ActivityDailyReportSearchBinding>(), LoadMoreCallback,
    ReportListener {

    /**
     * Intent extra keys read in onCreate; a missing EXTRA_REPORT_MODE falls back to mode 0.
     */
    companion object {
        const val EXTRA_REPORT_MODE = "extra-report-mode"
        const val EXTRA_SEARCH_TERM_ITEM = "extra-search-term-item"
        const val EXTRA_SEARCH_TERM_TYPE = "extra-search-term-type"
        const val EXTRA_TAB_SECTION = "extra-tab-section"
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var reportViewModel: ReportViewModel
    private lateinit var reportController: ReportController

    /**
     * Set on every fetchReport call, and onCreate calls fetchReport before any click can happen,
     * so the map button always reads the parameters of the latest request.
     */
    private lateinit var queryParam: DailyReportSearchParam
    /**
     * Picks the detail screen in onRemoteReportClicked and the controller's reportStatus in
     * onCreate.
     */
    private var reportMode = 0
    private var termItem: TermItem? = null
    private var searchTermType: String? = null
    private var tabSection: String? = null


    /**
     * The selected* fields hold the raw values sent to the server, while the filter* objects
     * further down hold the chosen items used to build the filter button label.
     */
    private var selectedCategory: Int? = null
    private var selectedMonth: String? = null
    private var selectedYear: String? = null
    private var selectedDay: String? = null
    private var selectedDate: FilterDate? = null
    private var statusSelected: String? = null
    private var companySelected: Int? = null
    private var routeSelected: Int? = null
    /**
     * Copied from the last successful response and checked by onLoadMore before it asks for
     * another page.
     */
    private var hasNextPage: Boolean = false
    private var totalReport: Long = 0

    /**
     * Set from an EventBus event and cleared in onResume once the reload has started.
     */
    private var autoRefresh: Boolean = false

    /**
     * True while a request is in LOADING state; the filter dialog reads it through
     * requestingData().
     */
    private var isRequestingData: Boolean = false

    /**
     * Next page to request. Filter changes reset it to 1, and a success moves it up only when the
     * server reports a next page. Example: page 1 succeeds with haveNextPage true, so page becomes
     * 2 and the next onLoadMore asks for page 2. If page 2 is the last, page stays at 2 and
     * hasNextPage false stops further loads.
     */
    private var page = 1
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    private var linearLayoutManager = LinearLayoutManager(this)
    private val compositeDisposable = CompositeDisposable()

    private var selectedTypeId: Int? = 0
    /**
     * Default sort value; resetSelectedFilter restores this same string.
     */
    private var orderSelected: String? = "latest"

    /**
     * Scrolls to the top when items are inserted while page is 1, so a new search or filter result
     * starts at its first item. It is registered on the adapter in onCreate and removed in
     * onDestroy.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (page == 1) {
                linearLayoutManager.scrollToPosition(0)
            }
        }
    }


    private var dailyReportDataResponse: DailyReportDataResponse? = null
    private var filter: Filter? = null
    private var filterDate: FilterDate? = null
    private var filterOrder: FilterOrder? = null
    private var filterStatus: FilterStatus? = null
    private var filterCompany: FilterCompany? = null
    private var filterRoute: FilterRoute? = null
    private var filterCategory: FilterCategory? = null

    /**
     * Casts the background to GradientDrawable, so it throws if the view's background is any other
     * drawable type. The stroke is 1 pixel wide and uses either gray or the fill color.
     */
    private fun changeShapeColor(view: View, color: Int, grayStroke: Boolean = false) {
        val drawable = view.background as GradientDrawable
        drawable.setStroke(1, if (grayStroke) ContextCompat.getColor(this, R.color.gray) else color)
        drawable.setColor(color)
    }

    /**
     * Clears only the category, date parts and type id. Status, company, route and order are left
     * as they are.
     */
    private fun clearFilter() {
        selectedCategory = null
        selectedMonth = null
        selectedDay = null
        selectedYear = null
        selectedTypeId = 0
    }


    /**
     * Builds queryParam again from the current fields on every call, so a field changed before the
     * call takes effect in this request. The callback runs only on a SUCCESS that carries data.
     */
    private fun fetchReport(callback: () -> Unit = {}) {

        Timber.d("=>== current page $page")
        queryParam = DailyReportSearchParam(
            reportMode,
            id = termItem?.termId,
            type = searchTermType,
            page = page,
            categoryId = selectedCategory,
            day = selectedDay,
            month = selectedMonth,
            year = selectedYear,
            section = tabSection,
            order = orderSelected,
            status = statusSelected,
            companyId = companySelected,
            routeId = routeSelected
        )
        reportViewModel.apply {
            dailyReportSearch(queryParam).observe(this@DailyReportSearchActivity) {
                handleData(it, callback)
            }
        }
    }

    /**
     * A null resource is ignored. SUCCESS stores the response and moves the paging state forward,
     * LOADING only shows progress, and every other status shows the error and clears the list.
     */
    private fun handleData(
        it: Resource<out DailyReportDataResponse>?,
        callback: () -> Unit = {}
    ) {
        if (it == null) return
        when (it.status) {
            ResourceState.SUCCESS -> {
                showProgress(false)
                isRequestingData = false
                it.data?.let { reportResponse ->
                    dailyReportDataResponse = reportResponse
                    filter = reportResponse.searchFilter
                    // Copies the total into the Filter so the dialog, which gets this object
                    // through initFilterData and updateFilterCounter, can show the result count.
                    filter?.totalData = reportResponse.total
                    hasNextPage = reportResponse.haveNextPage
                    totalReport = reportResponse.total

                    // Passes whether this is the first page along with the response and the
                    // next-page flag.
                    reportController.setData(
                        emptyList(),
                        emptyList(),
                        reportResponse,
                        hasNextPage,
                        page == 1, hasConnection
                    )
                    if (page == 1) {
                        // Posts the scroll so it runs after the RecyclerView has handled the new
                        // data.
                        binding.reportRecyclerView.post {
                            binding.reportRecyclerView.scrollToPosition(0)
                        }
                    }
                    // Releases the scroll listener so it can fire onLoadMore again.
                    loadMoreListener.setLoading(false)
                    if (reportResponse.haveNextPage) page++

                    callback()
                    binding.viewMapFab.isVisible = reportResponse.mapReport

                    // Takes the date the server marks as selected only while the user has not
                    // chosen one. If several dates are marked, the last one wins.
                    if (filterDate == null) {
                        reportResponse.searchFilter?.dates?.forEach { date ->
                            if (date.selected) filterDate = date
                        }
                    }
                }

            }
            ResourceState.LOADING -> {
                // Shows the spinner only for the first page, so loading more pages at the bottom
                // does not cover the list.
                showProgress(page == 1)
                isRequestingData = true
            }
            else -> {
                isRequestingData = false
                showProgress(false)
                it.errorMessage?.show(this)
                // Hands the controller null data with no next page, and leaves page and
                // hasNextPage unchanged.
                reportController.setData(
                    emptyList(),
                    emptyList(),
                    null,
                    false,
                    false, hasConnection
                )
            }
        }
    }


    private fun showProgress(visible: Boolean = true) {
        binding.progressBarReport.isVisible = visible

    }


    override val bindingInflater: (LayoutInflater) -> ActivityDailyReportSearchBinding =
        { ActivityDailyReportSearchBinding.inflate(it) }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCardMenuClicked(cardMenuItem: CardMenuItem) {
    }

    override fun onRemoteReportClicked(remoteReport: RemoteReport) {
        // Modes 0 and 2 open report detail, and 1 and 3 open instruction detail with the mode as
        // viewMode. Mode 6 opens inspection detail. Any other mode, for example 4, opens
        // warning-site detail with the whole RemoteReport instead of just its id.
        when (reportMode) {
            0, 2 -> startActivity(
                intentFactory.intentDetailReport(
                    this@DailyReportSearchActivity,
                    remoteReport.reportId
                )
            )
            1,
            3 -> startActivity(
                intentFactory.intentDetailInstruction(
                    this@DailyReportSearchActivity,
                    remoteReport.reportId, viewMode = reportMode
                )
            )
            6 -> {
                val intent =
                    intentFactory.createIntentDetailInspectionActivity(
                        this@DailyReportSearchActivity,
                        remoteReport.reportId
                    )
                startActivity(intent)
            }
            else -> {
                startActivity(
                    intentFactory.intentDetailWarningSite(
                        this@DailyReportSearchActivity,
                        remoteReport
                    )
                )
            }
        }
    }

    override fun onWarningSiteClicked(warningSite: WarningSite) {
    }

    fun onInstructionClicked(instruction: DetailInstruction) {
    }

    override fun onRemoteProgramClicked(remoteReport: RemoteReport, programMode: Int) {
    }

    override fun onReportClicked(report: BaseReport) {
    }

    override fun onInstructionMenuClicked() {
    }

    fun onGiveAccessGpsClicked() {

    }

    fun onViewOnMapClicked() {

    }

    /**
     * Relies on page already pointing at the next page, which handleData advanced after the
     * previous success.
     */
    override fun onLoadMore() {
        if (hasNextPage && hasConnection) {
            fetchReport()
        }
    }

    /**
     * Retries only under the same conditions as onLoadMore, using the same page value.
     */
    override fun onRetryClicked() {
        onLoadMore()
    }

    /**
     * With reset true the button shows the default label. Otherwise it joins the date's month
     * name, category code, status name and company name with " ● ". Example: date "March" plus
     * status "Done" gives "March ● Done". Route and order never appear in the label, and if
     * nothing is set the label becomes empty.
     */
    private fun updateFilterUi(reset: Boolean = true) {
        if (reset) {
            binding.filterButton.text = getString(R.string.text_filter)
            return
        }

        val filterText = StringBuilder()

        filterDate?.let {
            filterText.append(it.monthName)
        }
        filterCategory?.let {
            if (filterDate != null) {
                filterText.append(" ● ")
            }
            filterText.append(it.categoryCode)
        }
        filterStatus?.let {
            if (filterText.isNotEmpty()) {
                filterText.append(" ● ")
            }
            filterText.append(it.name)
        }

        filterCompany?.let {
            if (filterText.isNotEmpty()) {
                filterText.append(" ● ")
            }
            filterText.append(it.companyName)
        }

        binding.filterButton.text = filterText

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // API 33 and above use the typed getParcelableExtra. Older versions use the deprecated
        // call with a safe cast, so a wrong type gives null.
        termItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getParcelableExtra(EXTRA_SEARCH_TERM_ITEM, TermItem::class.java)
        } else {
            @Suppress("DEPRECATION") this.intent.getParcelableExtra(EXTRA_SEARCH_TERM_ITEM) as? TermItem
        }

        searchTermType = this.intent.getStringExtra(EXTRA_SEARCH_TERM_TYPE)
        tabSection = this.intent.getStringExtra(EXTRA_TAB_SECTION)
        reportMode = this.intent.getIntExtra(EXTRA_REPORT_MODE, 0)

        // Needed for updateData to receive ReportEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

        binding.queryTextView.text = termItem?.name

        // Mode 2 gives the controller a reportStatus of 1, and every other mode gives -1.
        val viewType = if (reportMode == 2) {
            1
        } else -1

        reportController =
            ReportController(
                this,
                this,
                true,
                reportStatus = viewType,
                reportType = reportMode
            )
        binding.reportRecyclerView.apply {
            setController(reportController)
            this.layoutManager = linearLayoutManager
            addOnScrollListener(loadMoreListener)
        }

        // Builds a new dialog on each click. Its listener reads and writes this activity's fields
        // directly, so choices in the dialog change the next fetchReport.
        compositeDisposable.add(
            binding.filterButton.clicks().subscribe {
                val searchFilterFragment = SearchFilterFragment.create()
                searchFilterFragment.setFilterListener(object : SearchFilterFragment.FilterListener {
                    override fun initFilterData(): Filter? {
                        return filter
                    }

                    override fun isDailySearch(): Boolean {
                        return true
                    }

                    // idx: 2 category, 3 order, 4 status, 5 company, 6 route, anything else a date
                    override fun onFilterSelected(idx: Int, value: Any) {

                        // Category clears the company, company clears the route, and route clears
                        // the company. A date clears every non-date filter through
                        // resetSelectedFilter.
                        when (idx) {
                            SearchFilterFragment.FILTER_TYPE_CATEGORY -> {
                                (value as FilterCategory).apply {
                                    selectedCategory = categoryId
                                    filterCategory = this
                                    filterCompany = null
                                    companySelected = null
                                }
                            }
                            SearchFilterFragment.FILTER_TYPE_ORDER -> {
                                // After the cast, value is smart-cast to FilterOrder, so
                                // value.value is the order string.
                                filterOrder = value as FilterOrder
                                orderSelected = value.value

                            }
                            SearchFilterFragment.FILTER_TYPE_STATUS -> {
                                (value as FilterStatus).apply {
                                    filterStatus = this
                                    statusSelected = this.value
                                }
                            }
                            SearchFilterFragment.FILTER_TYPE_COMPANY -> {
                                (value as FilterCompany).apply {
                                    filterCompany = this
                                    companySelected = this.companyId
                                    filterRoute = null
                                    routeSelected = null
                                }

                            }
                            SearchFilterFragment.FILTER_TYPE_ROUTE -> {
                                (value as FilterRoute).apply {
                                    routeSelected = this.routeId
                                    filterRoute = this
                                    companySelected = null
                                    filterCompany = null
                                }
                            }
                            else -> {
                                (value as FilterDate).apply {
                                    selectedMonth = this.month
                                    selectedYear = this.year
                                    filterDate = this
                                    resetSelectedFilter()
                                }
                            }
                        }
                        updateFilterUi(false)
                        // Restarting at page 1 makes the request start over and lets the insert
                        // observer scroll to the top.
                        page = 1
                        // The callback pushes the new Filter and total into the dialog if it is
                        // still open.
                        fetchReport {
                            updateFilterCounter()
                        }

                    }

                    override fun onResetClicked() {
                        // Reset clears the month and year sent to the server, and filterDate as
                        // well.
                        selectedMonth = null
                        selectedYear = null
                        filterDate = null
                        // Also clears category, order, status, company and route, so a reset
                        // returns to the full unfiltered search.
                        resetSelectedFilter()
                        page = 1
                        fetchReport {
                            updateFilterCounter()
                        }
                        updateFilterUi()
                    }

                    override fun requestingData(): Boolean {
                        return isRequestingData
                    }


                })

                // The tag must match the one updateFilterCounter looks up.
                searchFilterFragment.show(
                    supportFragmentManager,
                    "filter-fragment"
                )
            })

        // Sends the last queryParam, so the map shows the same filtered search as the list.
        compositeDisposable.add(
            binding.viewMapFab.clicks().subscribe {
                startActivity(
                    intentFactory.createIntentSearchReportMapViewActivity(
                        this,
                        reportMode,
                        searchTermType,
                        termItem,
                        queryParam
                    )
                )
            }
        )

        // Both the close button and the search container end the activity and return to the
        // previous screen.
        compositeDisposable.add(
            binding.closeSearchButton.clicks().subscribe {
                finish()
            }
        )
        compositeDisposable.add(
            binding.searchContainer.clicks().subscribe {
                finish()
            }
        )
        // Runs after setController, which supplies the adapter. If the adapter were null, the
        // observer would not be registered.
        binding.reportRecyclerView.adapter?.registerAdapterDataObserver(observer)

        clearFilter()

        fetchReport()

    }

    /**
     * Leaves the date fields alone, so a date choice can call it without undoing itself. Order
     * goes back to "latest".
     */
    private fun resetSelectedFilter() {
        selectedCategory = null
        orderSelected = "latest"
        statusSelected = null
        companySelected = null
        routeSelected = null

        filterCategory = null
        filterOrder = null
        filterStatus = null
        filterCompany = null
        filterRoute = null
    }

    /**
     * Finds the dialog by its tag and does nothing if it has been dismissed.
     */
    private fun updateFilterCounter() {
        (supportFragmentManager.findFragmentByTag("filter-fragment") as? SearchFilterFragment)?.updateFilterData(
            filter
        )
    }


    /**
     * Disposes the click subscriptions and unregisters the event and adapter observers before the
     * base class tears down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        binding.reportRecyclerView.adapter?.unregisterAdapterDataObserver(observer)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs fetchReport once with the current fields, then clears the flag so later resumes do
        // not reload.
        if (autoRefresh) {
            fetchReport()
            autoRefresh = false
        }

    }

    /**
     * Delivered on the main thread. It only records the request to refresh, and the reload waits
     * for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: ReportFragment.ReportEvent) {
        autoRefresh = event.refresh

    }

}
