/*
 * Shows map reports as markers on a Google map, alongside a horizontal snapping carousel of the
 * same reports, and lets the user narrow them with category, district, company and month chips.
 * Every filter change writes to the activity's filter fields and calls getReport, which sends them
 * to the ReportViewModel. On success it replaces the markers, the carousel data and the reports
 * list, and rebuilds the chips from the returned MapFilter. The reports list and lastMarker are
 * kept in the same order, so snapping the carousel to an index centres and bounces the matching
 * marker, and tapping a marker scrolls the carousel to its report. The first search runs only once
 * the map is ready.
 */
package com.eldavel.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivitySearchMap2Binding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.MapFilter
import com.eldavel.entity.MapFilterCategory
import com.eldavel.entity.MapFilterCompany
import com.eldavel.entity.MapFilterCustomDate
import com.eldavel.entity.MapFilterDistrict
import com.eldavel.entity.MapFilterState
import com.eldavel.entity.MapReport
import com.eldavel.entity.MapReportSearchParam
import com.eldavel.epoxy.controller.MapReportController
import com.eldavel.epoxy.listener.MapReportListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.dialog.DistrictSelectionFragment
import com.eldavel.util.BounceAnimation
import com.eldavel.util.SpeedyLinearLayoutManager
import com.rutin.ypm.R
import app.intent.intentDetailReport
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class SearchMap2Activity : BaseBackActivity<ActivitySearchMap2Binding>(), OnMapReadyCallback, MapReportListener,
    OnMapsSdkInitializedCallback {

    /**
     * Holds the click subscriptions made in onCreate. They are disposed together in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Filled in onCreate. Only the first and last entries are read, to choose centerMalaysia.
     */
    private val stateCoordinates = arrayListOf<LatLng>()
    /**
     * Markers of the latest results, in the same order as reports, so one carousel index addresses
     * both lists. onScroll depends on this.
     */
    private val lastMarker = arrayListOf<Marker>()
    /**
     * The starting value equals the last stateCoordinates entry. onCreate reassigns it before the
     * map can be ready.
     */
    private var centerMalaysia = LatLng(3.7878824, 102.2404955)
    override val bindingInflater: (LayoutInflater) -> ActivitySearchMap2Binding
        get() = ActivitySearchMap2Binding::inflate
    private lateinit var mapReportController: MapReportController
    /**
     * Read from the intent, defaulting to 0. A value of 0 opens the plain report detail screen. A
     * value of 6 turns on the location layer, zoom controls and compass.
     */
    private var reportType: Int = 0
    /**
     * This field and the others down to districtId are copied into a MapReportSearchParam on every
     * getReport call. A field still null is sent as null.
     */
    private var stateId: Int? = null
    private var categoryId: Int? = null
    private var date: String? = null
    private var month: String? = null
    private var year: String? = null
    private var companyId: Int? = null
    private var googleMap: GoogleMap? = null
    private val reports = arrayListOf<MapReport>()
    private var districtId: Int? = null
    /**
     * The filter options from the latest successful search. Every chip and search-view click reads
     * it, so clicks do nothing until the first response arrives.
     */
    private var mapFilter: MapFilter? = null
    /**
     * The bounce currently posted to handler, kept so that it can be cancelled before a new one
     * starts or when the activity is destroyed.
     */
    private var bounceAnimation: Runnable? = null
    /**
     * Bound to the main looper, so posted bounce steps run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * Snap helper that reports where a fling will land, so the map follows the carousel without
     * waiting for scrolling to settle.
     */
    private val pageSnapHelper = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
            val snappedPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // -1 means no snap target was found, so there is no report to focus.
            if (snappedPosition != -1) {
                onScroll(snappedPosition)
            }
            return snappedPosition
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 30 and below use the LEGACY renderer, newer ones use LATEST. onMapsSdkInitialized
        // receives the result. Requested before super.onCreate, which inflates the map fragment.
        MapsInitializer.initialize(this, if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) MapsInitializer.Renderer.LEGACY else MapsInitializer.Renderer.LATEST, this)
        super.onCreate(savedInstanceState)

        // The map arrives later through onMapReady, which also starts the first search.
        val map = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync(this)

        reportType = intent.getIntExtra(EXTRA_REPORT_TYPE, 0)
        mapReportController = MapReportController(reportType, this)

        stateCoordinates.add(LatLng(1.849508, 102.930238))
        stateCoordinates.add(LatLng(3.073838, 101.518347))
        stateCoordinates.add(LatLng(3.812632, 103.325620))
        stateCoordinates.add(LatLng(5.311692, 103.132415))
        stateCoordinates.add(LatLng(6.125397, 102.238071))
        stateCoordinates.add(LatLng(3.7878824, 102.2404955))

        setDefaultFilter()

        // When the package name matches this one value, the map starts on the first stored
        // coordinate. Otherwise it starts on the last.
        centerMalaysia = if (packageName == "com.lapor.amona") {
            stateCoordinates[0]
        } else {
            stateCoordinates[stateCoordinates.size - 1]
        }

        binding.reportRecyclerView.apply {
            setController(mapReportController)
            setItemSpacingDp(6)
            layoutManager = SpeedyLinearLayoutManager(this@SearchMap2Activity, RecyclerView.HORIZONTAL, false, 500f)
            // attachToRecyclerView refuses a RecyclerView that already has an OnFlingListener, so
            // the listener is cleared before the helper attaches.
            onFlingListener = null

        }.also {
            pageSnapHelper.attachToRecyclerView(it)
        }

        binding.buttonBack.apply {
            compositeDisposable.add(
                this.clicks()
                    .subscribe {
                        finish()
                    }
            )
        }

        binding.chipCategory.apply {
            compositeDisposable.add(
                this.clicks()
                    .subscribe {
                        // A category list is offered only when the last response supplied one.
                        mapFilter?.let {
                            if (it.category.isNotEmpty()) {
                                showCategorySelectionDialog(it.category)
                            }
                        }
                    }
            )
        }
        // This chip shows the chosen district, and it opens the district picker.
        binding.chipDate.apply {
            compositeDisposable.add(
                this.clicks()
                    .subscribe {
                        openDistrictSelection()
                    }
            )
        }
        binding.chipCompany.apply {
            compositeDisposable.add(
                this.clicks()
                    .subscribe {
                        mapFilter?.let {
                            if (it.company.isNotEmpty()) {
                                showCompanySelectionDialog(it.company)
                            }
                        }
                    }
            )
        }

        // The search view shows the selected month and opens the list of month choices sent by the
        // server.
        binding.searchView.setOnClickListener {
            mapFilter?.let {
                if (it.date.isNotEmpty()) {
                    showCustomDateDialog(it.date)
                }
            }
        }

        // Clears only the district. The category, company and month choices stay and go into the
        // next search.
        binding.buttonClose.setOnClickListener {
            districtId = null
            binding.chipDate.text = getString(R.string.text_pilih_daerah)
            getReport()
        }
    }

    /**
     * Resets the category and district chips to their placeholder texts.
     */
    private fun setDefaultFilter() {
        binding.chipCategory.text = getString(R.string.text_skop_kerja)
        binding.chipDate.text = getString(R.string.text_pilih_daerah)
    }

    /**
     * When the filter holds exactly one state, no dialog is shown, and that state's first district
     * is applied directly. Otherwise the picker lists every state with its districts.
     */
    private fun openDistrictSelection() {
        mapFilter?.let { filter ->
            if (filter.state.size == 1) {
                val state = filter.state[0]
                whenDistrictFilterSelected(state.district[0])
            } else {
                DistrictSelectionFragment.create(filter.state).apply {
                    districtSelectionListener = (object : DistrictSelectionFragment.DistrictSelectionListener {
                        override fun onDistrictSelected(state: MapFilterState, mapFilterDistrict: MapFilterDistrict) {
                            whenDistrictFilterSelected(mapFilterDistrict)
                        }
                    })
                }.show(supportFragmentManager, "fragment-district-selection")
            }
        }
    }

    /**
     * Choosing a category also clears the company. The company chip is shown only while a category
     * is set, and the company list may change with it.
     */
    private fun showCategorySelectionDialog(data: List<MapFilterCategory>) {
        val bottomSheet = ListBottomSheet.newInstance(data, getString(R.string.text_select))
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterCategory> {
            override fun onBottomSheetItemClicked(data: MapFilterCategory) {
                categoryId = data.categoryId
                binding.chipCategory.text = data.categoryCode

                companyId = null
                binding.chipCompany.text = getString(R.string.text_company)
                getReport()
            }
        })
        bottomSheet.show(supportFragmentManager, "category-selection-dialog")
    }

    /**
     * Applying a district clears the category and the company, and resets their chip texts, before
     * searching again with the new district.
     */
    private fun whenDistrictFilterSelected(mapFilterDistrict: MapFilterDistrict) {
        binding.chipDate.text = mapFilterDistrict.districtName
        binding.buttonClose.visibility = View.VISIBLE
        districtId = mapFilterDistrict.districtId
        categoryId = null
        companyId = null
        binding.chipCompany.text = getString(R.string.text_company)
        binding.chipCategory.text = getString(R.string.text_skop_kerja)
        getReport()
    }

    private fun showCompanySelectionDialog(data: List<MapFilterCompany>) {
        val bottomSheet = ListBottomSheet.newInstance(data, getString(R.string.text_tapis_syarikat))
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterCompany> {
            override fun onBottomSheetItemClicked(data: MapFilterCompany) {
                companyId = data.companyId
                binding.chipCompany.text = data.companyName
                getReport()
            }
        })
        bottomSheet.show(supportFragmentManager, "company-selection-dialog")
    }

    /**
     * A month choice sets month and year together and clears the district, category and company
     * filters, so the new search is limited by the date alone.
     */
    private fun showCustomDateDialog(data: List<MapFilterCustomDate>) {
        val bottomSheet = ListBottomSheet.newInstance(data, getString(R.string.text_tapis_tarikh))
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterCustomDate> {
            override fun onBottomSheetItemClicked(data: MapFilterCustomDate) {
                month = data.month
                year = data.year
                binding.searchView.text = data.name
                districtId = null
                categoryId = null
                companyId = null

                binding.chipDate.text = getString(R.string.text_pilih_daerah)
                binding.chipCompany.text = getString(R.string.text_company)
                binding.chipCategory.text = getString(R.string.text_skop_kerja)
                getReport()
            }
        })
        bottomSheet.show(supportFragmentManager, "custom-date-selection-dialog")
    }

    /**
     * Cancels any bounce still pending before posting a new one, so only one marker bounces at a
     * time. BounceAnimation receives the start time, 1500, the marker and the handler.
     */
    private fun animateMarker(marker: Marker) {
        val startTime = SystemClock.uptimeMillis()
        if (bounceAnimation != null) {
            handler.removeCallbacks(bounceAnimation!!)
        }
        bounceAnimation = BounceAnimation(startTime, 1500, marker, handler)
        bounceAnimation?.let {
            handler.post(it)
        }
    }

    /**
     * Called with the index that the carousel snaps to. Example: with reports for ids [4, 8] and
     * markers tagged 4 and 8, a snap to 1 checks that both entries carry id 8, then zooms to 14 on
     * that marker and bounces it. A mismatch does nothing.
     */
    private fun onScroll(position: Int) {
        val report = reports[position]
        val markerReport = lastMarker[position]
        val mapReport = markerReport.tag as MapReport
        if (report.reportId == mapReport.reportId) {
            val latLng = markerReport.position
            centerTheMap(latLng, 14f)
            animateMarker(markerReport)
        }
    }

    /**
     * Returns the index of the report with this id. A null id, or an id with no match, yields 0.
     * Example: with ids [7, 9, 12], id 9 gives 1 and id 5 gives 0.
     */
    private fun findItemPosition(id: Int?): Int {
        val position = reports.indexOfFirst {
            id?.let { targetId ->
                it.reportId == targetId
            } ?: false
        }
        // No match falls back to the first item
        return if (position == -1) 0 else position
    }

    /**
     * The location layer needs both location permissions and reportType 6. Without them it stays
     * off.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isBuildingsEnabled = true
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && reportType == 6
        ) {
            googleMap.isMyLocationEnabled = true
        }

        this.googleMap = googleMap

        // The camera starts on centerMalaysia at the default zoom of 10.2 and moves again when
        // results arrive.
        centerTheMap(centerMalaysia)
        configMap(googleMap)
        // A marker tap scrolls the carousel to the tapped report and zooms to 14. Returning true
        // marks the event as consumed, so the map's default marker handling does not run.
        googleMap.setOnMarkerClickListener {
            val report = it.tag as MapReport
            val position = findItemPosition(report.reportId)
            binding.reportRecyclerView.scrollToPosition(position)
            centerTheMap(report.position, 14f)
            true
        }

        // Searching here ensures googleMap is set, because addMarker needs the map and skips
        // adding markers while googleMap is null.
        getReport()
    }

    private fun configMap(googleMap: GoogleMap) {
        googleMap.uiSettings.apply {
            this.isZoomControlsEnabled = reportType == 6
            this.isCompassEnabled = reportType == 6
        }
    }

    /**
     * Builds the search from the current filter fields and observes the result for this activity's
     * lifecycle. LOADING shows the spinner. SUCCESS updates the map, carousel and chips. Any other
     * status hides the spinner and shows the error message if there is one.
     */
    private fun getReport() {
        val searchParam = MapReportSearchParam(reportType, stateId, categoryId, date, month, year, companyId, districtId)
        reportViewModel.mapReportSearch(searchParam).observe(this) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }
                ResourceState.SUCCESS -> {
                    showProgress()
                    resource.data?.let { data ->
                        this.mapFilter = data.searchFilter
                        // Old markers leave the map before the new ones are added, even when the
                        // new result is empty.
                        clearMarker()
                        // With results, the camera moves to the first report at zoom 10.2. The
                        // markers and the reports list are then filled in the same order.
                        if (data.data.isNotEmpty()) {
                            centerTheMap(data.data[0].position)
                            mapReportController.setData(data.data)
                            addMarker(data.data)
                            reports.apply {
                                clear()
                                addAll(data.data)
                            }
                        } else {
                            mapReportController.setData(emptyList())
                        }
                        mapFilter?.let { filter ->
                            binding.filterContainer.visibility = (if (filter.date.isNotEmpty()) View.VISIBLE else View.GONE)
                            binding.chipCategory.visibility = (if (filter.category.isNotEmpty()) View.VISIBLE else View.GONE)
                            binding.chipDate.visibility = (if (filter.state.isNotEmpty()) View.VISIBLE else View.GONE)
                            binding.chipCompany.visibility = (if (filter.company.isNotEmpty() && categoryId != null) View.VISIBLE else View.GONE)

                            // The server's marked month replaces the local month and year, so
                            // later searches send it.
                            if (filter.date.isNotEmpty()) {
                                bindSelectedDate(filter.date)
                            }
                        }
                    }
                }
                else -> {
                    showProgress()
                    (resource.errorMessage)?.show(this)
                }
            }
        }
    }

    /**
     * Takes the first entry flagged as selected, copies its month and year, and shows its name. If
     * none is flagged, nothing changes.
     */
    private fun bindSelectedDate(dateList: List<MapFilterCustomDate>) {
        for (item in dateList) {
            if (item.selected) {
                month = item.month

                year = item.year

                binding.searchView.text = item.name
                break
            }
        }
    }

    /**
     * The default hides the spinner. INVISIBLE keeps its space in the layout.
     */
    private fun showProgress(show: Boolean = false) {
        binding.searchProgressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Each marker is tagged with its MapReport, which the marker tap and onScroll read back. A
     * marker that addMarker returns as null is skipped and not stored.
     */
    private fun addMarker(data: List<MapReport>) {
        googleMap?.let { map ->
            lastMarker.clear()
            data.forEach {
                val marker = map.addMarker(it.mapMarker())
                if (marker != null) {
                    marker.tag = it
                    lastMarker.add(marker)
                }
            }
        }
    }

    /**
     * Takes the previous markers off the map. The lastMarker list is emptied later, in addMarker.
     */
    private fun clearMarker() {
        if (lastMarker.isNotEmpty()) {
            for (marker in lastMarker) {
                marker.remove()
            }
        }
    }

    /**
     * A reportType of 0 opens the report detail screen. Every other type opens the inspection
     * detail screen.
     */
    override fun onMapReportClicked(reportId: Int) {
        val intent = if (reportType == 0) {
            intentFactory.intentDetailReport(this, reportId)
        } else {
            intentFactory.createIntentDetailInspectionActivity(this, reportId)
        }
        startActivity(intent)
    }

    /**
     * The camera move is animated, and it is ignored while the map is not yet ready. The default
     * zoom of 10.2 is used for overviews, and 14 is used when focusing one report.
     */
    private fun centerTheMap(state: LatLng, zoom: Float = 10.2f) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(state, zoom))
    }

    /**
     * Receives the renderer chosen in onCreate and only logs its name.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        Timber.d("render ${renderer.name}")
    }

    /**
     * Stops the click subscriptions and any pending bounce step, so no marker update runs after
     * the activity is gone.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        bounceAnimation?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_REPORT_TYPE = "extra-report-type"
    }
}
