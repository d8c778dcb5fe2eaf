/*
 * Lists inspection reports: locally stored reports come first, and when there are none it fetches
 * remote reports page by page, filtered by month, year and status. loadReport observes the local
 * list and falls back to getRemoteData, which observes the view model's LiveData and hands each
 * Resource to handleData. handleData updates the Epoxy controller, the paging state and the status
 * chips. Picking a calendar month, tapping a status chip, pulling to refresh and scrolling to the
 * end all reset or advance the shared page counter before calling getRemoteData. An EventBus event
 * only raises a flag, and onResume acts on that flag by reloading.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentInspectionReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.BaseReport
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.CardMenuItem
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.Filter
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.WarningSite
import com.eldavel.epoxy.controller.CalendarAdapter
import com.eldavel.epoxy.controller.ReportController
import com.eldavel.epoxy.listener.CalendarListener
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.ui.DetailInspectionActivity
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.InternetUtil
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.eldavel.util.Util
import com.rutin.ypm.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class InspectionReportFragment : BaseFragment<FragmentInspectionReportBinding>(),
    Injectable,
    ReportListener,
    LoadMoreCallback,
    SwipeRefreshLayout.OnRefreshListener,
    CalendarListener {

    companion object {
        /**
         * Builds the fragment with the given int stored in its arguments bundle under a fixed key.
         */
        fun newInstance(instance: Int): InspectionReportFragment =
            InspectionReportFragment().apply {
                arguments = Bundle().apply {
                    putInt("com.eldavel.argsInstance", instance)
                }
            }
    }

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Holds the last successful remote response and is written only in handleData.
     */
    private var dailyReportDataResponse: DailyReportDataResponse? = null
    private lateinit var reportController: ReportController
    /**
     * Becomes true when a remote request starts and false once it succeeds or fails, so onRefresh
     * ignores pulls while a request is in flight.
     */
    private var isRefreshing = false
    /**
     * Copied from each successful response, and it gates both paging and onLoadMore.
     */
    private var hasNextPage = false
    /**
     * The 1-based page sent with the next request. After page 1 succeeds with haveNextPage true it
     * becomes 2, so the next load-more asks for page 2.
     */
    private var page = 1

    /**
     * While this has rows, load-more and pull-to-refresh never reach the remote source.
     */
    private val localReport = ArrayList<InspectionReport>()
    /**
     * Calls back into onLoadMore through this fragment, and handleData clears its loading state
     * after each success.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)

    private val compositeDisposable = CompositeDisposable()
    private var hasConnection = false

    /**
     * Set by the EventBus event and consumed by onResume.
     */
    private var autoRefresh = false
    /**
     * Month is kept 1-based (1 to 12) and is filled in by onCreate.
     */
    private var currentMonth = -1
    private var currentYear = -1
    /**
     * Null until a status chip is tapped, and passed to the view model as is.
     */
    private var currentStatus: Int? = null

    private val calendarItems = ArrayList<CalendarItem>()

    private lateinit var calendarAdapter: CalendarAdapter

    /**
     * After onViewCreated trims the list, this is the selected month's index within calendarItems.
     */
    private var currentSelectedDate = -1

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentInspectionReportBinding =
        { layoutInflater, viewGroup, attached ->
            FragmentInspectionReportBinding.inflate(layoutInflater, viewGroup, attached)
        }

    /**
     * A null filter hides the chip group. Otherwise the chips are rebuilt from scratch after every
     * success, and removeAllViews keeps old chips from piling up.
     */
    private fun bindFilter(filter: Filter?) {
        filter?.let {
            binding.filterChipGroup.visibility = View.VISIBLE
            binding.filterChipGroup.removeAllViews()
            filter.statuses?.forEach { filterStatus ->
                val chip: Chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.view_chip_choice, binding.filterChipGroup, false) as Chip
                chip.text = filterStatus.name
                // The chip id is the status value parsed to an int, the same number later sent as
                // currentStatus.
                chip.id = filterStatus.value.toInt()
                chip.isChecked = filterStatus.selected
                val radius = chip.resources.getDimension(R.dimen.margin_5dp)
                chip.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(radius)
                    .build()

                // Tapping a chip selects that status and restarts from page 1, and it tells the
                // controller a filter is being applied.
                chip.setOnClickListener {
                    currentStatus = filterStatus.value.toInt()
                    page = 1
                    getRemoteData(applyFilter = true)
                }

                binding.filterChipGroup.addView(chip)
            }
        } ?: run {
            binding.filterChipGroup.visibility = View.GONE
        }
    }

    private fun getRemoteData(withProgressBar: Boolean = false, applyFilter: Boolean = false) {
        reportController.applyFilter = applyFilter
        isRefreshing = true
        inspectionReportViewModel.getInspectionReport(page, currentMonth, currentYear, currentStatus)
            .observe(viewLifecycleOwner, Observer {
                handleData(withProgressBar, it)
            })
    }

    private fun handleData(withProgressBar: Boolean, it: Resource<DailyReportDataResponse>?) {
        it?.let {
            when (it.status) {
                ResourceState.LOADING -> {
                    // The progress bar appears only for a first-page load that asked for it, so
                    // loading later pages shows no progress bar.
                    showProgress(page == 1 && withProgressBar)
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    it.data?.let { response: DailyReportDataResponse ->
                        dailyReportDataResponse = response
                        hasNextPage = response.haveNextPage
                        // The fifth argument is true only for a first-page response, because page
                        // is advanced only after this call.
                        reportController.setData(
                            listOf(), listOf(),
                            response,
                            hasNextPage,
                            page == 1,
                            hasConnection
                        )
                        loadMoreListener.setLoading(false)
                        // The page only moves forward when more exist. Otherwise it stays put and
                        // onLoadMore does nothing, since hasNextPage is false.
                        if (hasNextPage) {
                            page++
                        }
                        bindFilter(response.filter)
                    }
                    binding.reportSwipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }
                else -> {
                    // On failure the message is shown and the controller is reset with no
                    // response, no next page and no first-page flag. The refresh indicators are
                    // then cleared.
                    showProgress(false)
                    it.errorMessage?.show(requireActivity())
                    reportController.setData(listOf(), listOf(), null, false, false, hasConnection)
                    binding.reportSwipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }
            }
        }
    }

    /**
     * Stored reports are shown with no remote response. An empty store falls back to a remote
     * fetch with the progress bar.
     */
    private fun loadReport() {
        inspectionReportViewModel.loadInspectionReport().observe(viewLifecycleOwner, Observer {
            localReport.clear()
            if (it.isNotEmpty()) {
                localReport.addAll(it)
                reportController.setData(listOf(), it, null, false, true, false)
            } else {
                getRemoteData(withProgressBar = true)
            }
            manageFilterVisibility()
        })
    }

    private fun manageFilterVisibility() {
        // This count is read right away, not observed. If any stored rows exist, the calendar
        // strip and the chips are hidden; with none, both are shown.
        val remoteSize = inspectionReportViewModel.loadAllInspectionReport().size
        binding.calendarRecyclerView.visibility = if (remoteSize > 0) View.GONE else View.VISIBLE
        binding.filterChipGroup.visibility = if (remoteSize > 0) View.GONE else View.VISIBLE
    }

    private fun showProgress(show: Boolean = false) {
        binding.inspectionProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts from the current connection state, then follows updates for as long as this
        // fragment's lifecycle lasts.
        hasConnection = InternetUtil.isInternetOn()
        InternetUtil.observe(this, Observer {
            hasConnection = it
        })

        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this)


        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, March gives 2
        // + 1 = 3.
        currentMonth = calendar.get(Calendar.MONTH) + 1
        currentYear = calendar.get(Calendar.YEAR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportController = ReportController(
            requireContext(),
            this,
            false,
            true,
            -1,
            6
        )

        // Returns both the index of the selected month and the full list of months.
        val (currentSelectedDate, list) = Util.generateListMonth(
            preferenceProvider.appLanguage
        )

        this.currentSelectedDate = currentSelectedDate

        // Keep the twelve months ending with the selected one
        val monthList = list.subList(this.currentSelectedDate - 11, this.currentSelectedDate + 1)
        calendarItems.clear()
        calendarItems.addAll(monthList)
        // After the trim the selected month is the last item. For example, an index of 30 keeps
        // items 19 to 30, and the selection becomes 11.
        this.currentSelectedDate = monthList.size - 1

        calendarAdapter = CalendarAdapter(calendarItems, this)
        binding.calendarRecyclerView.adapter = calendarAdapter
        binding.calendarRecyclerView.setItemSpacingDp(10)
        binding.calendarRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        // Scrolls the horizontal strip so that the selected month is visible.
        if (this.currentSelectedDate != -1) {
            binding.calendarRecyclerView.scrollToPosition(this.currentSelectedDate)
        }

        manageFilterVisibility()

        binding.reportSwipeRefreshLayout.setOnRefreshListener(this)
        binding.reportRecyclerView.setController(reportController)
        binding.reportRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.reportRecyclerView.addOnScrollListener(
            RecycleSwipeRefreshListener(binding.reportSwipeRefreshLayout)
        )
        // When this listener reaches the end of the list it calls onLoadMore.
        binding.reportRecyclerView.addOnScrollListener(loadMoreListener)

        // Runs last because its observer uses the controller and views set up above.
        loadReport()
    }

    /**
     * Delivered on the main thread. It only records the flag, and the reload waits until onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(inspectionReportEvent: DetailInspectionActivity.InspectionReportEvent) {
        autoRefresh = inspectionReportEvent.refresh
    }

    override fun onDateSelected(calendarItem: CalendarItem) {
        // Marks only the tapped month as selected, matching it by month and year.
        calendarItems.forEach {
            it.selected = it.month == calendarItem.month && it.year == calendarItem.year
        }

        calendarAdapter.notifyDataSetChanged()

        // Adds one, matching the +1 applied to Calendar.MONTH in onCreate, so the two months can
        // be compared.
        val currentMonth = Util.getMonthId(preferenceProvider.appLanguage, calendarItem.month)
            .plus(1)
        // Tapping the month that is already selected sends no request. A new month or year resets
        // to page 1.
        if (currentMonth != this.currentMonth || currentYear != calendarItem.year) {
            this.currentMonth = currentMonth
            this.currentYear = calendarItem.year!!
            page = 1
            getRemoteData()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Disposes the composite, which clears any subscriptions added to it.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Opens the detail screen using the report id converted to an int.
     */
    override fun onRemoteReportClicked(remoteReport: RemoteReport) {
        startActivity(
            intentFactory.createIntentDetailInspectionActivity(
                requireContext(),
                remoteReport.reportId.toInt()
            )
        )
    }

    /**
     * The report is cast to InspectionReport before it goes into the intent.
     */
    override fun onReportClicked(report: BaseReport) {
        startActivity(
            intentFactory.createIntentInspectionReportTaskActivity(
                requireContext(),
                report as InspectionReport
            )
        )
    }

    fun onViewOnMapClicked() {

    }

    override fun onInstructionMenuClicked() {

    }

    fun onInstructionClicked(instruction: DetailInstruction) {

    }

    override fun onCardMenuClicked(cardMenuItem: CardMenuItem) {

    }

    override fun onWarningSiteClicked(warningSite: WarningSite) {

    }

    override fun onRemoteProgramClicked(remoteReport: RemoteReport, type: Int) {

    }

    fun onGiveAccessGpsClicked() {

    }

    override fun onResume() {
        super.onResume()
        // Set by the EventBus event. The reload restarts at page 1 and tries local data first, and
        // clearing the flag keeps later resumes from reloading.
        if (autoRefresh) {
            page = 1
            loadReport()
            autoRefresh = false
        }
    }

    override fun onLoadMore() {
        // Asks for more only when there is a next page, no local rows are shown and the device is
        // online.
        if (hasNextPage && localReport.isEmpty() && hasConnection) {
            getRemoteData()
        }
    }

    override fun onRefresh() {
        // A pull reloads page 1 only when nothing is in flight and no local rows are shown.
        // Otherwise the spinner is stopped at once.
        if (!isRefreshing && localReport.isEmpty()) {
            page = 1
            getRemoteData()
            isRefreshing = true
        } else {
            binding.reportSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onRetryClicked() {
        // Retry goes through the same checks as load-more.
        onLoadMore()
    }
}
