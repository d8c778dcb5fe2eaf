/*
 * Shows a paged list of monthly or JKR reports and lets the user narrow it by month, company and
 * branch. The month comes from a horizontal strip of the last twelve months, the company from a
 * search sheet and the branch from a list sheet. Every filter change resets page to 1 and calls
 * fetchReport, which observes the view model, and handleData applies each result. handleData
 * replaces or appends rows, refreshes the company and branch lists behind the two buttons, and
 * moves page forward when more pages exist. Endless scrolling and swipe-to-refresh feed the same
 * fetchReport path, so they share page, hasNextPage and isRefreshing.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.SearchTermFragment
import com.eldavel.databinding.ActivityMonthlyReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.MonthlyReport
import com.eldavel.entity.ReportList
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.CalendarAdapter
import com.eldavel.epoxy.controller.MonthlyReportController
import com.eldavel.epoxy.listener.CalendarListener
import com.eldavel.epoxy.listener.MonthlyReportListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.MonthlyReportDataResponse
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import app.intent.intentWeb
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class MonthlyReportActivity:BaseBackActivity<ActivityMonthlyReportBinding>(),LoadMoreCallback,SwipeRefreshLayout.OnRefreshListener,
    MonthlyReportListener,CalendarListener{
    companion object{
        const val EXTRA_REPORT_JKR_TYPE = "extra-report-jkr-type"
        const val EXTRA_REPORT_MODE = "extra-report-mode"
        const val REPORT_JKR_STATE ="negeri"
        const val REPORT_JKR_DISTRICT ="daerah"
        /**
         * A report entry whose listId equals this value opens the company claim list instead of
         * the web detail page.
         */
        private const val MACHINERY_USED_ID = 9

        /**
         * Read from EXTRA_REPORT_MODE; any mode other than REPORT_MODE_JKR, including
         * REPORT_MODE_INSPECTION, takes the monthly fetch path.
         */
        const val REPORT_MODE_MONTHLY = 1
        const val REPORT_MODE_JKR = 2
        const val REPORT_MODE_INSPECTION = 3

    }

    override val bindingInflater: (LayoutInflater) -> ActivityMonthlyReportBinding = ActivityMonthlyReportBinding::inflate
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var reportViewModel: ReportViewModel
    @Inject lateinit var preferenceProvider: PreferenceProvider

    /**
     * Null month and year mean no month filter; they stay null for the JKR state view until a
     * calendar entry is picked.
     */
    private var year:Int? = null
    private var month:Int? = null
    private var branchId:Int? = null

    private val categoryId:Int? = null

    /**
     * Set during a swipe refresh so the LOADING state does not also show the centred progress bar.
     */
    private var isRefreshing:Boolean = false
    private var hasNextPage:Boolean = false
    /**
     * Next page to request; it resets to 1 on every filter change and grows only after a
     * successful response that reports more pages.
     */
    private var page:Int = 1
    private lateinit var reportController: MonthlyReportController
    private lateinit var calendarAdapter:CalendarAdapter
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    private var linearLayoutManager:LinearLayoutManager = LinearLayoutManager(this)
    private val compositeDisposable = CompositeDisposable()
    private val companies:MutableList<TermItem> = arrayListOf()
    private val branches:MutableList<TermItem> = arrayListOf()
    private val calendarItems:MutableList<CalendarItem> = arrayListOf()
    /**
     * When rows are inserted at position 0, as happens when a first page replaces the list, the
     * report list jumps back to the top.
     */
    private val observer = object : RecyclerView.AdapterDataObserver(){
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if(positionStart == 0){
                linearLayoutManager.scrollToPosition(0)
            }
        }
    }
    /**
     * Index of the selected month in calendarItems; onCreate sets it to the last entry, the
     * current month.
     */
    private var currentSelectedDate:Int = -1
    /**
     * Overwritten in onCreate by the intent extra, which may be null in monthly mode.
     */
    private var jkrType:String? = REPORT_JKR_DISTRICT

    internal var companyId: Int? = null

    /**
     * Each call observes a new LiveData with the current page and filters; the result goes through
     * handleData either way.
     */
    private fun fetchReport(){
        if(reportMode == REPORT_MODE_JKR){
            reportViewModel.fetchJKRReport(page, jkrType, companyId, categoryId, month, year)
                .observe(this, Observer { handleData(it) })
        }else{
            reportViewModel.fetchMonthlyReport(page, companyId, month, year, typeId = branchId)
                .observe(this, Observer { handleData(it) })
        }

    }

    /**
     * Reread from the intent on every access; it falls back to monthly when the extra is absent.
     */
    private val reportMode:Int get() {
        return intent.getIntExtra(EXTRA_REPORT_MODE, REPORT_MODE_MONTHLY)
    }

    private fun handleData(resource: Resource<MonthlyReportDataResponse>?){
        resource ?: return
        when(resource.status){
            ResourceState.LOADING ->{
                // The progress bar shows only for a first page that is not a pull-to-refresh;
                // load-more requests leave it hidden.
                showProgress(page == 1 && !isRefreshing)
            }

            ResourceState.SUCCESS ->{
                showProgress(false)
                resource.data?.let {
                    hasNextPage = it.haveNextPage
                    // A page value of 1 tells the controller to replace rows rather than append
                    // them; page has not been advanced yet at this point.
                    reportController.setData(it, hasNextPage, page == 1)
                    val searchFilter = it.monthlySearchFilter
                    // The company and branch lists are replaced only when the response carries a
                    // filter block; otherwise the previous lists and button states are kept.
                    searchFilter?.let { filter ->
                        companies.clear()
                        companies.addAll(filter.company)

                        branches.clear()
                        branches.addAll(filter.branches)
                    }

                    if(branches.isNotEmpty()){
                        binding.fabFilter.show()
                    }else{
                        binding.fabFilter.hide()
                    }

                    if(companies.isNotEmpty()){
                        binding.fabSearch.show()
                    }else{
                        binding.fabSearch.hide()
                    }
                    // Clears the scroll listener's loading flag so reaching the end can trigger
                    // onLoadMore again.
                    loadMoreListener.setLoading(false)
                    // Example: page 1 returns haveNextPage true, so page becomes 2 and the next
                    // onLoadMore requests page 2; on the last page it stays put.
                    if(hasNextPage){
                        page++
                    }
                    isRefreshing = false
                    binding.reportSwipeRefreshLayout.isRefreshing = false
                }
            }
            else ->{
                showProgress(false)
                resource.errorMessage?.show(this)
                // The error path also clears the refresh flags so a later pull can fetch again.
                reportController.setData(null, false, false)
                isRefreshing = false
                binding.reportSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * The web title is "categoryCode location", or null when the category code is missing.
     */
    private fun openDetailReport(reportList: ReportList,item: MonthlyReport){
        val webParam = WebActivity.WebViewParam(
            item.categoryCode?.let { "$it ${item.location}" },
            reportList.path, reportList
        )
        val intent = intentFactory.intentWeb(
            this, webParam, 1, item, autoRefresh = reportList.refreshDeepLink
        )
        startActivity(intent)
    }


    /**
     * Choosing a company clears the branch, keeps the month and year, and reloads from page 1.
     */
    internal fun openSearchTermFilter(term:SearchTerm){
        val termFragment = SearchTermFragment.create(term, term.type, fullScreen = true)
        termFragment.setTermListener(object : SearchTermFragment.TermListener{
            override fun onTermSelected(termItem: TermItem) {
                termFragment.dismiss()
                companyId = termItem.termId
                branchId = null
                page = 1
                fetchReport()
            }
        })
        termFragment.show(supportFragmentManager, "term-item-selection")
    }

    private fun showMenuBottomSheet(monthlyReport: MonthlyReport){
        // JKR reports, and reports without a company, are labelled by location.
        val name = if(reportMode == REPORT_MODE_JKR || monthlyReport.company == null) monthlyReport.location else monthlyReport.company
        val bottomSheet = ListBottomSheet.newInstance(
            monthlyReport.reportList,
            name, "${monthlyReport.categoryCode} - ${monthlyReport.month}", reportMode != REPORT_MODE_JKR
            , selectable = true
        )
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<ReportList>{
            override fun onBottomSheetItemClicked(data: ReportList) {
                // Entries with listId equal to MACHINERY_USED_ID open the claim list; every other
                // entry opens the web detail for this report.
                if(data.listId == MACHINERY_USED_ID){
                    startActivity(intentFactory.createIntentCompanyClaimListActivity(this@MonthlyReportActivity, data))
                }else{
                    openDetailReport(data, monthlyReport)
                }
            }

        })
        bottomSheet.show(supportFragmentManager, "monthly-report-menu")
    }


    private fun showProgress(isShow: Boolean = true){
        binding.progressBarReport.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * The order matters: jkrType must be read before month and year are set, before the controller
     * is created and before the title is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        jkrType = intent.getStringExtra(EXTRA_REPORT_JKR_TYPE)
        // Every view except JKR state starts filtered on today's month; monthly mode also lands
        // here because its jkrType is not REPORT_JKR_STATE.
        if(jkrType != REPORT_JKR_STATE){
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3.
            month = calendar.get(Calendar.MONTH)+1
            year = calendar.get(Calendar.YEAR)
        }
        reportController = MonthlyReportController(this, reportMode, this, jkrType)
        val location = if(reportMode == REPORT_MODE_MONTHLY){
            getString(R.string.text_monthly)
        }else{
            val geoLocationText = if(jkrType == REPORT_JKR_DISTRICT){
                if(packageName == "com.lapor.dal") getString(R.string.text_division) else getString(
                    R.string.text_district
                )
            }else{
                getString(R.string.hint_negeri)
            }

            val appNamePack = when(packageName){
                "com.lapor.puncak"->"${getString(R.string.app_name)} ${getString(
                    R.string.title_report
                )}"
                "com.lapor.sgv", "com.lapor.temara" ->getString(R.string.text_agency_report)
                else -> getString(R.string.text_jkr_report)
            }
            "$appNamePack - $geoLocationText"
        }
        // The month strip is hidden only for the JKR state view.
        val displayCalendarItem = if(reportMode == REPORT_MODE_JKR && jkrType == REPORT_JKR_STATE) View.GONE else View.VISIBLE
        binding.calendarRecyclerView.visibility = displayCalendarItem
        supportActionBar?.setTitle(location)
        binding.reportSwipeRefreshLayout.setOnRefreshListener(this)
        binding.reportRecyclerView.apply {
            layoutManager = linearLayoutManager
            setController(reportController)
            setItemSpacingPx(4)
            addOnScrollListener(RecycleSwipeRefreshListener(binding.reportSwipeRefreshLayout))
            addOnScrollListener(loadMoreListener)
        }
        // Label for the search sheet: company in monthly mode, otherwise the same region wording
        // used in the title.
        val termType = if(reportMode == REPORT_MODE_MONTHLY) {
            getString(R.string.text_company)
        } else {
            if(jkrType == REPORT_JKR_DISTRICT){
                if(packageName == "com.lapor.dal") getString(R.string.text_division) else getString(
                    R.string.text_district
                )
            }else{
                getString(R.string.hint_negeri)
            }
        }
        compositeDisposable.add(
            binding.fabSearch.clicks().subscribe {
                // The term is built at click time, so it carries whatever companies the latest
                // response supplied.
                val term = SearchTerm(1, termType, termType, companies)
                openSearchTermFilter(term)
            }
        )
        // Registered once the controller exists; onDestroy unregisters it.
        reportController.adapter.registerAdapterDataObserver(observer)
        val calendarPair = Util.generateListMonth(preferenceProvider.appLanguage)
        currentSelectedDate = calendarPair.first
        // The view takes the twelve entries ending at the returned index. Example: an index of 20
        // keeps entries 9 to 20. The index must be at least 11 and inside the list.
        calendarItems.addAll(calendarPair.second.subList(currentSelectedDate - 11, currentSelectedDate+1))
        // After the cut, the current month is always the last of the twelve entries.
        currentSelectedDate = calendarItems.size - 1
        calendarAdapter = CalendarAdapter(calendarItems, this)
        binding.calendarRecyclerView.apply {
            adapter = calendarAdapter
            setItemSpacingDp(10)
            layoutManager = LinearLayoutManager(this@MonthlyReportActivity, RecyclerView.HORIZONTAL, false)
            if(currentSelectedDate != -1) scrollToPosition(currentSelectedDate)
        }

        // The filter button stays hidden until a response brings branches.
        binding.fabFilter.hide()
        compositeDisposable.add(
            binding.fabFilter.clicks().subscribe {
                val bottomSheet = ListBottomSheet.newInstance(branches, getString(
                    R.string.text_district
                ))
                bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<TermItem>{
                    override fun onBottomSheetItemClicked(data: TermItem) {
                        // A branch choice keeps the company and month and restarts from page 1.
                        branchId = data.termId
                        page = 1
                        fetchReport()
                    }

                })
                bottomSheet.show(supportFragmentManager, "bottom-sheet-branch")
            }
        )
        // First load, using the filters set above.
        fetchReport()
    }

    /**
     * Called by the calendar adapter; exactly the entries matching the picked month and year are
     * marked selected.
     */
    override fun onDateSelected(calendarItem: CalendarItem) {
        // update adapter
        calendarItems.forEach {
            it.selected = it.month == calendarItem.month && it.year == calendarItem.year
        }
        calendarAdapter.notifyDataSetChanged()
        // Adds 1 to match the 1-based month that onCreate stores.
        val monthSelected = Util.getMonthId(preferenceProvider.appLanguage, calendarItem.month)+1
        // refresh data
        if(month == null || monthSelected != month || year != calendarItem.year){
            // Picking another month drops the company and branch filters; the same month keeps them.
            companyId = null
            branchId = null
            month = monthSelected
            year = calendarItem.year
            page = 1
            fetchReport()
        }
    }

    /**
     * Disposes the button click subscriptions and detaches the scroll-to-top observer before the
     * base teardown.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        reportController.adapter.unregisterAdapterDataObserver(observer)
        super.onDestroy()
    }

    /**
     * handleData has already advanced page, so this requests the following page; nothing happens
     * when the last response had no next page.
     */
    override fun onLoadMore() {
        if(hasNextPage){
            fetchReport()
        }
    }

    override fun onMonthlyReportClicked(monthlyReport: MonthlyReport) {
        showMenuBottomSheet(monthlyReport)
    }

    override fun onRefresh() {
        // A pull that arrives while a refresh is running fetches nothing and only clears the
        // spinner and the flag.
        if(!isRefreshing){
            page = 1
            isRefreshing = true
            fetchReport()
        }else{
            isRefreshing = false
            binding.reportSwipeRefreshLayout.isRefreshing = false
        }

    }

}
