/*
 * Drives the home screen, which shows a header, a card menu and the report list, all rendered
 * through a ReportController. loadData reads locally stored reports first. When there are none,
 * getDailyReport fetches server pages, caches the response and the menu flags in
 * PreferenceProvider, and redraws the controller with the menu cards, the local reports and the
 * response. Paging state (page, hasNextPage, isRefreshing) is shared by onRefresh, onLoadMore,
 * loadData and getDailyReport, so page must be set before a fetch starts. EventBus handlers,
 * registered from onCreate to onDestroy, do one of three things: rebind the header or badge,
 * refetch instructions, or mark a reload that onResume then performs. Clicks on cards, list items
 * and bottom sheets each map an id or type to an IntentFactory intent.
 */
package com.eldavel.ui.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.intent.intentCreateInspection
import app.intent.intentCreateReport
import app.intent.intentCreateWarningSite
import app.intent.intentDailyReportSearch
import app.intent.intentDetailInstruction
import app.intent.intentDetailReport
import app.intent.intentDetailWarningSite
import app.intent.intentInspectionReport
import app.intent.intentMonthlyReport
import app.intent.intentSearchMap
import app.intent.intentWeb
import com.eldavel.ui.CreateReportActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseFragment
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.MenuOptionsBottomSheet
import com.eldavel.bottomsheet.NewsBottomSheet
import com.eldavel.databinding.FragmentHomeBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.BaseReport
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.CardMenuItem
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.Instruction
import com.eldavel.entity.News
import com.eldavel.entity.ProgramParam
import com.eldavel.entity.RefreshInstructionEvent
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.Report
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.StatisticMenu
import com.eldavel.entity.TapToTopEvent
import com.eldavel.entity.TermItem
import com.eldavel.entity.WarningSite
import com.eldavel.epoxy.controller.ReportController
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.ui.MainActivity
import com.eldavel.ui.ToolboxActivity
import com.eldavel.ui.WebActivity
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.InternetUtil
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.PermissionManager
import com.eldavel.util.RecycleSwipeRefreshListener
import com.eldavel.util.ScrollListener
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import timber.log.Timber

/**
 * Acts as its own ReportListener, LoadMoreCallback and pull-to-refresh listener. The controller,
 * the endless scroll listener and the SwipeRefreshLayout therefore all call back into the methods
 * of this class.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), Injectable, ReportListener,
    LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * These ids are added locally in showStatisticMenu. The sheet's click handler sends these
         * three to their own activities. Any other id, such as one from the server's statisticMenu
         * list, goes to the general statistic screen.
         */
        private const val STATISTIC_MOF = 100300

        const val STATISTIC_WARNING = 100100
        const val STATISTIC_INSPECTION = 100200

        /**
         * Packages whose presence sets the list's top and bottom padding in onViewCreated.
         */
        const val DAL_PACKAGE = "com.lapor.dal"
        const val PUNCAK_PACKAGE = "com.lapor.puncak"
        const val CMI_PACKAGE = "com.lapor.temara"
        const val SAFWA_PACKAGE = "com.lapor.sgv"
        /**
         * Computed once from the system display density when the companion is first loaded. For
         * example, at density 2.0, DP_30 is 60 px and DP_50 is 100 px.
         */
        private val DP_30 = (30 * Resources.getSystem().displayMetrics.density).toInt()
        private val DP_50 = (50 * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Stores reportType in the arguments Bundle under a fixed key, so the value is kept when
         * the platform recreates the fragment.
         */
        fun newInstance(reportType: Int): HomeFragment {
            val args = Bundle()
            args.putInt("com.eldavel.argsInstance", reportType)
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Set in onAttach only when the host is MainActivity. Otherwise it stays null, and the ?.
     * calls in the scroll handler do nothing.
     */
    private var scrollListener: ScrollListener? = null

    /**
     * The next server page to request. It is reset to 1 before each fresh load and advanced in
     * getDailyReport only when the response says another page exists.
     */
    private var page = 1
    /**
     * Reports read from local storage by loadData. While it holds items, onRefresh and onLoadMore
     * skip server requests, the statistic card is left out and instruction refresh events are
     * honoured.
     */
    private val localReport = mutableListOf<Report>()

    /**
     * True while the main navigation is shown. The scroll listener flips it, so the show and hide
     * calls happen once per change of direction rather than on every scroll event.
     */
    private var navigationShawn = true

    private var reportType = 0
    private var reportStatus = -1

    /**
     * Passed unchanged as the last filter argument of fetchDailyReport.
     */
    private var currentStatus : Int? = null

    private var hasNextPage = false
    private var isRefreshing = false
    /**
     * Set after the first successful location fetch, so fetchLocation stops sending requests once
     * one has succeeded.
     */
    private var locationLoaded = false

    /**
     * Seeded in onCreate and then updated by the InternetUtil observer. In onLoadMore it decides
     * between fetching the next page and redrawing from the cached response.
     */
    private var hasConnection : Boolean = false

    /**
     * Holds the last server response, or one assembled from cached preferences in loadData.
     * onLoadMore redraws from it and showStatisticMenu reads its statistic items.
     */
    private var dailyReportDataResponse: DailyReportDataResponse? = null

    /**
     * Raised by updateData and consumed by onResume, which reloads and then clears it.
     */
    private var autoRefresh = false

    private lateinit var reportController: ReportController

    /**
     * Calls onLoadMore when the list nears its end. After each successful page, getDailyReport
     * clears its loading flag so the next page can be requested.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)

    private val compositeDisposable = CompositeDisposable()

    /**
     * BaseFragment calls this lambda to inflate the view binding for this screen.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding =
        { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            FragmentHomeBinding.inflate(inflater, parent, attach)
        }

    /* add new listeners*/
    override fun onAttach(context: Context) {

        super.onAttach(context)

        if (context is MainActivity) {

            scrollListener = context
        }
    }

    /**
     * Routes the card ids produced by getCardMenuItem. Ids 2 and 5 open bottom sheets, and 3, 4, 6
     * and 7 start their activities. Any other id, including 1 for the inspection card, falls
     * through to the inspection report screen.
     */
    override fun onCardMenuClicked(cardMenuItem: CardMenuItem) {

        when (cardMenuItem.menuId) {

            3 -> startActivity(
                intentFactory.intentMonthlyReport(
                    requireContext()
                )
            )

            4 -> startActivity(
                intentFactory.createIntentPeriodicReportActivity(requireContext())
            )

            2 -> {

                showJKRMenuOption()
            }

            5 -> {

                showStatisticMenu()
            }

            6 -> {

                startActivity(
                    intentFactory.createIntentMaterialOrderActivity(requireContext())
                )
            }

            7 -> {

                startActivity(
                    intentFactory.createIntentToolboxActivity(requireContext())
                )
            }

            else -> startActivity(
                intentFactory.intentInspectionReport(
                    requireContext()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Reads the connection state once before any observer update, so hasConnection already
        // holds a value for the first load.
        hasConnection = InternetUtil.isInternetOn()

        // Keeps hasConnection in step with later connectivity changes reported by InternetUtil.
        InternetUtil.observe(this) { isInternetOn ->

            hasConnection = isInternetOn
        }

        // Registration lasts until onDestroy, so the @Subscribe handlers below keep receiving
        // events while the view is destroyed and recreated.
        EventBus.getDefault()
            .register(this)
    }

    override fun onDestroyView() {

        // clear, unlike dispose, leaves the CompositeDisposable able to accept the subscriptions
        // added when the next view is created.
        compositeDisposable.clear()

        super.onDestroyView()
    }

    override fun onDestroy() {

        EventBus.getDefault()
            .unregister(this)

        // Click subscriptions added in onViewCreated are released in onDestroyView; the container is disposed here.
        compositeDisposable.dispose()

        super.onDestroy()
    }

    fun onGiveAccessGpsClicked() {

        startActivity(
            intentFactory.createIntentLocationSettingActivity()
        )
    }

    /**
     * When online, only the instruction id is passed and the detail screen loads the rest. When
     * offline, the DetailInstruction object is passed along with the id.
     */
    fun onInstructionClicked(instruction : DetailInstruction) {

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
     * Opens the instruction map only when both fine and coarse location are granted. If either is
     * missing, a message is shown and no permission is requested from here.
     */
    override fun onInstructionMenuClicked() {

        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            startActivity(
                intentFactory.createIntentInstructionMapViewActivity(requireContext())
            )

        } else {

            Util.showMessage(
                requireActivity(),
                getString(R.string.text_permission_description)
            )
        }
    }

    /**
     * Acts only when the server reported another page and no local reports are shown. Offline, it
     * redraws the cached response with the fourth argument set to true and the first-page argument
     * set to false, instead of fetching.
     */
    override fun onLoadMore() {

        if (hasNextPage && localReport.isEmpty()) {

            if (hasConnection) {

                getDailyReport()

            } else {

                reportController.setData(
                    getCardMenuItem(),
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
     * Pull-to-refresh. If a refresh is already running, or local reports are displayed, the
     * spinner is simply stopped. Otherwise page is reset to 1 and the first page is fetched, and
     * isRefreshing makes the success path scroll back to the top.
     */
    override fun onRefresh() {

        /* for cached content */

        if (isRefreshing || localReport.isNotEmpty()) {

            isRefreshing = false

            binding.reportSwipeRefreshLayout
                .isRefreshing = false

        } else {

            page = 1

            getDailyReport()
            isRefreshing = true
        }
    }

    /**
     * Type 0 logs the initial program event and opens report creation in mode 0, prefilled with
     * the program's route, category and section range. Any other type logs a view event and opens
     * the instruction detail in mode 3.
     */
    override fun onRemoteProgramClicked(remoteReport: RemoteReport, type: Int) {

        val intent = if (type == 0) {

            /* Send Google analytics event */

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

        } else {

            sendViewProgramEvent(remoteReport)

            intentFactory.intentDetailInstruction(
                requireContext(),
                remoteReport.reportId,
                null,
                3
            )
        }

        startActivity(intent)
    }

    /**
     * Chooses the screen by this fragment's reportType. Types 0, 2, 7 and 8 open report detail,
     * except that under 7 an item whose type is "warning" opens warning-site detail. Type 5 always
     * opens warning-site detail. Every other type opens instruction detail with reportType passed
     * along, and type 3 also logs a view event.
     */
    override fun onRemoteReportClicked(remoteReport: RemoteReport) {

        val intent = when (reportType) {

            0, 2, 7, 8 -> {

                if (remoteReport.type != null && reportType == 7) {

                    when (remoteReport.type) {

                        "warning" -> {

                            intentFactory.intentDetailWarningSite(
                                requireContext(),
                                remoteReport
                            )
                        }

                        else -> {

                            intentFactory.intentDetailReport(
                                requireContext(),
                                remoteReport.reportId
                            )
                        }
                    }

                } else {

                    intentFactory.intentDetailReport(
                        requireContext(),
                        remoteReport.reportId
                    )
                }
            }

            5 -> {

                intentFactory.intentDetailWarningSite(
                    requireContext(),
                    remoteReport
                )
            }

            else -> {

                if (reportType == 3) {

                    /* Send Google analytics event */
                    sendViewProgramEvent(remoteReport)
                }

                intentFactory.intentDetailInstruction(
                    requireContext(),
                    remoteReport.reportId,
                    null,
                    reportType
                )
            }
        }

        startActivity(intent)
    }

    /**
     * Routes by the item's own type: 0 goes to report view, 5 to the warning-site task, and 1 or
     * any other value to the instruction task. Every branch casts to Report, so an item of another
     * BaseReport class would throw ClassCastException.
     */
    override fun onReportClicked(report: BaseReport) {

        val intent = when (report.type) {

            0 -> {

                intentFactory.createIntentReportViewActivity(requireContext(), report as Report)
            }

            1 -> {

                intentFactory.createIntentInstructionTaskActivity(requireContext(), report as Report)
            }

            5 -> {

                intentFactory.createIntentWarningSiteTaskActivity(requireContext(), report as Report)
            }

            else -> {

                intentFactory.createIntentInstructionTaskActivity(requireContext(), report as Report)
            }
        }

        startActivity(intent)
    }

    /**
     * Performs at most one reload per resume for any reload requested through updateData, then
     * clears the flag so the same request does not run twice.
     */
    override fun onResume() {

        super.onResume()

        if(autoRefresh){

            loadData()

            autoRefresh = false
        }
    }

    /**
     * Retry repeats the load-more path, so it is subject to the same hasNextPage, local-report and
     * connection conditions.
     */
    override fun onRetryClicked() {

        onLoadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // SAFWA_PACKAGE is checked first, so if it and another listed package are both installed,
        // the 30dp padding wins. With none installed, the layout's own padding stays. The
        // horizontal value of 10 is in raw pixels, not dp.
        if (Util.checkAppInstalled(requireContext(), SAFWA_PACKAGE)) {
            binding.reportRecyclerView.setPadding(10, DP_30, 10, DP_30)
        } else if (Util.checkAppInstalled(requireContext(), CMI_PACKAGE) ||
            Util.checkAppInstalled(requireContext(), PUNCAK_PACKAGE) ||
            Util.checkAppInstalled(requireContext(), DAL_PACKAGE)) {
            binding.reportRecyclerView.setPadding(10, DP_50, 10, DP_50)
        }

        // Built on each view creation with homePage set to true and with the current reportStatus
        // and reportType values.
        reportController = ReportController(
            requireContext(),
            this,
            homePage = true,
            reportStatus = reportStatus,
            reportType = reportType)

        binding.reportSwipeRefreshLayout
            .setOnRefreshListener(this@HomeFragment)

        binding.reportRecyclerView.apply {

            setController(reportController)

            layoutManager = LinearLayoutManager(requireContext())

            // Three scroll listeners are added in order: the swipe-refresh helper, the paging
            // listener, then the navigation toggle below.
            addOnScrollListener(RecycleSwipeRefreshListener(binding.reportSwipeRefreshLayout))

            addOnScrollListener(loadMoreListener)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)

                    // dy is negative while the content moves toward its top. Combined with the
                    // flag, this ensures the FAB extends, the bars show and the margin animates
                    // once per direction change.
                    if (dy < 0 && !navigationShawn) {

                        /* Scrolling up */

                        binding.addReportFab.extend()

                        /* Make Main action bar appeared */

                        scrollListener?.onScroll(true)

                        navigationShawn = true

                        setFabBottomMargin()
                    }

                    if (dy > 0 && navigationShawn) {

                        /* Scrolling down */

                        binding.addReportFab.shrink()

                        /* Make Main action bar disappeared */

                        scrollListener?.onScroll(false)

                        navigationShawn = false

                        setFabBottomMargin()
                    }
                }
            })
        }

        /* add subscribe to data */

        showProgress()

        loadData()

        /* setView */

        compositeDisposable.add(binding.generalButton.clicks()
            .subscribe {

                openNewsOption()
            })

        startGradientAnimation()

        compositeDisposable.add(binding.searchBox.clicks()
            .subscribe {

                // Opens the suggestion dialog with the "report_v2" key. Picking a term starts the
                // daily report search in mode 0 with the term's type and the chosen item.
                val suggestionFragment = SearchSuggestionFragment.create("report_v2")

                suggestionFragment.apply {

                    setSuggestionListener(object: SearchSuggestionFragment.SuggestionListener{

                        override fun onSuggestionSelected(searchTerm: SearchTerm, item: TermItem) {

                            suggestionFragment.startActivity(
                                intentFactory.intentDailyReportSearch(
                                    requireContext(),
                                    0,
                                    searchTerm.type,
                                    item
                                )
                            )
                        }
                    })

                }.show(childFragmentManager, "suggestion-fragment")
            })

        compositeDisposable.add(
            binding.notificationButton.clicks()
                .subscribe {

                    startActivity(
                        intentFactory.createIntentNotificationActivity(requireContext())
                    )
                })

        /* bind data */

        bindHeaderData()

        /* setup add report button */

        if (preferenceProvider.showCrateReportButton) {

            binding.addReportFab.show()

        } else {

            binding.addReportFab.hide()
        }

        compositeDisposable.add(
            binding.addReportFab.clicks()
                .subscribe {

                    // Checks every permission from permissionList. If any is missing,
                    // navigateToCreateReportPage sends the user to the permission screen instead
                    // of report creation.
                    val gpsOption = PermissionManager.areAllGranted(requireActivity(), permissionList())

                    navigateToCreateReportPage(gpsOption)
                })
    }

    fun onViewOnMapClicked() {

        startActivity(
            intentFactory.intentSearchMap(
                requireContext()
            )
        )
    }

    override fun onWarningSiteClicked(warningSite: WarningSite) {

        startActivity(
            intentFactory.intentDetailWarningSite(
                requireContext(),
                null,
                warningSite.warningId
            )
        )
    }

    /**
     * Camera and location are always requested. Storage is added only below Android 11 (API 30),
     * so newer devices get a two-entry array.
     */
    override fun permissionList(): Array<String> {

        val permissionsList = mutableListOf<String>()

        permissionsList.add(cameraPermission)

        permissionsList.add(locationPermission)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            permissionsList.add(storagePermission)

        return permissionsList.toTypedArray()
    }

    /* update variable globally*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateNotifTab(event : NotificationFragment.NotificationEvent){

        // Recounts unread notifications only when the event asks for a refresh.
        if (event.refresh) {

            updateNotifBadge()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun headerUpdateSubscriber(event: HeaderEvent) {

        if (event.refresh) {

            bindHeaderData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapToTopHandler(event: TapToTopEvent) {

        // Only tab 0 belongs to this fragment, and the event must also ask for the scroll.
        if (event.activeTab == 0 && event.scrollToTop)
            binding.reportRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * Because && binds tighter than ||, the assignment reads as autoRefresh || (event.refresh &&
     * typeMatches). The reload itself waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: ReportFragment.ReportEvent) {

        // Each event adds to the pending flag, so a later event with refresh false does not
        // cancel an earlier request. A reportType of 6 matches every fragment.
        autoRefresh = autoRefresh || event.refresh && (

                event.reportType == reportType || event.reportType == CreateReportActivity.REPORT_MODE_INSPECTION
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInstructionHandler(event : RefreshInstructionEvent){

        // Refetches instructions only while local reports are displayed. Here the fetch result is
        // only logged.
        if(event.refresh && localReport.isNotEmpty()){

           getInstructionData()
        }
    }

    private fun bindHeaderData() {

        binding.titleTextView.text = preferenceProvider.headerTitle

        binding.subtitleTextView.text = preferenceProvider.headerSubtitle
    }

    /**
     * Runs after each successful daily report. A failed request leaves locationLoaded false, so
     * the next success tries again. Once a request succeeds, no more are sent.
     */
    private fun fetchLocation() {

        if (!locationLoaded) {

            val liveData = reportViewModel.fetchReportLocation(0)

            liveData.observe(viewLifecycleOwner, { resource ->

                when (resource.status) {

                    ResourceState.LOADING -> {

                        Timber.i("getting location")
                    }

                    ResourceState.SUCCESS -> {

                        Timber.i("successfully getting location")

                        locationLoaded = true
                    }

                    else -> Timber.i("failed getting location")
                }
            })
        }
    }

    /**
     * Builds cards in a fixed order with ids 1 to 7, matching onCardMenuClicked. Each card is
     * gated by a flag that getDailyReport copies from the server. For example, with only the
     * monthly and toolbox flags set, the list holds ids 3 and 7. The statistic card is left out
     * while local reports are shown.
     */
    private fun getCardMenuItem(): MutableList<CardMenuItem> {

        val menuList = mutableListOf<CardMenuItem>()

        if (preferenceProvider.showInspectionMenu) {

            val title = getString(R.string.text_inspection)

            val icon = R.drawable.ic_main_menu_inspection

            // The inspection card carries the number of inspection reports stored locally as its
            // count.
            val count = inspectionReportViewModel.loadAllInspectionReport().size

            CardMenuItem(1, title, icon, count).apply {

                menuList.add(this)
            }
        }

        if (preferenceProvider.showJKRMenu) {

            // Title and icon depend on the app's package name. Three packages get their own title
            // and share the agency icon. Any other package gets the JKR text and icon.
            val title = when (requireContext().packageName) {

                "com.lapor.puncak" -> {

                    getString(R.string.app_name)
                }

                "com.lapor.sgv" -> {

                    getString(R.string.text_pbt)
                }

                "com.lapor.temara" -> {

                    getString(R.string.text_agency)
                }

                else -> getString(R.string.text_jkr)
            }

            val icon = when (requireContext().packageName) {

                "com.lapor.puncak", "com.lapor.temara", "com.lapor.sgv" -> {

                    R.drawable.ic_main_menu_agency
                }

                else -> R.drawable.ic_main_menu_jkr
            }

            CardMenuItem(
                2, title, icon
            ).apply {

                menuList.add(this)
            }
        }

        if (preferenceProvider.showMonthlyReportMenu) {

            val title = getString(R.string.text_monthly)

            val icon = R.drawable.ic_main_menu_monthly

            CardMenuItem(3, title, icon).apply {

                menuList.add(this)
            }
        }

        if (preferenceProvider.showPeriodicMenu) {

            getString(R.string.text_periodic).apply {

                menuList.add(CardMenuItem(4, this, R.drawable.ic_main_menu_periodic))
            }
        }

        if (preferenceProvider.showStatisticMenu && localReport.isEmpty()) {

            val title = getString(R.string.text_statistic)

            val icon = R.drawable.ic_main_menu_statistic

            CardMenuItem(5, title, icon).apply {

                menuList.add(this)
            }
        }

        if (preferenceProvider.showMofMenu) {

            val title = getString(R.string.text_mof)

            val icon = R.drawable.ic_main_menu_mof

            CardMenuItem(6, title, icon).apply {

                menuList.add(this)
            }
        }

        if (preferenceProvider.showToolboxMenu) {

            val title = getString(R.string.text_toolbox)

            val icon = R.drawable.ic_main_menu_toolbox

            CardMenuItem(7, title, icon).apply {

                menuList.add(this)
            }
        }

        return menuList
    }

    /**
     * Requests the current page with the current filters. On success, it caches the response and
     * the menu flags, redraws, and advances page when more pages exist. On any other final state,
     * it redraws from cached instructions and programs. fromFilter marks the controller as
     * filtered only when reportType is 5.
     */
    private fun getDailyReport(fromFilter: Boolean = false) {

        val liveData = reportViewModel.fetchDailyReport(
            reportType,
            page,
            reportStatus,
            null,
            currentStatus
        )

        liveData.observe(viewLifecycleOwner, { resource ->

            when (resource.status) {

                ResourceState.LOADING -> {

                }

                ResourceState.SUCCESS -> {

                    hideProgress()

                    // Example: page 1 with haveNextPage true saves its programs, draws as the
                    // first page and sets page to 2. The next call, for page 2, replaces that
                    // response's programs with the saved list.
                    resource.data?.let { response ->

                        /* update cached data */

                        dailyReportDataResponse = response

                        loadMoreListener.setLoading(false)

                        hasNextPage = response.haveNextPage

                        // These flags outlive the response. getCardMenuItem, loadData and the
                        // failure branch below read them when no fresh response is available.
                        preferenceProvider.showJKRMenu = response.showJKRMenu
                        preferenceProvider.showInspectionMenu = response.showInspectionMenu
                        preferenceProvider.showMonthlyReportMenu = response.showMonthlyReportMenu
                        preferenceProvider.showPeriodicMenu = response.showPeriodicMenu
                        // Stored as a boolean that is true when the server sent at least one
                        // statistic item. The items themselves stay in dailyReportDataResponse.
                        preferenceProvider.showStatisticMenu = response.statisticMenu.isNotEmpty()
                        preferenceProvider.showMofMenu = response.showMofMenu
                        preferenceProvider.showToolboxMenu = response.showToolboxMenu
                        preferenceProvider.showShortCutMenu = response.showShortcutMenu

                        // Later pages display the program list saved from page 1 instead of their
                        // own.
                        if (page != 1) {

                            response.programs.clear()

                            response.programs.addAll(preferenceProvider.programList)
                        }

                        reportController.applyFilter = fromFilter && reportType == 5

                        reportController.setData(
                            getCardMenuItem(),
                            localReport,
                            response,
                            hasNextPage,
                            page == 1,
                            hasConnection
                        )

                        // An empty accepted list does not overwrite the saved one, so the cache
                        // keeps the last non-empty list.
                        response.instruction?.let { instruction ->

                            if (instruction.acceptInstruction.isNotEmpty())

                                preferenceProvider.acceptInstruction = instruction.acceptInstruction
                        }

                        if (page == 1)

                            preferenceProvider.programList = response.programs

                        if (hasNextPage)

                            page++

                        binding.reportSwipeRefreshLayout
                            .isRefreshing = false

                        // isRefreshing marks a load started by pull-to-refresh or loadData, and in
                        // that case the list jumps back to the top.
                        if (isRefreshing)

                            binding.reportRecyclerView
                                .scrollToPosition(0)

                        isRefreshing = false
                    }

                    /* run location handling */

                    fetchLocation()
                }

                else -> {

                    // Any non-loading, non-success status ends up here, including a failed
                    // request.
                    hideProgress()

                    // A blank response is filled from preferences, so after a failure the screen
                    // still shows accepted instructions, programs and the JKR card.
                    val response = DailyReportDataResponse()

                    /* cache content handling from the instruction */

                    val instructions = ArrayList<DetailInstruction>().apply {

                        addAll(preferenceProvider.acceptInstruction)
                    }

                    response.instruction = Instruction(
                        newInstruction = ArrayList<RemoteReport>(),
                        acceptInstruction = instructions
                    )

                    response.programs.clear()

                    response.programs.addAll(preferenceProvider.programList)

                    response.showJKRMenu = preferenceProvider.showJKRMenu

                    reportController.setData(
                        getCardMenuItem(),
                        localReport,
                        response,
                        /* loading = */ false,
                        /* firstLoading = */ false,
                        hasConnection
                    )

                    binding.reportSwipeRefreshLayout.isRefreshing = false

                    isRefreshing = false
                }
            }
        })
    }

    private fun getInstructionData() {

        reportViewModel.fetchInstructionReport()
            .observe(viewLifecycleOwner, { resource ->

                Timber.d("fetch status ${resource.status}")
            })
    }

    /**
     * Decisions run in this order: permissions, then GPS, then the shortcut menu, then the tips
     * screen on first use, and otherwise report creation directly. The first-time flag is cleared
     * before the tips intent is built, so the tips screen appears only once.
     */
    @Suppress("SameParameterValue")
    private fun navigateToCreateReportPage(isGranted: Boolean = false) {

        if (isGranted) {

            if (Util.isGpsAvailable(requireContext())) {

                if (preferenceProvider.showShortCutMenu) {

                    /* display Option bottom menu sheet */

                    showOptionMenuDialog()

                } else {

                    val intent = if (preferenceProvider.firstTime) {

                        /* set firstTime access to false */

                        preferenceProvider.firstTime = false

                        intentFactory.createIntentCreateReportTipsActivity(
                            requireContext(),
                            0
                        )

                    } else {

                        intentFactory.intentCreateReport(
                            requireContext(),
                            0
                        )
                    }

                    startActivity(intent)
                }

            } else {

                startActivity(
                    intentFactory.createIntentTurnOnGpsActivity(
                        requireContext()
                    )
                )
            }

        } else {

            startActivity(
                intentFactory.createIntentPermissionActivity(requireContext(), 0, 0)
            )
        }
    }

    /* open NewsSheet Dialog for more selection */
    private fun openNewsOption() {

        // News comes from the stored preference, not from a fresh request.
        val news = preferenceProvider.newsData

        /* display bottom dialog sheet */

        NewsBottomSheet.create(
            suggestionParam = NewsBottomSheet.NewsParam(news)
        ).apply {

            newsListener = object : NewsBottomSheet.NewsListener{

                /* set send analytics when user clicked the news item */

                override fun onNewsClicked(news: News) {

                    val bundle = Bundle().apply {

                        putString("title", news.title)

                        putInt("id", news.id)
                    }

                    // Logs a view_news event with the item's title and id before opening its URL
                    // in the web screen with mode 3.
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("view_news", bundle)

                    /* start intent to the WebView Activity */

                    startActivity(
                        intentFactory.intentWeb(
                            this@apply.requireContext(),
                            WebActivity.WebViewParam(
                                name = news.title,
                                path = news.url
                            ),
                            3,
                            null,
                            news
                        )
                    )
                }
            }

        }.show(childFragmentManager, "news-bottom-sheet")
    }

    /**
     * Both analytics helpers send the company, scope of work and route. This one adds the
     * location, while the view event adds the end month.
     */
    private fun sendProgramEvent(remoteReport: RemoteReport) {

        /* Send Google analytics event */

        val bundle = Bundle().apply {

            putString("company_name", remoteReport.company)

            putString("scope_of_work", remoteReport.categoryName)

            putString("state_name", remoteReport.location)

            putString("route_name", remoteReport.route)
        }

        FirebaseAnalytics.getInstance(requireContext()).logEvent("initial_program_report", bundle)
    }

    private fun sendViewProgramEvent(remoteReport: RemoteReport) {

        /* Send Google analytics event */

        val bundle = Bundle().apply {

            putString("company_name", remoteReport.company)

            putString("scope_of_work", remoteReport.categoryName)

            // The Date constructor treats dateEnd as milliseconds since the epoch.
            putString("month", Util.simpleFormattedMonth(Date(remoteReport.dateEnd)))

            putString("route_name", remoteReport.route)
        }

        FirebaseAnalytics.getInstance(requireContext()).logEvent("view_program", bundle)
    }

    /**
     * Animates the FAB's bottom margin over 200 ms. When navigation is shown, it goes from the
     * 16dp offset to 68dp. When navigation is hidden, both ends are 16dp, so the margin is set
     * straight to 16dp.
     */
    private fun setFabBottomMargin() {

        val startRange = resources.getDimensionPixelOffset(R.dimen.margin_16dp)

        val endRange = if (navigationShawn)
            resources.getDimensionPixelOffset(R.dimen.margin_68dp)
        else
            resources.getDimensionPixelOffset(R.dimen.margin_16dp)

        ValueAnimator.ofInt(startRange, endRange).apply {

            duration = 200

            interpolator = DecelerateInterpolator()

            addUpdateListener {

                // Writes into the FAB's existing LayoutParams object. animatedValue is an Int
                // because the animator was built with ofInt.
                val layoutParam = binding.addReportFab.layoutParams as CoordinatorLayout.LayoutParams

                layoutParam.bottomMargin = it.animatedValue as Int
            }

        }.start()
    }

    /**
     * Offers two entries. Code 1 opens the monthly report screen with level 2 and the "daerah"
     * key, and code 2 opens the inspection report screen in mode 1. The first label uses the
     * division text under DAL_PACKAGE and the district text otherwise.
     */
    private fun showJKRMenuOption() {

        val jkrMenu = mutableListOf<BottomSheetMenu>()

        val jkrLabel = if(requireContext().packageName == "com.lapor.dal"){

            getString(R.string.text_division)

        } else {

            getString(R.string.text_district)
        }

       // text_report_format is filled with the chosen label through String.format.
       getString(R.string.text_report_format)
           .format(jkrLabel)

           .apply {

            BottomSheetMenu(1, this).apply {

                jkrMenu.add(this)
            }
        }

        /* Add Inspection menu */

        getString(R.string.title_inspection_report).apply {

            BottomSheetMenu(2, this).apply {

                jkrMenu.add(this)
            }
        }

        /* Set title */

        val title =  when (requireContext().packageName){

            "com.lapor.puncak" -> {

                getString(R.string.app_name)
            }

            "com.lapor.temara" -> {

                getString(R.string.text_agency)
            }

            else -> {

                getString(R.string.text_jkr)
            }
        }

        val bottomSheet = ListBottomSheet.newInstance(
            states = jkrMenu,
            title = title
        )

        bottomSheet.apply {

            setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<BottomSheetMenu> {

                override fun onBottomSheetItemClicked(t: BottomSheetMenu) {

                    // Only code 1 goes to the monthly screen. Every other code, here just 2, opens
                    // the inspection report.
                    val intent = if (t.code == 1) {

                        intentFactory.createIntentMonthlyReportActivity(
                            this@HomeFragment.requireContext(),
                            2,
                            "daerah"
                        )

                    } else {

                        intentFactory.createIntentInspectionReportActivity(this@HomeFragment.requireContext(), 1)
                    }

                    /* create intent */

                    this@HomeFragment.startActivity(intent)
                }
            })

        }.show(childFragmentManager, "menu-jkr")
    }

    /**
     * Shown instead of direct report creation when showShortCutMenu is set. Ids 2, 3 and 4 open
     * the inspection, warning-site and toolbox forms. Any other id opens report creation in mode
     * 0.
     */
    private fun showOptionMenuDialog() {

        /* create bottom sheet */

        val optionDialog = MenuOptionsBottomSheet.newInstance()

        /* implement listener */

        optionDialog.apply {

            setBottomSheetListener(object : MenuOptionsBottomSheet.Listener {

                override fun onItemSelected(cardMenu: CardMenuItem) {

                    val intent = when (cardMenu.menuId) {

                        2 -> {

                            intentFactory.intentCreateInspection(
                                requireContext(),
                                instantCreate = true
                            )
                        }

                        3 -> {

                            intentFactory.intentCreateWarningSite(
                                requireContext(),
                                instantCreate = true
                            )
                        }

                        4 -> {

                            // The toolbox form starts with two empty lists.
                            intentFactory.createIntentCreateToolboxActivity(
                                requireContext(),
                                ToolboxActivity.ToolboxFormParam(
                                    emptyList(),
                                    emptyList()
                                )
                            )
                        }

                        else -> {

                            intentFactory.intentCreateReport(requireContext(), 0)
                        }
                    }

                    startActivity(intent)
                }

            })

        }.show(childFragmentManager, "menu-option")
    }

    private fun hideProgress() {

        binding.reportProgressBar.visibility = View.GONE
    }

    private fun showProgress() {

        binding.reportProgressBar.visibility = View.VISIBLE
    }

    /**
     * Entry point for both the first load and event-driven reloads. With reportStatus 1, the local
     * store is skipped and page 1 is fetched. Otherwise, local reports are read. If there are
     * none, a server fetch starts from page 1. If there are some, the list is drawn from them plus
     * cached instructions, programs and menu flags, without any request.
     */
    private fun loadData() {

        if (reportStatus == 1) {

            page = 1
            isRefreshing = true
            getDailyReport()
            return
        }

        reportViewModel.loadReport(reportType)
            .observe(viewLifecycleOwner, { localResponse ->

                localReport.apply {

                    // The list is replaced, not appended to, so each LiveData emission mirrors the
                    // current local store.
                    clear()

                    addAll(localResponse)
                }

                if (localReport.isEmpty()) {

                    isRefreshing = true

                    page = 1

                    getDailyReport()

                } else {

                    /* bind data */

                    hideProgress()

                    val instructions = preferenceProvider.acceptInstruction

                    val programList = preferenceProvider.programList

                    // When accepted instructions are cached, the response also gets the
                    // instruction block and the inspection and monthly flags. Without them, only
                    // the programs and the JKR flag are copied.
                    if (instructions.isNotEmpty()) {

                        /* check if null */

                        if (dailyReportDataResponse == null) {

                            dailyReportDataResponse = DailyReportDataResponse()
                        }

                        dailyReportDataResponse?.apply {

                            /* render instruction data */

                            val instructionWrapper = ArrayList<DetailInstruction>().apply {

                                addAll(instructions)
                            }

                            instruction = Instruction(
                                newInstruction = ArrayList<RemoteReport>(),
                                acceptInstruction = instructionWrapper
                            )

                            this.programs.clear()

                            this.programs.addAll(programList)

                            this.showJKRMenu = preferenceProvider.showJKRMenu

                            this.showInspectionMenu = preferenceProvider.showInspectionMenu

                            this.showMonthlyReportMenu = preferenceProvider.showMonthlyReportMenu
                        }

                        // firstLoading is true and loading is false, so the list renders as a
                        // complete first page with no pending load.
                        reportController.setData(
                            getCardMenuItem(),
                            localReport,
                            dailyReportDataResponse,
                            /* loading = */ false,
                            /* firstLoading = */ true,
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
                            getCardMenuItem(),
                            localReport,
                            dailyReportDataResponse,
                            /* loading = */ false,
                            /* firstLoading = */ true,
                            hasConnection
                        )
                    }
                }
            })
    }

    /**
     * Merges the server's statistic items with local entries in this order: server items first,
     * then the warning entry if showAmaranFilterButton is set, the inspection entry always, and
     * the MOF entry if showMofMenu is set.
     */
    @Suppress("NAME_SHADOWING")
    private fun showStatisticMenu() {

        val menus = ArrayList<StatisticMenu>().apply {

            dailyReportDataResponse?.statisticMenu?.let { items ->

                addAll(items)
            }
        }

        if (preferenceProvider.showAmaranFilterButton) {

            getString(R.string.statistic_menu_amaran_laporan_tapak)
                .apply {

                    menus.add(
                        StatisticMenu(
                            STATISTIC_WARNING,
                            this
                        )
                    )
                }
        }

        getString(R.string.text_inspection).apply {
            menus.add(
                StatisticMenu(
                    STATISTIC_INSPECTION,
                    this
                )
            )
        }

        if (preferenceProvider.showMofMenu) {

            getString(R.string.text_mof).apply {

                menus.add(StatisticMenu(STATISTIC_MOF, this))
            }
        }

        if (menus.isNotEmpty()) {

            val title = getString(R.string.text_statistic)

            ListBottomSheet.newInstance(
                menus,
                title
            ).apply {

                setBottomSheetListener(object :
                    ListBottomSheet.BottomSheetListener<StatisticMenu> {

                    override fun onBottomSheetItemClicked(statisticMenu: StatisticMenu) {

                        when (statisticMenu.menuId) {

                            // Warning and inspection statistics open the same activity and are
                            // told apart by the menu id passed with it.
                            STATISTIC_WARNING, STATISTIC_INSPECTION -> {

                                /* Amaran & Laporan Tapak */

                                this@HomeFragment.startActivity(
                                    intentFactory.createIntentWarningStatisticActivity(
                                        this@HomeFragment.requireContext(),
                                        statisticMenu.menuId
                                    )
                                )
                            }

                            STATISTIC_MOF -> {

                                /* Tempahan Bahan Binaan */

                                this@HomeFragment.startActivity(
                                    intentFactory.createIntentMofStatisticActivity(this@HomeFragment.requireContext())
                                )
                            }

                            else -> {

                                this@HomeFragment.startActivity(
                                    intentFactory.createIntentStatisticActivity(
                                        this@HomeFragment.requireContext(),
                                        statisticMenu.menuId
                                    )
                                )
                            }
                        }
                    }
                })

            }.show(childFragmentManager, "menu-statistic")
        }
    }

    private fun startGradientAnimation() {

        // The cast requires the app bar background to be an AnimationDrawable. A 5000 ms exit fade
        // and a 10 ms enter fade make each frame blend slowly into the next.
        val animationDrawable = binding.appBar.background as AnimationDrawable

        animationDrawable.setExitFadeDuration(5000)

        animationDrawable.setEnterFadeDuration(10)

        animationDrawable.start()
    }

    /**
     * The badge is hidden at zero and its text is capped: a count of 5 shows "5", and 150 shows
     * "99+".
     */
    private fun updateNotifBadge(){

        /* get unread notification sets */

        val unreadCount = notificationViewModel.unreadNotification()

        binding.badgeTextView.apply {

            visibility = if (unreadCount > 0) View.VISIBLE else View.GONE

            text = if(unreadCount > 99) "99+" else unreadCount.toString()
        }
    }

    /**
     * Posted through EventBus. With refresh set to true, headerUpdateSubscriber rebinds the title
     * and subtitle from preferences.
     */
    data class HeaderEvent(val refresh : Boolean)
}
