/*
 * Shows search results for reports on a Google map as clustered section markers, with a horizontal
 * snapping card list underneath, and keeps the highlighted marker and the visible card in step.
 * The search starts from intent extras and can be narrowed in a filter dialog. fetchReport turns
 * the selected* fields into a DailyReportSearchParam and observes the view model; on success the
 * shared reports list is replaced before the caller's callback runs. The first fetch starts only
 * in onMapReady, so the cluster manager and renderer exist when bindMapMarker reads them.
 * lastSelectedReport records which report is drawn highlighted, so the next selection can switch
 * it back to the plain style first.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator
import com.eldavel.base.BaseBackActivity
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.ActivitySearchReportMapViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.DailyReportSearchParam
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.FilterCompany
import com.eldavel.entity.FilterDate
import com.eldavel.entity.FilterOrder
import com.eldavel.entity.FilterRoute
import com.eldavel.entity.FilterStatus
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.SearchReportMapViewController
import com.eldavel.epoxy.listener.MapReportListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.ui.dialog.SearchFilterFragment
import com.eldavel.util.BounceAnimation
import com.eldavel.util.ReportClusterRenderer
import com.eldavel.util.SpeedyLinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.intent.intentDetailReport
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * The card list, the cluster manager and position lookups all read the reports list, so it must be
 * replaced before markers are bound.
 */
class SearchReportMapViewActivity : BaseBackActivity<ActivitySearchReportMapViewBinding>(),
    OnMapReadyCallback, MapReportListener, OnMapsSdkInitializedCallback {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private val compositeDisposable = CompositeDisposable()
    private val reports = mutableListOf<RemoteReport>()
    /**
     * Uses the looper of the thread that constructs the activity, which is the main thread, so
     * bounce frames run where the marker may be touched.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Holds the bounce that is currently posted, so that animateMarker can cancel it before
     * starting another.
     */
    private var bounceAnimation: Runnable? = null
    private var googleMap: GoogleMap? = null
    private var reportClusterRenderer: ReportClusterRenderer? = null
    private var clusterManager: ClusterManager<RemoteReport>? = null
    /**
     * The report whose marker is currently drawn in the selected style; updateMarker resets it to
     * the plain style before a new one is highlighted.
     */
    private var lastSelectedReport: RemoteReport? = null
    private lateinit var reportController: SearchReportMapViewController
    /**
     * Top status-bar inset in pixels; it is 0 until the first insets callback arrives.
     */
    private var statusBarHeight = 0

    /**
     * The selected* fields are the query values that fetchReport copies into
     * DailyReportSearchParam; the filter* fields below keep the chosen objects for labels.
     */
    private var selectedCategory: Int? = null
    private var orderSelected: String = "latest"
    private var statusSelected: String? = null
    private var companySelected: Int? = null
    private var routeSelected: Int? = null
    private var selectedMonth: String? = null
    private var selectedYear: String? = null

    private var reportMode = 0
    private var termItem: TermItem? = null
    private var searchTermType: String? = null

    private var isRequestingData = false
    /**
     * The total reported by the server; showProgress prints it once loading ends.
     */
    private var totalReport = 0L
    /**
     * The server's filter options from the last successful fetch, given to the dialog through
     * initFilterData and updateFilterData.
     */
    private var filter: Filter? = null

    /**
     * Today's month (1-12) and year as strings, which setCurrentMonth restores on a reset.
     */
    private var currentMonth: String? = null
    private var currentYear: String? = null

    private var filterCategory: FilterCategory? = null
    private var filterDate: FilterDate? = null
    private var filterCompany: FilterCompany? = null
    private var filterOrder: FilterOrder? = null
    private var filterRoute: FilterRoute? = null
    private var filterStatus: FilterStatus? = null

    override val bindingInflater: (LayoutInflater) -> ActivitySearchReportMapViewBinding get() {
        return ActivitySearchReportMapViewBinding::inflate
    }

    /**
     * One shared params object that setLayoutParam changes and assigns again to the map container
     * on every insets pass.
     */
    private val layoutParams: CoordinatorLayout.LayoutParams =
        CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Supplies the injector that dagger.android uses for members attached to this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing mode extra gives 0, which later selects the report detail screen instead of
        // the inspection screen.
        reportMode = intent.getIntExtra(EXTRA_SEARCH_MODE, 0)
        termItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_SEARCH_TERM, TermItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_SEARCH_TERM) as? TermItem
        }
        searchTermType = intent.getStringExtra(EXTRA_SEARCH_TYPE)

        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so March gives 2 and is stored as "3".
        currentMonth = (calendar.get(Calendar.MONTH) + 1).toString()
        currentYear = calendar.get(Calendar.YEAR).toString()

        // Registers the counter view with the progress-button library; this must happen before
        // showProgress draws a spinner on it.
        bindProgressButton(binding.totalReportTextView)
        // Sets today's month and year as defaults; a query param read below replaces them.
        setCurrentMonth()

        val queryParam =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(EXTRA_QUERY_PARAM, DailyReportSearchParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_QUERY_PARAM) as? DailyReportSearchParam
            }

        // A supplied param replaces all six selections, including with nulls, so a param without a
        // month clears the default month.
        queryParam?.let {
            companySelected = it.companyId
            routeSelected = it.routeId
            selectedYear = it.year
            selectedMonth = it.month
            selectedCategory = it.categoryId
            statusSelected = it.status
        }

        // Requests the legacy renderer up to API 30 and the latest renderer above it, before the
        // map fragment below is made; onMapsSdkInitialized receives the renderer actually used.
        MapsInitializer.initialize(
            this,
            if (Build.VERSION.SDK_INT <= 30) MapsInitializer.Renderer.LEGACY else MapsInitializer.Renderer.LATEST,
            this
        )

        // Replaces any fragment in the container with a new map; onMapReady is called once the map
        // is ready, and that call starts the first fetch.
        supportFragmentManager.beginTransaction().run {
            val mapFragment = SupportMapFragment.newInstance()
            replace(R.id.mapContainer, mapFragment, "map-fragment")
            commit()
            mapFragment.getMapAsync(this@SearchReportMapViewActivity)
        }

        reportController = SearchReportMapViewController(reportMode, this)
        binding.reportRecyclerView.apply {
            setController(reportController)
            setItemSpacingDp(6)
            // Horizontal list with a single card per page.
            layoutManager = SpeedyLinearLayoutManager(
                this@SearchReportMapViewActivity,
                RecyclerView.HORIZONTAL,
                false,
                500f
            )
            // attachToRecyclerView throws if the view already has an OnFlingListener, so any
            // existing one is cleared first.
            onFlingListener = null
        }

        pageSnapHelper.attachToRecyclerView(binding.reportRecyclerView)

        // Stores the top status-bar inset and applies the layout again each time insets change;
        // returning the insets unchanged lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { _, windowInsets ->
            statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            setLayoutParam()
            windowInsets
        }

        // Back button finishes the activity; the filter button opens the filter dialog.
        compositeDisposable.add(binding.buttonBack.clicks().subscribe { finish() })
        compositeDisposable.add(binding.filterButton.clicks().subscribe { showFilterFragment() })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // This needs the location permission to be granted before the map becomes ready.
        googleMap.isMyLocationEnabled = true
        this.googleMap = googleMap
        val mapUiSettings = googleMap.uiSettings
        mapUiSettings.isZoomControlsEnabled = false
        mapUiSettings.isCompassEnabled = false

        // Builds the cluster manager with non-animated clustering and a renderer that receives
        // reportMode; updateMarker asks that renderer for individual markers.
        clusterManager = ClusterManager<RemoteReport>(this, googleMap).apply {
            setAnimation(false)
            reportClusterRenderer = ReportClusterRenderer(
                this@SearchReportMapViewActivity,
                googleMap,
                this,
                reportMode
            )
            renderer = reportClusterRenderer
        }

        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)

        // First load: once data arrives, markers are bound and the filter labels are shown in the
        // non-default layout.
        fetchReport {
            bindMapMarker()
            updateFilterUi(false)
        }

        // A tapped marker's tag is read as its report; the list jumps to that card (position 0 if
        // no id matches), the old highlight is cleared and the tapped marker is highlighted.
        // Returning true stops the map's default tap behaviour.
        googleMap.setOnMarkerClickListener { marker ->
            val report = marker.tag as RemoteReport?
            val itemPosition = findItemPosition(report?.reportId)
            binding.reportRecyclerView.scrollToPosition(itemPosition)

            updateMarker(lastSelectedReport, false)
            updateMarker(report, true)
            lastSelectedReport = report
            true
        }
    }

    /**
     * Selects the report for the page a fling will settle on, so the map follows the cards;
     * NO_POSITION (no snap target) is ignored.
     */
    private val pageSnapHelper = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            val targetPosition =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (targetPosition != RecyclerView.NO_POSITION) {
                onScroll(targetPosition)
            }
            return targetPosition
        }
    }

    /**
     * Linear scan by reportId that falls back to 0 for a null or unknown id. Example: ids [7, 12,
     * 30] give 1 for 12 and 0 for 99.
     */
    private fun findItemPosition(reportId: Int?): Int {
        var finalPosition = 0
        for ((index, report) in reports.withIndex()) {
            if (reportId != null && report.reportId == reportId) {
                finalPosition = index
                break
            }
        }
        return finalPosition
    }

    /**
     * Does nothing while the list is empty; otherwise the old highlight is cleared and the report
     * at the snapped index becomes the selected one.
     */
    private fun onScroll(targetPosition: Int) {
        if (reports.isNotEmpty()) {
            val report = reports[targetPosition]
            updateMarker(lastSelectedReport, false)
            updateMarker(report, true)
            lastSelectedReport = report
        }
    }

    /**
     * The markerSelected flag is set even when the renderer returns no marker for the report, so
     * the right style is used whenever its icon is built. Only a selection moves the camera to
     * zoom 14 and starts a bounce.
     */
    private fun updateMarker(report: RemoteReport?, isSelected: Boolean) {
        report?.markerSelected = isSelected
        reportClusterRenderer?.getMarker(report)?.let {
            it.setIcon(googleBitmapDescriptor(report))
            if (isSelected) {
                centerTheMap(MapActivity.LocalLatLng(it.position.latitude, it.position.longitude), 14f)
                animateMarker(it)
            }
        }
    }

    /**
     * Removes any pending bounce before posting a new 1500 ms one, so only one bounce at a time is
     * queued on the handler.
     */
    private fun animateMarker(marker: Marker) {
        val startTime = SystemClock.uptimeMillis()
        val duration: Long = 1500
        bounceAnimation?.let { handler.removeCallbacks(it) }
        bounceAnimation = BounceAnimation(startTime, duration, marker, handler)
        handler.post(bounceAnimation!!)
    }

    /**
     * Draws the marker layout into a bitmap for setIcon; it is rebuilt on each call, not cached.
     */
    private fun googleBitmapDescriptor(report: RemoteReport?): BitmapDescriptor {
        val iconGenerator = iconGenerator(report)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    /**
     * Clearing the generator's background leaves only the inflated layout. Selected reports get
     * white text on a black card and tail; others get black text on white.
     */
    private fun iconGenerator(report: RemoteReport?): IconGenerator {
        val iconFactory = IconGenerator(this)
        iconFactory.setBackground(null)
        val view = LayoutInflater.from(this).inflate(R.layout.marker_instruction_map, null, false)
        val title = view.findViewById<TextView>(R.id.titleTextView)
        title.text = report?.section
        title.setTextColor(if (report?.markerSelected == true) ContextCompat.getColor(this, R.color.white) else ContextCompat.getColor(this, R.color.black))
        view.findViewById<MaterialCardView>(R.id.markerContainer).apply {
            setCardBackgroundColor(if (report?.markerSelected == true) ContextCompat.getColorStateList(this@SearchReportMapViewActivity, R.color.black) else ContextCompat.getColorStateList(this@SearchReportMapViewActivity, R.color.white))
        }
        view.findViewById<View>(R.id.markerTail).apply {
            setBackgroundColor(if (report?.markerSelected == true) ContextCompat.getColor(this@SearchReportMapViewActivity, R.color.black) else ContextCompat.getColor(this@SearchReportMapViewActivity, R.color.white))
        }
        iconFactory.setContentView(view)
        return iconFactory
    }

    /**
     * Makes the status bar tinted with dark icons. The map is pulled up under it by its height,
     * and the filter bar is placed below it. Example: an inset of 63 px gives the map a top margin
     * of -63 and the filter bar a margin of 83 (px, not dp).
     */
    private fun setLayoutParam() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white_transparent_status_bar_2)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        layoutParams.topMargin = -statusBarHeight
        binding.mapContainer.layoutParams = layoutParams
        binding.filterContainer.apply {
            val layoutParam = layoutParams as CoordinatorLayout.LayoutParams
            layoutParam.topMargin = statusBarHeight + 20
        }
    }

    /**
     * Opens the filter dialog. Each pick updates the matching selection and fetches again; on
     * success the dialog gets the new options and the markers are rebuilt.
     */
    private fun showFilterFragment() {
        val fragment = SearchFilterFragment.create()
        fragment.setFilterListener(object : SearchFilterFragment.FilterListener {
            override fun initFilterData(): Filter? = filter

            override fun onFilterSelected(type: Int, value: Any) {
                when (type) {
                    // Choosing a company clears the route, choosing a route clears the company,
                    // and choosing a category also clears the company; order and status leave
                    // other choices as they are.
                    SearchFilterFragment.FILTER_TYPE_COMPANY -> {
                        filterCompany = (value as FilterCompany)
                        companySelected = filterCompany?.companyId
                        filterRoute = null
                        routeSelected = null
                    }
                    SearchFilterFragment.FILTER_TYPE_ROUTE -> {
                        filterRoute = (value as FilterRoute)
                        routeSelected = filterRoute?.routeId
                        filterCompany = null
                        companySelected = null
                    }
                    SearchFilterFragment.FILTER_TYPE_CATEGORY -> {
                        filterCategory = (value as FilterCategory)
                        selectedCategory = filterCategory?.categoryId
                        filterCompany = null
                        companySelected = null
                    }
                    SearchFilterFragment.FILTER_TYPE_ORDER -> {
                        val order = (value as FilterOrder)
                        filterOrder = order
                        orderSelected = order.value
                    }
                    SearchFilterFragment.FILTER_TYPE_STATUS -> {
                        val status = (value as FilterStatus)
                        filterStatus = status
                        statusSelected = status.value
                    }
                    else -> {
                        val filter = (value as FilterDate)
                        selectedMonth = filter.month
                        selectedYear = filter.year
                        filterDate = filter
                    }
                }

                updateFilterUi(false)

                fetchReport {
                    updateFilterData()
                    bindMapMarker()
                }
            }

            // Lets the dialog check whether a fetch is still in progress.
            override fun isDailySearch(): Boolean = true

            // setCurrentMonth must run first because resetSelectedFilter leaves month and year
            // unchanged; the labels are then redrawn in the default layout.
            override fun onResetClicked() {

                setCurrentMonth()
                resetSelectedFilter()
                fetchReport {
                    updateFilterData()
                    bindMapMarker()
                    updateFilterUi()
                }
            }

            override fun requestingData(): Boolean = isRequestingData
        })

        fragment.show(supportFragmentManager, "filter-fragment")
    }

    /**
     * Clears every choice except month and year and puts the order back to "latest".
     */
    private fun resetSelectedFilter() {

        selectedCategory = null
        orderSelected = "latest"
        statusSelected = null
        companySelected = null
        routeSelected = null

        filterDate = null
        filterCategory = null
        filterOrder = null
        filterStatus = null
        filterCompany = null
        filterRoute = null
    }

    private fun setCurrentMonth() {
        selectedMonth = currentMonth
        selectedYear = currentYear
    }

    /**
     * The default layout shows the term name, shows the month only if a date is set, and hides the
     * category and its divider. The other layout only shows views and never hides them; the second
     * divider appears only when both a date and a category are set.
     */
    private fun updateFilterUi(isDetault: Boolean = true) {

        if (isDetault) {

            binding.companyName.text = termItem?.name

            if (filterDate != null) {
                binding.divider1.show()
                binding.monthName.show()
                binding.monthName.text = filterDate?.monthName
            }

            binding.categoryName.hide()
            binding.divider2.hide()

            return
        }

        if (termItem != null) binding.companyName.text = termItem?.name

        if (filterDate != null) {

            // set day / month
            binding.divider1.show()
            binding.monthName.show()
            binding.monthName.text = filterDate?.monthName
        }

        if (filterCategory != null) {

            if (filterDate != null) binding.divider2.show()

            binding.categoryName.show()
            binding.categoryName.text = filterCategory?.categoryCode
        }
    }

    /**
     * Builds the query from the current selections. The callback runs only after a successful
     * response that carries data.
     */
    private fun fetchReport(callback: () -> Unit = {}) {

        val queryParam =
            DailyReportSearchParam(
                reportMode = reportMode,
                id = termItem?.termId,
                type = searchTermType,
                categoryId = selectedCategory,
                month = selectedMonth,
                year = selectedYear,
                status = statusSelected,
                companyId = companySelected,
                routeId = routeSelected
            )

        reportViewModel.dailyReportMapSearch(queryParam).observe(this) {
            handleData(it, callback)
        }
    }

    /**
     * A null resource is ignored. isRequestingData is true only during LOADING. On success,
     * filterDate is taken from the first date marked selected only if the user has not picked one
     * yet. On any other state, the progress ends, the message is shown and the card list is
     * emptied.
     */
    private fun handleData(resource: Resource<DailyReportDataResponse>?, callback: () -> Unit = {}) {
        resource?.let {
            isRequestingData = resource.status == ResourceState.LOADING

            when (resource.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    val data = resource.data ?: return
                    filter = data.searchFilter
                    filter?.totalData = data.total
                    totalReport = data.total

                    if (filterDate == null) filterDate = filter?.dates?.firstOrNull { it.selected }

                    // The list is replaced before the controller is updated and before the
                    // callback, because bindMapMarker reads it.
                    reports.clear()
                    reports.addAll(data.data)
                    reportController.setData(data.data)

                    // execute callback after success fetch the data
                    callback.invoke()

                    // hide progress & set the text
                    showProgress()
                }
                else -> {
                    showProgress()
                    resource.errorMessage?.show(this)
                    reportController.setData(emptyList())
                }
            }

        }
    }

    /**
     * With results, the clusters are rebuilt and the first report is highlighted and centred at
     * zoom 10.2. With no results, only the items are cleared.
     */
    internal fun bindMapMarker() {
        val reportList = reports

        if (reportList.isNotEmpty()) {

            val selectedReport = reportList[0]

            clusterManager?.apply {
                clearItems()
                addItems(reportList)
                cluster()
            }

            updateMarker(selectedReport, true)
            centerTheMap(MapActivity.LocalLatLng(selectedReport.latitude, selectedReport.longitude))
            lastSelectedReport = selectedReport
            // Set when there are at least 200 results. Example: 250 reports gives true and 150
            // gives false.
            reportClusterRenderer?.setReachMinimumSize(reportList.size >= 200)
        } else clusterManager?.clearItems()
    }

    /**
     * true shows a white spinner on the counter; the default ends the spinner and shows
     * totalReport through the format string.
     */
    private fun showProgress(isLoading: Boolean = false) {

        if (isLoading) {
            binding.totalReportTextView.showProgress {
                progressColor = ContextCompat.getColor(this@SearchReportMapViewActivity, R.color.white)
            }
        } else {
            val value = getString(R.string.text_laporan_format)
            binding.totalReportTextView.hideProgress(String.format(value, totalReport))
        }
    }

    /**
     * Does nothing until the map is ready. The default zoom of 10.2 is used for the overview, and
     * 14 is used when a marker is selected.
     */
    private fun centerTheMap(region: MapActivity.LocalLatLng, zoom: Float = 10.2f) {
        googleMap?.apply {
            animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(region.latitude, region.longitude),
                    zoom
                )
            )
        }
    }

    /**
     * Mode 0 opens the report detail screen; any other mode opens the inspection detail screen.
     */
    override fun onMapReportClicked(reportId: Int) {
        startActivity(
            if (reportMode == 0) {
                intentFactory.intentDetailReport(this, reportId)
            } else intentFactory.createIntentDetailInspectionActivity(this, reportId)
        )
    }

    /**
     * Looks up the dialog by the tag it was shown with and gives it the latest filter; nothing
     * happens if the dialog is not open.
     */
    internal fun updateFilterData() {
        val fragment =
            supportFragmentManager.findFragmentByTag("filter-fragment") as? SearchFilterFragment

        fragment?.updateFilterData(filter)
    }

    /**
     * Logs which map renderer was actually used.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        Timber.d("render ${renderer.name}")
    }

    /**
     * Intent extra keys read in onCreate.
     */
    companion object {
        const val EXTRA_SEARCH_MODE = "extra-search-mode"
        const val EXTRA_SEARCH_TERM = "extra-search-term-item"
        const val EXTRA_SEARCH_TYPE = "extra-search-type"
        const val EXTRA_QUERY_PARAM = "extra-query-param"
    }
}
