/*
 * Shows program reports month by month. A horizontal calendar strip picks a month and year, then
 * getProgramReport pages remote program reports from ProgramViewModel into ProgramController and
 * builds category chips from the response filter. Endless scrolling and swipe refresh feed the
 * same fetch path. Local reports loaded through ReportViewModel take precedence: while any exist
 * they are shown instead, and load-more and refresh do nothing. Every entry point that starts a
 * new listing resets page to 1 before fetching. EventBus events set autoRefresh, which onResume
 * turns into a reload, and the FAB leads through a category bottom sheet to the create-report or
 * create-program screens.
 */
package com.eldavel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldavel.ui.CreateReportActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseFragment
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.FragmentProgramBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.BaseReport
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.Category
import com.eldavel.entity.CreateProgramParam
import com.eldavel.entity.Filter
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.Report
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.CalendarAdapter
import com.eldavel.epoxy.controller.ProgramController
import com.eldavel.epoxy.listener.CalendarListener
import com.eldavel.epoxy.listener.ProgramListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ProgramViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.ProgramReportDataResponse
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.InternetUtil
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.PermissionManager
import com.eldavel.util.RecycleSwipeRefreshListener
import com.eldavel.util.Util
import com.rutin.ypm.R
import app.intent.intentCreateReport
import app.intent.intentDetailInstruction
import com.google.android.material.shape.ShapeAppearanceModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

/**
 * The fragment is its own listener for list clicks, load-more, swipe refresh and calendar
 * selection, so all these callbacks read and write the same paging and filter fields below.
 */
class ProgramFragment : BaseFragment<FragmentProgramBinding>(), Injectable, ProgramListener, LoadMoreCallback,
    SwipeRefreshLayout.OnRefreshListener,
    CalendarListener {
    companion object {
        /**
         * Both values go into the arguments bundle, so they survive when the framework recreates
         * the fragment.
         */
        fun newInstance(position: Int, showSearchBox: Boolean = false): ProgramFragment {
            val fragment = ProgramFragment()
            val bundle = Bundle()
            bundle.putInt("com.eldavel.argsInstance", position)
            bundle.putBoolean(ARG_ALLOW_SEARCH, showSearchBox)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_ALLOW_SEARCH = "arg-allow-search"
        private const val RC_DISMISS_SEARCH_LIST = 100
        private const val TAG_TERM_SELECTOR = "term-item-selection"
        /**
         * Public so a result intent built elsewhere can carry it; activityResult dismisses the
         * term selector dialog when this extra is true.
         */
        const val EXTRA_HIDE_LIST = "extra-hide-list"
    }

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    @Inject
    lateinit var programViewModel: ProgramViewModel

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProgramBinding
        get() = FragmentProgramBinding::inflate

    private lateinit var programController: ProgramController
    /**
     * Seeded in onCreate and kept current by the InternetUtil observer; it gates onLoadMore and is
     * passed to every ProgramController.setData call.
     */
    private var hasConnection: Boolean = false
    /**
     * Stays -1 until onViewCreated fills month and year; onDateSelected stores the month id plus
     * one, so month id 0 becomes 1.
     */
    private var currentYear: Int = -1
    private var currentMonth: Int = -1
    /**
     * Zero is both the starting value and what onDateSelected resets to; a chip click replaces it
     * with that chip's category id.
     */
    private var selectedCategory: Int? = 0

    private lateinit var calendarAdapter: CalendarAdapter

    /**
     * Page number the next fetch will request; it only advances after a successful response that
     * reports a next page.
     */
    private var page = 1
    private var hasNextPage = false

    private var programReportDataResponse: ProgramReportDataResponse? = null

    /**
     * Built with this fragment as its callback, so scrolling near the end calls onLoadMore; each
     * successful fetch clears its loading flag.
     */
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    /**
     * Cleared in onDestroyView so it stays usable when the view is recreated, and disposed only in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasConnection = InternetUtil.isInternetOn()
        InternetUtil.observe(this) {
            hasConnection = it
        }
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so registration must stay tied to this single lifecycle step.
        EventBus.getDefault().register(this)
    }

    /**
     * CalendarAdapter holds this same list, so changing the items and calling notifyDataSetChanged
     * redraws the strip.
     */
    private val calendarItems: MutableList<CalendarItem> = arrayListOf()
    /**
     * While this holds any report, onLoadMore and onRefresh skip remote fetches.
     */
    private val localReport = ArrayList<Report>()
    private var currentSelectedDate = -1

    private var autoRefresh = false
    private var isRefreshing = false

    // Dismisses the term selector when the result asks to hide the list
    private fun activityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras
            if (extras != null && extras.getBoolean(EXTRA_HIDE_LIST)) {
                val dialog = childFragmentManager.findFragmentByTag(TAG_TERM_SELECTOR) as DialogFragment?
                dialog?.dismiss()
            }
        }
    }

    override fun onDateSelected(calendarItem: CalendarItem) {
        // Marks each item whose month and year match the tapped one as selected and clears the
        // flag on all others.
        calendarItems.forEach {
            it.selected = it.month == calendarItem.month && it.year == calendarItem.year
        }
        calendarAdapter.notifyDataSetChanged()

        val month = Util.getMonthId(preferenceProvider.appLanguage, calendarItem.month) + 1
        val year = calendarItem.year
        // The highlight is already updated, but reselecting the month already shown does not
        // refetch.
        if (currentMonth == month && currentYear == year) return

        currentMonth = month
        // The !! throws if the tapped item has no year.
        currentYear = year!!
        // A new month restarts paging from the first page and drops the chosen category.
        page = 1
        selectedCategory = 0
        getProgramReport()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentMonthAndYear = Util.getCurrentMonthAndYear(preferenceProvider.appLanguage)

        currentMonth = currentMonthAndYear.first
        currentYear = currentMonthAndYear.second

        val listMonth = Util.generateListMonth(preferenceProvider.appLanguage)
        // The first value is the position of the current month in the generated list, or -1 when
        // it is absent, in which case no scroll happens.
        currentSelectedDate = listMonth.first
        calendarItems.clear()
        calendarItems.addAll(listMonth.second)

        calendarAdapter = CalendarAdapter(calendarItems, this)

        binding.calendarRecyclerView.apply {
            adapter = calendarAdapter
            setItemSpacingDp(10)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            if (currentSelectedDate != -1) scrollToPosition(currentSelectedDate)
        }

        programController = ProgramController(requireContext(), this)
        binding.programSwipeRefreshLayout.setOnRefreshListener(this)

        binding.programRecyclerView.apply {
            setController(programController)
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(RecycleSwipeRefreshListener(binding.programSwipeRefreshLayout))
            addOnScrollListener(loadMoreListener)
        }

        // loadData decides between showing local reports and fetching the first remote page.
        loadData()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (null != appBarLayout && abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                binding.addProgramFab.shrink()
            } else {
                binding.addProgramFab.extend()
            }
        })

        // One preference switches the FAB and search box on together, or shows the plain title
        // instead.
        if (preferenceProvider.showArahanProgramButton) {
            binding.addProgramFab.show()
            binding.searchBox.show()
            binding.titleTextView.hide()
        } else {
            binding.searchBox.hide()
            binding.addProgramFab.hide()
            binding.titleTextView.show()
        }

        // Permissions are checked at click time, and the result is carried through the category
        // dialog into navigateToCreateReportPage.
        compositeDisposable.add(binding.addProgramFab.clicks().subscribe {
            val permissionList = permissionList()
            val permissionGranted =
                PermissionManager.areAllGranted(requireActivity(), permissionList)
            showCategorySelectionDialog(permissionGranted)
        })

        compositeDisposable.add(binding.searchBox.clicks().subscribe {
            val suggestionFragment = SearchSuggestionFragment.create("instruction")
            suggestionFragment.setSuggestionListener(object : SearchSuggestionFragment.SuggestionListener {
                override fun onSuggestionSelected(searchTerm: SearchTerm, term: TermItem) {
                    // The search activity is started from the suggestion dialog's own context when
                    // a suggestion is picked.
                    suggestionFragment.startActivity(
                        intentFactory.createIntentProgramReportSearchActivity(
                            suggestionFragment.requireContext(),
                            searchTerm.type, term
                        )
                    )
                }
            })
            suggestionFragment.show(childFragmentManager, "suggestion-fragment")
        })
    }

    override fun permissionList(): Array<String> {
        val permissions = mutableListOf(cameraPermission, locationPermission)
        // Storage permission is requested only below Android 11 (API 30).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(storagePermission)
        }
        return permissions.toTypedArray()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onRetryClicked() {
        // Retry goes through onLoadMore, so the same next-page, connection and no-local-report
        // guards apply.
        onLoadMore()
    }

    override fun onLoadMore() {
        if (hasNextPage && hasConnection && localReport.isEmpty()) {
            getProgramReport()
        }
    }

    override fun onRemoteProgramClicked(remoteReport: RemoteReport) {
        sendViewProgramEvent(remoteReport)
        // The analytics event is logged before the detail screen opens, with viewMode 3.
        startActivity(intentFactory.intentDetailInstruction(requireContext(), remoteReport.reportId, viewMode = 3))
    }

    private fun sendViewProgramEvent(report: RemoteReport) {
        val bundle = Bundle()
        bundle.putString("company_name", report.company)
        bundle.putString("scope_of_work", report.categoryName)
        // dateEnd is read as epoch milliseconds by the Date constructor.
        bundle.putString("month", Util.simpleFormattedMonth(Date(report.dateEnd)))
        bundle.putString("route_name", report.route)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("view_program", bundle)
    }

    override fun onReportClicked(report: BaseReport) {
        // The cast throws ClassCastException for any BaseReport that is not a Report.
        startActivity(intentFactory.createIntentInstructionTaskActivity(requireContext(), report as Report))
    }

    override fun onRefresh() {
        // A pull during an in-flight refresh, or while local reports are shown, only stops the
        // spinner and clears the flag.
        if (isRefreshing || localReport.isNotEmpty()) {
            isRefreshing = false
            binding.programSwipeRefreshLayout.isRefreshing = false
            return
        }
        page = 1
        getProgramReport()
        // The flag is set after the call but before any asynchronous result arrives, so the
        // success branch can scroll back to the top.
        isRefreshing = true
    }

    private fun getProgramReport(): Unit {
        // Each call starts a new observation bound to the view lifecycle, so updates stop when the
        // view is destroyed.
        programViewModel
            .fetchProgramReport("program", page, currentMonth, currentYear, selectedCategory)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        it.data?.let {
                            programReportDataResponse = it
                            loadMoreListener.setLoading(false)
                            hasNextPage = it.haveNextPage
                            // page == 1 is evaluated before the increment, so it describes the
                            // page just received.
                            programController.setData(emptyList(), it, hasNextPage, page == 1, hasConnection)
                            // For example, a first page with a next page moves page from 1 to 2
                            // for the following load-more.
                            if (hasNextPage) {
                                page += 1
                            }
                            binding.programSwipeRefreshLayout.isRefreshing = false
                            if (isRefreshing) {
                                binding.programRecyclerView.scrollToPosition(0)
                            }
                            isRefreshing = false
                            // Chips are rebuilt on every successful page, using that response's
                            // filter.
                            bindFilter(it.searchFilter)
                        }
                    }
                    ResourceState.LOADING -> {
                        showProgress()
                    }
                    else -> {
                        showProgress(false)
                        binding.programSwipeRefreshLayout.isRefreshing = false
                        isRefreshing = false
                    }
                }
            }
    }

    private fun bindFilter(filter: Filter?) {
        if (null != filter) {
            binding.filterChipGroup.visibility = View.VISIBLE
            // Old chips are removed first, so repeated successes do not stack duplicate chips.
            binding.filterChipGroup.removeAllViews()
            filter.categories?.forEach {
                val chip = LayoutInflater.from(requireContext()).inflate(
                    R.layout.view_chip_choice,
                    binding.filterChipGroup,
                    false
                ) as Chip
                chip.apply {
                    text = it.categoryName
                    // The chip id is the category id, and the click handler copies it into
                    // selectedCategory before refetching from page 1.
                    id = it.categoryId
                    // The chip for the active category shows as checked.
                    isChecked = it.categoryId == selectedCategory
                    shapeAppearanceModel =
                        ShapeAppearanceModel.Builder().setAllCornerSizes(resources.getDimension(R.dimen.margin_5dp))
                            .build()
                    setOnClickListener { view ->
                        selectedCategory = id
                        page = 1
                        getProgramReport()
                    }
                }
                binding.filterChipGroup.addView(chip)
            }
        } else {
            binding.filterChipGroup.visibility = View.GONE
        }
    }

    private fun showProgress(show: Boolean = true) {
        binding.programProgressBar.isVisible = show
    }

    /**
     * Runs on the main thread and only records a flag; the reload waits until the fragment
     * resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: ReportFragment.ReportEvent) {
        // Each event adds to the pending flag, so a later event for another report type does not
        // cancel an earlier refresh for report type 3.
        autoRefresh = autoRefresh || event.refresh && event.reportType == CreateReportActivity.REPORT_MODE_PROGRAM
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once, so several events while paused trigger a single reload.
        if (autoRefresh) {
            loadData()
            autoRefresh = false
        }
    }

    private fun loadData() {
        // Each emission of type-3 local reports replaces localReport completely.
        reportViewModel.loadReport(3).observe(viewLifecycleOwner) {
            localReport.clear()
            localReport.addAll(it)
            // With no local reports the filter row is shown and remote paging restarts from page
            // 1.
            if (localReport.isEmpty()) {
                binding.filterContainer.visibility = View.VISIBLE
                page = 1
                getProgramReport()
            } else {
                binding.filterContainer.visibility = View.GONE
                // Local reports are shown with no remote response and no next page, marked as a
                // first page.
                programController.setData(localReport, null, false, true, hasConnection)
            }
        }
    }

    fun onGiveAccessGpsClicked() {
        startActivity(intentFactory.createIntentLocationSettingActivity())
    }

    /**
     * Missing permissions open the permission screen; with permissions but no GPS the turn-on-GPS
     * screen opens; otherwise the create-report screen opens, preceded once by the tips screen.
     */
    private fun navigateToCreateReportPage(hasAllAccess: Boolean) {
        if (hasAllAccess) {
            if (Util.isGpsAvailable(requireContext())) {
                val intent: Intent = if (preferenceProvider.firstTime) {
                    // The first-time flag is cleared before the tips screen starts, so later taps
                    // go straight to create report.
                    preferenceProvider.firstTime = false
                    intentFactory.createIntentCreateReportTipsActivity(
                        requireContext(),
                        3
                    )
                } else {
                    intentFactory.intentCreateReport(requireContext(), 3)
                }
                startActivity(intent)
            } else {
                startActivity(intentFactory.createIntentTurnOnGpsActivity(requireContext()))
            }
        } else {
            startActivity(intentFactory.createIntentPermissionActivity(requireContext(), 0, 3))
        }
    }

    private fun showCategorySelectionDialog(hasAllAccess: Boolean) {
        // The sheet lists the categories loaded for type 3.
        val items = reportViewModel.loadAllCategories(3)
        val title = getString(R.string.text_pilih_skop_kerja)
        val bottomSheet = ListBottomSheet.newInstance(items, title)
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Category> {
            override fun onBottomSheetItemClicked(data: Category) {
                // Category id 5 follows the create-report path with its permission and GPS checks.
                // Every other category opens create program with its id and name.
                if (data.categoryId == 5) {
                    navigateToCreateReportPage(hasAllAccess)
                    return
                }
                startActivity(
                    intentFactory.createIntentCreateProgramActivity(
                        requireContext(),
                        CreateProgramParam(
                            categoryId = data.categoryId,
                            categoryName = data.categoryName
                        )
                    )
                )
            }
        })
        bottomSheet.show(childFragmentManager, "bottom-sheet-category")
    }
}
