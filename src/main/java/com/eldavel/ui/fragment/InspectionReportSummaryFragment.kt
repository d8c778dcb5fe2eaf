/*
 * Shows a paged list of monthly inspection report summaries for one month, with a horizontal month
 * strip, state filter chips, pull-to-refresh, endless scrolling and a search action in the toolbar
 * menu. onCreate sets the month and year to today's, and onViewCreated builds the month strip,
 * wires both lists and starts the first load. Every load goes through getRemoteData, which reads
 * the shared page, currentMonth, currentYear and stateId fields and moves page forward after a
 * successful response that reports more pages. Month taps, chip taps and pull-to-refresh reset
 * page to 1 before loading, while load-more keeps the current page. Tapping a report opens a web
 * page, and search fetches terms once, caches them and leads through selection sheets to a search
 * screen.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.intent.intentWeb
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseFragment
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.SearchTermFragment
import com.eldavel.databinding.FragmentInspectionReportSummaryBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.FilterState
import com.eldavel.entity.MonthlyReport
import com.eldavel.entity.ReportList
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.CalendarAdapter
import com.eldavel.epoxy.controller.MonthlyReportController
import com.eldavel.epoxy.listener.CalendarListener
import com.eldavel.epoxy.listener.MonthlyReportListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.InspectionReportActivity
import com.eldavel.ui.WebActivity
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.InternetUtil
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.eldavel.util.Util
import com.rutin.ypm.R
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class InspectionReportSummaryFragment :
    BaseFragment<FragmentInspectionReportSummaryBinding>(),
    Injectable,
    LoadMoreCallback,
    SwipeRefreshLayout.OnRefreshListener,
    MonthlyReportListener,
    CalendarListener,
    MenuProvider {


    companion object {

        /**
         * A chip with this id stands for "all states": clicking it sets stateId to null, and
         * onDateSelected checks it when the month changes.
         */
        private const val CHIP_ID_ALL = 10020

        fun newInstance(instance: Int): InspectionReportSummaryFragment =
                InspectionReportSummaryFragment().apply {
                    arguments = bundleOf(
                            "com.eldavel.argsInstance" to instance
                    )
                }

    }

    /**
     * Next page to request. While it is 1, setData is told to replace the list rather than append
     * to it. It moves forward only after a successful response that has another page.
     */
    private var page: Int = 1

    private val loadMoreListener: EndlessRecyclerViewScrollListener =
            EndlessRecyclerViewScrollListener(this)

    /**
     * True while a request is pending. onRefresh reads it to cancel a pull that arrives during a
     * load instead of starting a second one.
     */
    private var isRefreshing: Boolean = false
    private var hasNextPage = false
    /**
     * Kept current by the InternetUtil observer set up in onCreate. It only gates load-more.
     */
    private var hasConnection = false

    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled by the first successful fetchSearchTerm, so later taps on the search action reuse it
     * without another request.
     */
    private val searchTermList: MutableList<SearchTerm> = ArrayList()

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var intentFactory: IntentFactory

    private lateinit var monthlyReportController: MonthlyReportController
    private lateinit var calendarAdapter: CalendarAdapter

    /**
     * Holds the month as 1 to 12 once onCreate has run, and -1 before that.
     */
    private var currentMonth = -1
    private var currentYear = -1
    private val calendarItems: MutableList<CalendarItem> = mutableListOf<CalendarItem>()
    /**
     * Position of the selected month in calendarItems, used to scroll the strip to it.
     */
    private var currentSelectedDate: Int = -1
    /**
     * Null means no state filter is sent with the request.
     */
    private var stateId: Int? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInspectionReportSummaryBinding =
        { layoutInflater, viewGroup, attach ->
            FragmentInspectionReportSummaryBinding.inflate(layoutInflater, viewGroup, attach)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InternetUtil.run {
            hasConnection = isInternetOn()
            observe(this@InspectionReportSummaryFragment) { isOk ->
                hasConnection = isOk
            }
        }

        val calendar: Calendar = Calendar.getInstance()
        currentMonth = calendar.get(Calendar.MONTH)
        // Calendar.MONTH counts from 0, so March gives 2 and is stored as 3, the same form
        // onDateSelected compares against.
        currentMonth += 1
        currentYear = calendar.get(Calendar.YEAR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pair's first value is read as the selected month's index in the second value's list.
        // The sublist needs that index to be at least 11 and inside the list: with first = 14 it
        // takes items 3 to 14, twelve months.
        Util.generateListMonth(preferenceProvider.appLanguage).run {
            currentSelectedDate = first
            // the 12 months ending with the selected one
            val months = second.subList(currentSelectedDate - 11, currentSelectedDate + 1)
            calendarItems.clear()
            calendarItems.addAll(months)
            // After the sublist the selected month is the last item, so with twelve months the
            // index becomes 11.
            currentSelectedDate = months.size - 1
        }

        calendarAdapter = CalendarAdapter(calendarItems, this)
        binding.calendarRecyclerView.run {
            setAdapter(calendarAdapter)
            setItemSpacingDp(10)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            if (currentSelectedDate != -1) {
                scrollToPosition(currentSelectedDate)
            }
        }

        monthlyReportController = MonthlyReportController(requireContext(), 3, this)
        binding.reportSwipeRefreshLayout.setOnRefreshListener(this)
        binding.reportRecyclerView.run {
            setItemSpacingPx(4)
            setController(monthlyReportController)
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(
                    RecycleSwipeRefreshListener(
                            binding.reportSwipeRefreshLayout
                    )
            )
            addOnScrollListener(loadMoreListener)
        }
        // Only this first load passes true, so it is the only call that can show the progress bar.
        getRemoteData(true)

        // The menu is bound to the view's lifecycle and only shows while the fragment is resumed,
        // so it goes away with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

    }

    /**
     * Tapping a different month resets the state filter to "all" and reloads. Tapping the same
     * month keeps the current filter.
     */
    override fun onDateSelected(calendarItem: CalendarItem) {
        // Exactly the items that match the tapped month and year become selected, and all others
        // are cleared.
        calendarItems.forEach { calendar ->
            calendar.selected =
                    calendar.month == calendarItem.month && calendar.year == calendarItem.year
        }
        calendarAdapter.notifyDataSetChanged()

        // Adding 1 puts the result in the same 1-to-12 form as currentMonth before the two are
        // compared.
        val monthId: Int = Util.getMonthId(preferenceProvider.appLanguage, calendarItem.month) + 1
        // Tapping the month already shown sends no request at all.
        if ((monthId != currentMonth || currentYear != calendarItem.year)) {
            stateId = null
            binding.stateChipGroup.check(CHIP_ID_ALL)
            currentMonth = monthId
            // Throws if the tapped item has no year.
            currentYear = calendarItem.year!!
            page = 1
            getRemoteData()
        }
    }

    private fun getRemoteData(isProgress: Boolean = false) {
        isRefreshing = true

        inspectionReportViewModel.getInspectionReportSummary(
                page = page,
                month = currentMonth,
                year = currentYear,
                stateId = stateId,
        ).observe(viewLifecycleOwner) { res ->
            if (res == null) return@observe
            when (res.status) {
                // The bar appears only for page 1 of the initial load. Paging, refresh and filter
                // loads keep it hidden.
                ResourceState.LOADING -> showProgress(if(page == 1 && isProgress) true else false)
                ResourceState.SUCCESS -> {
                    showProgress()
                    res.data?.run {
                        hasNextPage = haveNextPage
                        // The reset flag is taken from page before it is advanced below. Moving
                        // the page += 1 step above this call would make page 1 append instead of
                        // replace.
                        monthlyReportController.setData(this, hasNextPage, page == 1)
                        // Releases the scroll listener so that the next time the list nears its
                        // end, onLoadMore fires again.
                        loadMoreListener.setLoading(false)
                        // The chips are rebuilt from every successful response, later pages
                        // included. The group is hidden when the list of states is empty.
                        monthlySearchFilter?.run {
                            binding.stateChipGroup.isVisible = states.isNotEmpty()
                            if (states.isNotEmpty()) {
                                bindStateFilter(states)
                            }
                        }
                        if (page == 1) binding.reportRecyclerView.scrollToPosition(0)
                        // Without a next page, page stays where it is and onLoadMore does nothing,
                        // because hasNextPage is false.
                        if (hasNextPage) page += 1
                    }

                    binding.reportSwipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }
                else -> {
                    showProgress()
                    res.errorMessage?.show(requireActivity())
                    // An error clears the list and turns off paging.
                    monthlyReportController.setData(null, false, false)
                    binding.reportSwipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }

            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_common_search, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        var result = false
        if (menuItem.itemId == R.id.actionSearch) {
            // If the fetch returned an empty list, every tap fetches again.
            if (searchTermList.isEmpty()) fetchSearchTerm()
            else showSearchSelection(searchTermList)
            result = true
        }
        return result
    }

    /**
     * Observed with the fragment's own lifecycle, not the view's. The events tell the activity to
     * show its search indicator while loading and hide it when a load ends with data or with an
     * error.
     */
    private fun fetchSearchTerm() {
        reportViewModel.fetchSearchTerm(
                "inspection_v2",
                "summary"
        ).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    EventBus.getDefault().post(
                            InspectionReportActivity.InspectionSearchIndicatorEvent(true)
                    )
                }
                ResourceState.SUCCESS -> {
                    it.data?.let { data ->
                        searchTermList.clear()
                        searchTermList.addAll(data.data)
                        showSearchSelection(searchTermList)
                        EventBus.getDefault().post(
                                InspectionReportActivity.InspectionSearchIndicatorEvent(false)
                        )
                    }
                }
                else -> {
                    it.errorMessage?.show(requireActivity())
                    EventBus.getDefault().post(
                            InspectionReportActivity.InspectionSearchIndicatorEvent(false)
                    )
                }
            }

        }
    }

    private fun showProgress(isShow: Boolean = false) {
        binding.reportProgressBar.isVisible = isShow
    }

    override fun onLoadMore() {
        // Skipped entirely when the last response reported no further page.
        if (hasNextPage) {
            // Nothing is requested while offline. The scroll listener is released so a later
            // scroll can try again.
            if (hasConnection) getRemoteData()
            else loadMoreListener.setLoading(false)
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onMonthlyReportClicked(monthlyReport: MonthlyReport) {
        showMenuBottomSheet(monthlyReport)
    }


    /**
     * A report with only one entry opens directly. Otherwise the user picks an entry from a sheet.
     */
    private fun showMenuBottomSheet(report: MonthlyReport) {
        if (report.reportList.size == 1) {
            openReport(report, report.reportList[0])
        } else {
            val listBottomSheet = ListBottomSheet.newInstance(
                    title = report.location,
                    subTitle = report.category,
                    states = report.reportList,
            )
            listBottomSheet.setBottomSheetListener(
                    object : ListBottomSheet.BottomSheetListener<ReportList> {
                        override fun onBottomSheetItemClicked(data: ReportList) {
                            openReport(report, data)
                        }
                    }
            )

            listBottomSheet.show(
                    childFragmentManager, "monthly-report-menu"
            )
        }
    }


    /**
     * A pull during a pending load starts no new request: it only stops the spinner and clears the
     * flag, so a second pull will reload.
     */
    override fun onRefresh() {
        if (isRefreshing.not()) {
            page = 1
            getRemoteData()
            // getRemoteData has already set this flag, and it is set again here.
            isRefreshing = true
        } else {
            isRefreshing = false
            binding.reportSwipeRefreshLayout.isRefreshing = isRefreshing
        }
    }


    /**
     * Opens the report's web page titled with the location. The entry's refreshDeepLink decides
     * whether it refreshes by itself.
     */
    private fun openReport(report: MonthlyReport, reportList: ReportList) {
        startActivity(
                intentFactory.intentWeb(
                        context = requireContext(),
                        data = WebActivity.WebViewParam(
                                report.location,
                                reportList.path,
                                reportList
                        ),
                        pageMode = 1,
                        monthlyReport = report,
                        autoRefresh = reportList.refreshDeepLink
                )
        )
    }


    /**
     * An empty list does nothing, and a single term skips the picker.
     */
    private fun showSearchSelection(items: List<SearchTerm>) {
        if (items.isNotEmpty()) {
            if (items.size == 1) {
                openSearchTermFilter(items[0])
            } else {
                val searchBottomSheet = ListBottomSheet.newInstance(
                        items,
                        getString(R.string.text_carian_berdasarkan)
                )
                searchBottomSheet.setBottomSheetListener(object :
                        ListBottomSheet.BottomSheetListener<SearchTerm> {
                    override fun onBottomSheetItemClicked(data: SearchTerm) {
                        openSearchTermFilter(data)
                    }
                })
                searchBottomSheet.show(childFragmentManager, "search-term-selection")
            }
        }


    }

    private fun openSearchTermFilter(searchTerm: SearchTerm) {
        // Uses the same two keys that fetchSearchTerm sends.
        val termSheet = SearchTermFragment.create(searchTerm, "inspection_v2", "summary")
        termSheet.setTermListener(object : SearchTermFragment.TermListener {

            // Logs the term type and name to analytics before the search screen opens.
            override fun onTermSelected(term: TermItem) {
                val bundle = Bundle()
                bundle.putString("type", searchTerm.type)
                bundle.putString("name", term.name)
                FirebaseAnalytics.getInstance(requireContext())
                        .logEvent(
                                "search_inspection_summary",
                                bundle
                        )
                openSearchPage(searchTerm.type, term)
            }

        })

        termSheet.show(childFragmentManager, "term-item-selection")

    }

    private fun openSearchPage(type: String, item: TermItem) {
        startActivity(
                intentFactory.createIntentInspectionSummarySearchActivity(
                        context = requireContext(),
                        type,
                        item
                )
        )

    }

    /**
     * Each chip's id is the state's id, which lets the click handler turn a chip back into a
     * stateId. The group is cleared first, so repeated responses do not stack up duplicate chips.
     */
    private fun bindStateFilter(states: List<FilterState>) {
        binding.stateChipGroup.removeAllViews()
        states.forEach { stateFilter ->
            defineNewChip(stateFilter.stateName, stateFilter.stateId).run {
                isChecked = stateFilter.selected
                binding.stateChipGroup.addView(this)
            }
        }
        // With single selection, checking one chip unchecks the one that was checked before.
        binding.stateChipGroup.isSingleSelection = true
    }

    private fun defineNewChip(value: String, id: Int): Chip = Chip(
            requireContext(),
            null,
            R.style.Widget_MaterialComponents_Chip_Choice
    ).apply {
        text = value
        isClickable = true
        isCheckable = true
        isCheckedIconVisible = false
        setTextColor(
                ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.selector_chip_text
                )
        )
        chipBackgroundColor = ContextCompat.getColorStateList(
                requireContext(),
                R.color.selector_state_chip_background
        )

        shapeAppearanceModel =
                ShapeAppearanceModel().withCornerSize(resources.getDimension(R.dimen.margin_5dp))
        // The click handler below reads this id.
        this.id = id

        // Every chip click reloads from page 1. A chip with id 5 sends stateId 5, and the
        // CHIP_ID_ALL chip sends null.
        setOnClickListener {
            page = 1
            stateId = if (this.id == CHIP_ID_ALL) null else this.id
            getRemoteData()
        }
    }

}
