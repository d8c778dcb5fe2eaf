/*
 * Shows a paged list of program reports for a search term passed in the launching intent. The list
 * is narrowed by a month picked from a horizontal calendar strip and by category chips built from
 * the server's filter. onCreate reads the term, sets the current month and year, wires both lists
 * and starts the first fetch. Every fetch builds its query from the shared page, month, year and
 * category fields, and handleData applies the result, so any change of month, category, refresh or
 * event-driven resume first resets page to 1. Closing always returns a result telling the caller
 * whether to hide its list.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.intent.intentDetailInstruction
import com.google.android.material.chip.Chip
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityProgramReportSearchBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.BaseReport
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.Filter
import com.eldavel.entity.ProgramReportSearchParam
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.CalendarAdapter
import com.eldavel.epoxy.controller.ProgramController
import com.eldavel.epoxy.listener.CalendarListener
import com.eldavel.epoxy.listener.ProgramListener
import com.eldavel.presentation.ProgramViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.ProgramReportDataResponse
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.eldavel.util.Util
import com.rutin.ypm.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Implements the load-more, item-click, pull-to-refresh and calendar callbacks so the child views
 * and scroll listeners call straight back into this activity.
 */
class ProgramReportSearchActivity :
    BaseBackActivity<ActivityProgramReportSearchBinding>(),
    LoadMoreCallback,
    ProgramListener,
    SwipeRefreshLayout.OnRefreshListener,
    CalendarListener {

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var reportViewModel: ProgramViewModel
    private var programReportDataResponse: ProgramReportDataResponse? = null

    private var autoRefresh: Boolean = false
    private var searchTermType: String? = null
    /**
     * Next page to request; starts at 1 and grows by one after each successful response that
     * reports another page.
     */
    private var page: Int = 1
    private var hasNextPage: Boolean = false
    /**
     * Lets onRefresh tell a fresh swipe from one made while a refresh is still pending.
     */
    private var isRefreshing: Boolean = false
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    private var linearLayoutManager = LinearLayoutManager(this)
    private val compositeDisposable = CompositeDisposable()
    /**
     * Sent as categoryId; chips compare their id with it to decide which one shows as checked.
     */
    private var selectedCategory: Int? = 0
    private var selectedMonth: Int? = null
    private var selectedYear: Int? = null

    private var companyId: Int? = null
    private var termItem: TermItem? = null

    private val calendarItems: MutableList<CalendarItem> = mutableListOf()
    /**
     * Index of the current month in the calendar list as returned by Util.generateListMonth; -1
     * means no item to scroll to.
     */
    private var currentSelectedDate: Int = -1
    private lateinit var reportController: ProgramController
    private lateinit var calendarAdapter: CalendarAdapter

    /**
     * Put into the result intent by finish; stays true unless one of the close controls is tapped.
     */
    private var hideList = true

    companion object {
        const val EXTRA_SEARCH_TERM_ITEM = "extra-term-item"
        const val EXTRA_SEARCH_TERM_TYPE = "extra-search-term-type"
    }

    /**
     * Scrolls to the top when the controller inserts rows starting at position 0; insertions
     * further down, such as appended rows, leave the scroll position alone.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            when (positionStart) {
                0 -> linearLayoutManager.scrollToPosition(0)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityProgramReportSearchBinding
        get() = ActivityProgramReportSearchBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // Android 13 and later use the typed getParcelableExtra; older versions use the untyped
        // overload with a safe cast, so an extra of another type yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            termItem = intent.getParcelableExtra(
                EXTRA_SEARCH_TERM_ITEM,
                TermItem::class.java
            )
        } else {
            termItem = intent.getParcelableExtra<Parcelable?>(EXTRA_SEARCH_TERM_ITEM) as? TermItem
        }
        // Without a term both companyId and the search field stay null, and null is sent in the
        // search parameters.
        companyId = termItem?.termId
        searchTermType = intent.getStringExtra(EXTRA_SEARCH_TERM_TYPE)
        val currentMonthAndYear = Util.getCurrentMonthAndYear(preferenceProvider.appLanguage)
        selectedMonth = currentMonthAndYear.first
        selectedYear = currentMonthAndYear.second

        val listMonth = Util.generateListMonth(preferenceProvider.appLanguage)
        currentSelectedDate = listMonth.first
        calendarItems.addAll(listMonth.second)

        calendarAdapter = CalendarAdapter(calendarItems, this)
        val calendarRecyclerView = binding.calendarRecyclerView
        calendarRecyclerView.run {
            adapter = calendarAdapter
            setItemSpacingDp(10)
            layoutManager = LinearLayoutManager(this@ProgramReportSearchActivity, RecyclerView.HORIZONTAL, false)
        }
        // Brings the current month into view in the strip.
        if (currentSelectedDate != -1) {
            calendarRecyclerView.scrollToPosition(currentSelectedDate)
        }
        // Registers so updateData receives ReportEvent; onDestroy unregisters.
        EventBus.getDefault().register(this)
        binding.searchTextView.setText(termItem?.name)
        // Clearing hideList before finish makes the result tell the caller not to hide its list.
        binding.searchClose.setOnClickListener {
            hideList = false
            finish()
        }
        binding.searchContainer.setOnClickListener {
            hideList = false
            finish()
        }

        reportController = ProgramController(this, this)
        binding.programSwipeRefreshLayout.setOnRefreshListener(this)
        binding.reportRecyclerView.run {
            setController(reportController)
            layoutManager = linearLayoutManager
            addOnScrollListener(loadMoreListener)
            addOnScrollListener(RecycleSwipeRefreshListener(binding.programSwipeRefreshLayout))
        }
        // Registered here and removed in onDestroy, so the observer never outlives the activity.
        reportController.adapter.registerAdapterDataObserver(observer)
        fetchReport()
    }

    override fun onDateSelected(calendarItem: CalendarItem) {
        calendarItems.forEach {
            it.selected = it.month == calendarItem.month && it.year == calendarItem.year
        }
        calendarAdapter.notifyDataSetChanged()
        // The month number is Util.getMonthId plus one, e.g. an id of 2 gives month 3.
        val month =
            Util.getMonthId(preferenceProvider.appLanguage, calendarItem.month) + 1
        val year = calendarItem.year
        // Tapping the already selected month only redraws the strip; a new month resets the
        // category to 0 and page to 1 so the old filter and page counter do not carry over.
        if (selectedMonth != month || selectedYear != year) {
            selectedMonth = month
            selectedYear = year
            selectedCategory = 0
            page = 1
            fetchReport()
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        reportController.adapter.unregisterAdapterDataObserver(observer)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLoadMore() {
        // Fetches only when the last response reported another page and hasConnection holds.
        if (hasNextPage && hasConnection) {
            fetchReport()
        }
    }

    /**
     * The first swipe restarts from page 1 and sets the flag; a second swipe while the flag is set
     * clears it and stops the spinner without fetching. handleData also clears the flag once a
     * response arrives.
     */
    override fun onRefresh() {
        if (!isRefreshing) {
            page = 1
            fetchReport()
            isRefreshing = true
        } else {
            isRefreshing = false
            binding.programSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onRemoteProgramClicked(remoteReport: RemoteReport) {
        startActivity(
            intentFactory.intentDetailInstruction(
                this,
                remoteReport.reportId,
                null,
                3
            )
        )
    }

    override fun onReportClicked(report: BaseReport) {
    }

    override fun onResume() {
        super.onResume()
        // The flag is set by the event while another screen is in front. It triggers one fetch
        // starting again from the first page.
        if (autoRefresh) {
            page = 1
            fetchReport()
            autoRefresh = false
        }
    }

    /**
     * Reuses load-more, so a retry does nothing unless a next page is known and there is a
     * connection.
     */
    override fun onRetryClicked() {
        onLoadMore()
    }

    fun onGiveAccessGpsClicked() = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: ReportFragment.ReportEvent) {
        // Only stores the flag; onResume performs the fetch.
        autoRefresh = event.refresh
    }

    /**
     * A null filter hides the chip group. Otherwise every chip is rebuilt from scratch on each
     * response, and null categories leave the group visible but empty.
     */
    private fun bindFilter(filter: Filter?) {
        if (filter != null) {
            binding.filterChipGroup.visibility = View.VISIBLE
            binding.filterChipGroup.removeAllViews()

            filter.categories?.forEach {
                val chip = LayoutInflater.from(this)
                    .inflate(R.layout.view_chip_choice, binding.filterChipGroup, false) as Chip

                chip.text = it.categoryName
                chip.id = it.categoryId
                chip.isChecked = it.categoryId == selectedCategory
                // A chip's id is its category id, so tapping it selects that category and restarts
                // from page 1.
                chip.setOnClickListener {
                    selectedCategory = chip.id
                    page = 1
                    fetchReport()
                }
                binding.filterChipGroup.addView(chip)
            }
        } else {
            binding.filterChipGroup.visibility = View.GONE
        }
    }

    private fun fetchReport() {
        val programReportSearchParam = ProgramReportSearchParam(
            page = page,
            companyId = companyId,
            month = selectedMonth,
            year = selectedYear,
            categoryId = selectedCategory,
            type = searchTermType
        )
        // Each call observes the result of searchProgram with this activity as lifecycle owner and
        // passes every emitted state to handleData.
        reportViewModel.searchProgram(programReportSearchParam)
            .observe(this) {
                handleData(it)
            }
    }

    private fun handleData(resource: Resource<ProgramReportDataResponse>?) {
        if (resource == null) return
        when (resource.status) {
            ResourceState.LOADING -> {
                // The full progress bar shows only while the first page loads; later pages rely on
                // the list's own load-more state.
                showProgress(page == 1)
            }
            ResourceState.SUCCESS -> {
                showProgress(false)
                resource.data?.let {
                    programReportDataResponse = it
                    hasNextPage = it.haveNextPage
                    // The page == 1 flag is evaluated before the increment below. For example,
                    // page 1 with haveNextPage true passes true, then page becomes 2, so the next
                    // onLoadMore asks for page 2.
                    reportController.setData(
                        emptyList(),
                        it,
                        hasNextPage,
                        page == 1,
                        hasConnection
                    )
                    binding.programSwipeRefreshLayout.isRefreshing = false
                    // Lets the scroll listener fire onLoadMore again.
                    loadMoreListener.setLoading(false)
                    if (hasNextPage) {
                        page += 1
                    }
                    bindFilter(it.searchFilter)
                }
                // Cleared even when the response carries no data.
                isRefreshing = false
            }
            else -> {
                // Errors hide both spinners and show the message if one exists; page is unchanged,
                // so a retry requests the same page again.
                showProgress(false)
                binding.programSwipeRefreshLayout.isRefreshing = false
                resource.errorMessage?.show(this)
                isRefreshing = false
            }
        }
    }

    private fun showProgress(show: Boolean = true) {
        binding.progressBarReport.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun finish() {
        // Always RESULT_OK, including back navigation, with hideList telling the caller whether to
        // hide its list.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("extra-hide-list", hideList)
            }
        )
        super.finish()
    }
}
