/*
 * Shows a paged list of reports for a single report type, mixing reports stored locally with pages
 * fetched from the server, and opens the matching screen when a card, menu or report is tapped.
 * Arguments read in onCreate fix the type, status and home-page mode that onViewCreated passes to
 * ReportController and that loadData and getDailyReport use. loadData chooses between local and
 * remote data, and getDailyReport fetches one page, advances page and caches menu flags,
 * instructions and programs in PreferenceProvider. That cache rebuilds the list when a fetch fails
 * or local reports are shown. EventBus ReportEvents set autoRefresh, which onResume consumes by
 * calling loadData again.
 */
package com.eldavel.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.intent.intentCreateReport
import app.intent.intentDetailInstruction
import app.intent.intentDetailReport
import app.intent.intentDetailWarningSite
import app.intent.intentInspectionReport
import app.intent.intentMonthlyReport
import app.intent.intentSearchMap

import com.eldavel.ui.CreateReportActivity
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseFragment
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.FragmentReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.BaseReport
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.CardMenuItem
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.Filter
import com.eldavel.entity.Instruction
import com.eldavel.entity.ProgramParam
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.Report
import com.eldavel.entity.StatisticMenu
import com.eldavel.entity.WarningSite
import com.eldavel.epoxy.controller.ReportController
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.DailyReportDataResponse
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

import java.util.Date

import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the controller's click listener, as the endless-scroll callback and as the
 * swipe-to-refresh listener, so the list widgets talk to this fragment directly.
 */
class ReportFragment : BaseFragment<FragmentReportBinding>(), Injectable, ReportListener,
    LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Posted on the default EventBus to ask report lists to reload; refresh must be true and
     * reportType decides which fragments react (see updateData).
     */
    data class ReportEvent(val refresh: Boolean, val reportType: Int)

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var reportViewModel: ReportViewModel

    private lateinit var reportController: ReportController
    /**
     * Rows from reportViewModel.loadReport; while this is non-empty, paging and swipe-to-refresh
     * are turned off and the list shows only local reports.
     */
    private val localReport = ArrayList<Report>()
    /**
     * Calls back onLoadMore as the user nears the end of the list; getDailyReport clears its
     * loading flag after each successful page.
     */
    private val loadMoreListener =
        EndlessRecyclerViewScrollListener(this)
    /**
     * Set while a first-page reload is running; it blocks a second swipe refresh and makes a
     * successful load scroll back to the top.
     */
    private var isRefreshing = false
    /**
     * Next page to request, starting at 1; getDailyReport raises it only after a successful page
     * that reports another page, and every reload sets it back to 1.
     */
    private var page = 1
    /**
     * Kept current by the InternetUtil observer in onCreate; it decides whether onLoadMore goes to
     * the network and is passed to every setData call.
     */
    private var hasConnection = false
    private var hasNextPage = false
    /**
     * Status value of the selected filter chip, sent as the status of each fetch; null until a
     * chip is tapped.
     */
    private var currentStatus: Int? = null
    /**
     * Set by updateData while the fragment may be in the background and cleared by onResume after
     * it reloads, so several events cause one reload.
     */
    private var autoRefresh = false
    /**
     * Last server response, or a response built from cached preferences; showStatisticMenu reads
     * its statisticMenu, and loadData fills it in when local reports are shown.
     */
    private var dailyReportDataResponse: DailyReportDataResponse? = null
    /**
     * Stored so a repeated loadData can remove the old observers before observing a new LiveData;
     * otherwise each resume would add another observer that also refills localReport.
     */
    private var localReportLiveData: LiveData<*>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportBinding
        get() = FragmentReportBinding::inflate

    /**
     * Reads the starting connection state and then follows changes, registers for ReportEvents,
     * and copies the type, status and home flag from the arguments. These must be set before
     * onViewCreated builds the controller. A missing key reads as 0 or false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasConnection = InternetUtil.isInternetOn()
        InternetUtil.observe(this) {
            hasConnection = it
        }

        EventBus.getDefault().register(this)

        arguments?.let {
            reportType = it.getInt(ARGS_REPORT_TYPE)
            reportStatus = it.getInt(ARGS_REPORT_STATUS)
            homePage = it.getBoolean(ARGS_REPORT_HOME)
        }
    }

    /**
     * Unregisters from the bus registered in onCreate, so events stop reaching a destroyed
     * fragment, and disposes the shared CompositeDisposable.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Ids 2 and 5 open bottom sheets, 3 and 4 start activities, and every other id, 1 included,
     * falls through to the inspection report screen.
     */
    override fun onCardMenuClicked(cardMenuItem: CardMenuItem) {
        when (cardMenuItem.menuId) {
            2 -> {
                showJKRMenuOption()
            }
            3 -> {
                startActivity(intentFactory.intentMonthlyReport(requireContext()))
            }
            4 -> {
                startActivity(intentFactory.createIntentPeriodicReportActivity(requireContext()))
            }
            5 -> {
                showStatisticMenu()
            }
            else -> {
                startActivity(intentFactory.intentInspectionReport(requireContext()))
            }
        }
    }

    /**
     * Opens the location settings screen so the user can allow GPS.
     */
    fun onGiveAccessGpsClicked() {
        startActivity(intentFactory.createIntentLocationSettingActivity())
    }

    /**
     * When online, the detail screen gets only the instruction id. When offline, the whole
     * DetailInstruction object is passed as well, so the screen has data without a fetch.
     */
    fun onInstructionClicked(instruction: DetailInstruction) {
        if (InternetUtil.isInternetOn()) {
            startActivity(
                intentFactory.intentDetailInstruction(
                    requireContext(),
                    instruction.instructionId
                )
            )
        } else {
            startActivity(
                intentFactory.intentDetailInstruction(
                    requireContext(),
                    instruction.instructionId,
                    instruction
                )
            )
        }
    }

    /**
     * The map opens only when both fine and coarse location are granted; if either is missing,
     * only a message is shown and no permission is requested here.
     */
    override fun onInstructionMenuClicked() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(intentFactory.createIntentInstructionMapViewActivity(requireContext()))
        } else {
            Util.showMessage(requireActivity(), getString(R.string.text_permission_description))
        }
    }

    /**
     * Loads more only in remote mode, meaning no local reports and the last page said another page
     * exists. Offline, it redraws the current data with true where getDailyReport passes
     * hasNextPage, without fetching. onRetryClicked reuses this same path.
     */
    override fun onLoadMore() {
        if (hasNextPage && localReport.isEmpty()) {
            if (hasConnection) {
                getDailyReport()
            } else {
                reportController.setData(
                    emptyList(),
                    localReport,
                    dailyReportDataResponse,
                    true,
                    false,
                    hasConnection
                )
            }
        }
    }

    /**
     * With local reports shown, or with a reload already running, the spinner is just stopped.
     * Otherwise page 1 is fetched and isRefreshing is set so success scrolls to the top.
     */
    override fun onRefresh() {
        if (isRefreshing || localReport.isEmpty().not()) {
            isRefreshing = false
            binding.reportSwipeRefreshLayout.isRefreshing = false
        } else {
            page = 1
            getDailyReport()
            isRefreshing = true
        }
    }

    /**
     * Position 0 logs an analytics event and opens report creation prefilled with the route,
     * category and section range. Any other position logs a view event and opens the instruction
     * detail in view mode 3.
     */
    override fun onRemoteProgramClicked(remoteReport: RemoteReport, position: Int) {

        val intent = when (position) {
            0 -> {
                sendProgramEvent(remoteReport)
                intentFactory.intentCreateReport(
                    requireContext(),
                    0,
                    ProgramParam(
                        remoteReport.routeId,
                        remoteReport.categoryId,
                        remoteReport.section,
                        remoteReport.sectionEnd
                    )
                )
            }
            else -> {
                sendViewProgramEvent(remoteReport)
                intentFactory.intentDetailInstruction(
                    requireContext(),
                    remoteReport.reportId,
                    viewMode = 3
                )
            }
        }

        startActivity(intent)
    }

    /**
     * Picks the detail screen from the fragment's reportType. Types 0, 2 and 8 always open the
     * report detail, and type 7 does too unless the report has a type. For type 7 a "warning"
     * report opens the warning-site detail. Type 5 opens the warning-site detail, and every other
     * type opens the instruction detail with reportType as the view mode; type 3 also logs a
     * view-program event. Example: reportType 7 with type "warning" opens the warning site, and
     * with type null it opens the report detail.
     */
    override fun onRemoteReportClicked(remoteReport: RemoteReport) {
        var intent: Intent? = null
        if (reportType == 0 || reportType == 2 || reportType == 7 || reportType == 8) {
            if  (remoteReport.type == null || reportType != 7)
                intent = intentFactory.intentDetailReport(
                    requireContext(),
                    remoteReport.reportId
                )
            else {
                when (remoteReport.type) {
                    "warning" -> {
                        intent = intentFactory.intentDetailWarningSite(
                            requireContext(),
                            remoteReport
                        )
                    }
                    null -> intent = null
                    else -> intent = intentFactory.intentDetailReport(requireContext(), remoteReport.reportId)
                }
            }
        } else {
            if (reportType == 5) {
                intent = intentFactory.intentDetailWarningSite(requireContext(), remoteReport)
            } else {
                if (reportType == 3) {
                    sendViewProgramEvent(remoteReport)
                }
                intent = intentFactory.intentDetailInstruction(
                    requireContext(),
                    remoteReport.reportId,
                    viewMode = reportType
                )
            }

        }


        startActivity(intent!!)
    }

    /**
     * Local reports are cast to Report. Type 0 opens the report view, type 5 the warning-site
     * task, and 1 or any other type the instruction task screen.
     */
    override fun onReportClicked(report: BaseReport) {

        val intent: Intent = when (report.type) {
            0 -> {
                intentFactory.createIntentReportViewActivity(requireContext(), report as Report)
            }
            1 -> {
                intentFactory.createIntentInstructionTaskActivity(
                    requireContext(),
                    report as Report
                )
            }
            5 -> {
                intentFactory.createIntentWarningSiteTaskActivity(
                    requireContext(),
                    report as Report
                )
            }
            else -> {
                intentFactory.createIntentInstructionTaskActivity(
                    requireContext(),
                    report as Report
                )
            }
        }

        startActivity(intent)

    }

    /**
     * Reloads once if a matching ReportEvent arrived since the last resume, then clears the flag
     * so later resumes skip the reload.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("on resume called in fragment")
        if (autoRefresh) {
            loadData()
            autoRefresh = false
        }
    }

    override fun onRetryClicked() {
        onLoadMore()
    }

    /**
     * The controller is built here, after onCreate has read the arguments it needs. The swipe
     * layout scroll listener and the endless-scroll listener share the same RecyclerView. The
     * progress bar stays visible until the first load hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reportController =
            ReportController(
                requireContext(),
                this,
                homePage = homePage,
                reportStatus = reportStatus,
                reportType = reportType
            )

        binding.reportSwipeRefreshLayout.setOnRefreshListener(this)

        binding.reportRecyclerView.apply {
            setController(reportController)
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Both scroll listeners are added, so a scroll both updates the swipe layout and can
        // trigger onLoadMore.
        binding.reportRecyclerView.apply {
            addOnScrollListener(RecycleSwipeRefreshListener(binding.reportSwipeRefreshLayout))
            addOnScrollListener(loadMoreListener)
        }

        showProgress()
        loadData()
    }

    fun onViewOnMapClicked() {
        startActivity(intentFactory.intentSearchMap(requireContext()))
    }

    override fun onWarningSiteClicked(warningSite: WarningSite) {
        startActivity(
            intentFactory.intentDetailWarningSite(
                requireContext(),
                idReport = warningSite.warningId
            )
        )
    }

    /**
     * Runs on the main thread. It only sets autoRefresh and never clears it, so a matching event
     * is kept until onResume. An event matches when refresh is true and its reportType equals this
     * fragment's type or REPORT_MODE_INSPECTION. Events with refresh false do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(modifyReportEvent: ReportEvent) {
        // An event of report type 6 refreshes this list whatever its own type
        autoRefresh = autoRefresh || if (modifyReportEvent.refresh) {
            if (modifyReportEvent.reportType == reportType) {
                true
            } else modifyReportEvent.reportType == CreateReportActivity.REPORT_MODE_INSPECTION
        } else {
            false
        }
    }

    /**
     * These are set from the arguments in onCreate; the defaults apply only when the arguments are
     * missing.
     */
    private var reportType: Int = 0
    private var reportStatus: Int = REPORT_STATUS_NONE
    private var homePage: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * Rebuilds the chip group from the filter statuses; a null filter hides the group. Each chip's
     * view id and currentStatus come from status.value. A tap reloads from page 1 with fromFilter
     * set, which makes the controller apply the filter for type 5. A null statuses list leaves the
     * group visible but empty.
     */
    private fun bindFilter(filter: Filter?) {
        if (filter != null) {
            binding.filterChipGroup.visibility = View.VISIBLE
            binding.filterChipGroup.removeAllViews()
            filter.statuses?.forEach { status ->
                val chip = LayoutInflater.from(requireContext()).inflate(
                    R.layout.view_chip_choice,
                    binding.filterChipGroup,
                    false
                ) as Chip

                chip.apply {
                    text = status.name
                    id = status.value.toInt()
                    isChecked = status.selected
                    shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setAllCornerSizes(resources.getDimension(R.dimen.margin_50dp)).build()
                    setOnClickListener {
                        currentStatus = status.value.toInt()
                        page = 1
                        getDailyReport(true)
                    }
                }
                binding.filterChipGroup.addView(chip)
            }
        } else {
            binding.filterChipGroup.visibility = View.GONE
        }
    }

    /**
     * Each call starts a new fetch for the current page, status and filter, and observes it for
     * the life of the view. On success the response becomes the current data, paging state moves
     * forward and the home-page menu flags are saved. On any other state except loading, the list
     * is rebuilt from cached preferences with no next page. LOADING changes nothing, so the
     * progress bar keeps its current state.
     */
    private fun getDailyReport(fromFilter: Boolean = false) {
        val reportLiveData =
            reportViewModel.fetchDailyReport(reportType, page, reportStatus, status = currentStatus)
        reportLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {

                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    it.data?.let { dailyReportDataResponse ->
                        this.dailyReportDataResponse = dailyReportDataResponse
                        loadMoreListener.setLoading(false)
                        // Example: page 1 returns haveNextPage true, so page becomes 2 below, and
                        // the next onLoadMore asks for page 2. When haveNextPage is false, page
                        // stays where it is and onLoadMore stops fetching.
                        hasNextPage = dailyReportDataResponse.haveNextPage
                        if (homePage) {
                            preferenceProvider.showJKRMenu = dailyReportDataResponse.showJKRMenu
                            preferenceProvider.showInspectionMenu =
                                dailyReportDataResponse.showInspectionMenu
                            preferenceProvider.showMonthlyReportMenu =
                                dailyReportDataResponse.showMonthlyReportMenu
                            preferenceProvider.showPeriodicMenu =
                                dailyReportDataResponse.showPeriodicMenu
                            preferenceProvider.showStatisticMenu =
                                dailyReportDataResponse.statisticMenu.isNotEmpty()
                        }

                        // On the home page, later pages get the program list saved from page 1, so
                        // the programs shown stay the same while paging.
                        if (homePage && page != 1) {
                            dailyReportDataResponse.programs.clear()
                            dailyReportDataResponse.programs.addAll(preferenceProvider.programList)
                        }

                        // The filter flag is set before setData so the controller reads it during
                        // this rebuild; it stays false for any load that was not started by a
                        // chip.
                        reportController.applyFilter = fromFilter && reportType == 5

                        // The last positional argument but one is true only for page 1.
                        reportController.setData(
                            emptyList(),
                            localReport,
                            dailyReportDataResponse,
                            hasNextPage,
                            page == 1,
                            hasConnection
                        )
                        val instruction = dailyReportDataResponse.instruction
                        // The cached accepted instructions are replaced only by a non-empty list,
                        // so an empty response keeps the previous offline copy.
                        if (instruction != null && instruction.acceptInstruction.isNotEmpty()) {
                            preferenceProvider.acceptInstruction = instruction.acceptInstruction
                        }
                        // Only page 1 on the home page saves programs, the same list that later
                        // pages and the fallback paths read back.
                        if (homePage) {
                            if (page == 1) {
                                preferenceProvider.programList = dailyReportDataResponse.programs
                            }
                        }
                        if (hasNextPage) {
                            page++
                        }
                        binding.reportSwipeRefreshLayout.isRefreshing = false
                        if (isRefreshing) {
                            binding.reportRecyclerView.scrollToPosition(0)
                        }
                        isRefreshing = false

                        // Filter chips are rebuilt only for type 5, from the filter that comes
                        // with every successful page.
                        if (reportType == 5) {
                            bindFilter(dailyReportDataResponse.filter)
                        }
                    }
                }
                else -> {
                    hideProgress()
                    // A response built only from cache: accepted instructions, the saved program
                    // list and the showJKRMenu flag. It has no next page, so paging stops until a
                    // reload.
                    val dummyDailyReportDataResponse = DailyReportDataResponse().apply {
                        this.instruction = Instruction(
                            ArrayList(),
                            ArrayList<DetailInstruction>().apply {
                                addAll(preferenceProvider.acceptInstruction)
                            }
                        )

                        this.programs.clear()
                        this.programs.addAll(preferenceProvider.programList)

                        this.showJKRMenu = preferenceProvider.showJKRMenu
                    }
                    reportController.setData(
                        emptyList(),
                        localReport,
                        dummyDailyReportDataResponse,
                        false,
                        false,
                        hasConnection
                    )
                    binding.reportSwipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }
            }
        }
    }

    private fun hideProgress() {
        binding.reportProgressBar.visibility = View.GONE
    }

    /**
     * Done-status lists always come from the server, starting at page 1. Other lists first observe
     * local reports for this type. If there are none, the server is used. If there are some, the
     * current response is filled from the cache and shown with no next page.
     */
    private fun loadData() {
        if (reportStatus == REPORT_STATUS_DONE) {
            isRefreshing = true
            page = 1
            getDailyReport()
        } else {
            // Removes the observers of the previous local LiveData before creating a new one,
            // since onResume can call loadData many times.
            localReportLiveData?.removeObservers(viewLifecycleOwner)
            val localReportData = reportViewModel.loadReport(reportType)
            localReportLiveData = localReportData
            // This block runs again each time the local data changes, so adding or removing a
            // local report switches between local and remote mode.
            localReportData.observe(viewLifecycleOwner) {
                localReport.clear()
                localReport.addAll(it)

                if (localReport.isEmpty()) {
                    isRefreshing = true
                    page = 1
                    getDailyReport()
                } else {
                    hideProgress()
                    val acceptInstruction = preferenceProvider.acceptInstruction
                    val programList = preferenceProvider.programList
                    // With cached accepted instructions, the instruction, programs and three menu
                    // flags are rebuilt. Without them, only the programs and showJKRMenu are set,
                    // and any earlier instruction stays in place.
                    if (acceptInstruction.isNotEmpty()) {
                        if (dailyReportDataResponse == null) {
                            dailyReportDataResponse = DailyReportDataResponse()
                        }

                        dailyReportDataResponse?.apply {
                            this.instruction = Instruction(
                                ArrayList(),
                                ArrayList<DetailInstruction>().apply {
                                    addAll(acceptInstruction)
                                }
                            )

                            this.programs.clear()
                            this.programs.addAll(programList)

                            this.showJKRMenu = preferenceProvider.showJKRMenu
                            this.showInspectionMenu = preferenceProvider.showInspectionMenu
                            this.showMonthlyReportMenu = preferenceProvider.showMonthlyReportMenu
                        }

                        reportController.setData(
                            emptyList(),
                            localReport,
                            dailyReportDataResponse,
                            false,
                            true,
                            hasConnection
                        )
                    } else {
                        if (dailyReportDataResponse == null) {
                            dailyReportDataResponse = DailyReportDataResponse()
                        }
                        dailyReportDataResponse?.apply {
                            this.programs.clear()
                            this.programs.addAll(programList)

                            this.showJKRMenu = preferenceProvider.showJKRMenu
                        }
                        reportController.setData(
                            emptyList(),
                            localReport,
                            dailyReportDataResponse,
                            false,
                            true,
                            hasConnection
                        )
                    }
                }

                // Hides the chips whenever local data arrives; when the list was empty, a later
                // successful type 5 fetch shows them again through bindFilter.
                binding.filterChipGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the initial_program_report analytics event with the report's company, category name,
     * location and route.
     */
    private fun sendProgramEvent(remoteReport: RemoteReport) {
        val bundle = Bundle().apply {
            putString("company_name", remoteReport.company)
            putString("scope_of_work", remoteReport.categoryName)
            putString("state_name", remoteReport.location)
            putString("route_name", remoteReport.route)
        }
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("initial_program_report", bundle)

    }

    /**
     * Logs view_program with the report's company, category, route and the month of dateEnd as
     * formatted by Util.simpleFormattedMonth.
     */
    private fun sendViewProgramEvent(remoteReport: RemoteReport) {
        val bundle = Bundle().apply {
            putString("company_name", remoteReport.company)
            putString("scope_of_work", remoteReport.categoryName)
            putString("month", Util.simpleFormattedMonth(Date(remoteReport.dateEnd)))
            putString("route_name", remoteReport.route)
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent("view_program", bundle)
    }

    /**
     * Offers two choices: code 1 opens the monthly report with the fixed arguments 2 and "daerah",
     * and code 2 opens the inspection report with 1. The unit word in the first label depends on
     * the app's package name.
     */
    private fun showJKRMenuOption() {
        val listData = mutableListOf<BottomSheetMenu>()

        val unit: String = if (requireContext().packageName == "com.lapor.dal")
            getString(R.string.text_division)
        else
            getString(R.string.text_district)

        listData.add(BottomSheetMenu(1, String.format(getString(R.string.text_report_format), unit)))
        listData.add(
            BottomSheetMenu(
                2, getString(
                    R.string.title_inspection_report
                )
            )
        )

        val listBottomSheet =
            ListBottomSheet.newInstance(listData, getString(R.string.text_jkr))
        listBottomSheet.setBottomSheetListener(object :
            ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
            override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
                val intent: Intent = if (data.code == 1) {
                    intentFactory.createIntentMonthlyReportActivity(requireContext(), 2, "daerah")
                } else {
                    intentFactory.createIntentInspectionReportActivity(
                        requireContext(),
                        1
                    )
                }
                startActivity(intent)
            }
        })

        listBottomSheet.show(childFragmentManager, "menu-jkr")
    }

    private fun showProgress() {
        binding.reportProgressBar.visibility = View.VISIBLE
    }

    /**
     * Uses the statistic menu from the last response, so nothing opens before data has loaded or
     * when that menu is empty. Choosing an item opens the statistic screen for its menuId.
     */
    private fun showStatisticMenu() {
        val listData = dailyReportDataResponse?.statisticMenu ?: emptyList()
        if (listData.isNotEmpty()) {
            val listBottomSheet =
                ListBottomSheet.newInstance(listData, getString(R.string.text_pilih_skop_kerja))
            listBottomSheet.setBottomSheetListener(object :
                ListBottomSheet.BottomSheetListener<StatisticMenu> {
                override fun onBottomSheetItemClicked(data: StatisticMenu) {
                    val intent =
                        intentFactory.createIntentStatisticActivity(requireContext(), data.menuId)
                    startActivity(intent)
                }
            })

            listBottomSheet.show(childFragmentManager, "menu-statistic")
        }
    }

    /**
     * Argument keys read in onCreate and the status values compared in loadData;
     * REPORT_STATUS_DONE sends loadData straight to the server.
     */
    companion object {
        private const val ARGS_REPORT_TYPE = "args-report-type"
        private const val ARGS_REPORT_STATUS = "args-report-status"
        private const val ARGS_REPORT_HOME = "args-report-home"


        const val REPORT_STATUS_NEW = 0
        const val REPORT_STATUS_DONE = 1
        const val REPORT_STATUS_NONE = -1

        /**
         * Puts argsInstance under its own key beside the three keys onCreate reads. The status
         * defaults to REPORT_STATUS_NONE and homePage to false.
         */
        fun newInstance(
            argsInstance: Int,
            reportType: Int,
            reportStatus: Int = REPORT_STATUS_NONE,
            homePage: Boolean = false
        ) =
            ReportFragment().also {
                val args = Bundle().apply {
                    putInt("com.eldavel.argsInstance", argsInstance)
                    putInt(ARGS_REPORT_TYPE, reportType)
                    putInt(ARGS_REPORT_STATUS, reportStatus)
                    putBoolean(ARGS_REPORT_HOME, homePage)
                }
                it.arguments = args
            }
    }
}
