/*
 * Shows a list of related reports, passed in through the intent, as labelled markers on a Google
 * map with a horizontal card list that snaps page by page. onCreate loads the reports and requests
 * the map. Only once onMapReady stores the map does bindReportData draw one marker per report and
 * fill the list, so the marker list and the report list share indices. Snapping to a card bounces
 * that report's marker and selects it; tapping a marker selects it and scrolls the list. Selecting
 * redraws that marker in the selected colours, redraws the previous one unselected and moves the
 * camera. The sort button reorders by creation date, alternating direction, and rebuilds both
 * views.
 */
package com.eldavel.ui

import android.location.Location
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.ui.IconGenerator
import com.eldavel.base.BaseLocationActivity
import com.eldavel.databinding.ActivityRelatedReportMapViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.RelatedReport
import com.eldavel.epoxy.controller.RelatedReportMapViewController
import com.eldavel.epoxy.listener.RelatedReportMapListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.BounceAnimation
import com.eldavel.util.SpeedyLinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import app.intent.intentDetailReport
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class RelatedReportMapViewActivity : BaseLocationActivity<ActivityRelatedReportMapViewBinding>(),
    OnMapReadyCallback, RelatedReportMapListener,
    OnMapsSdkInitializedCallback {

    override val bindingInflater: (LayoutInflater) -> ActivityRelatedReportMapViewBinding =
        ActivityRelatedReportMapViewBinding::inflate
    private lateinit var mapFragment: Fragment
    private var mapLoaded: Boolean = false
    private var googleMap: GoogleMap? = null
    /**
     * Markers in the same order as reports, each tagged with its report; onScroll and
     * setSelectedReport look up a marker by the report's index.
     */
    private val googleMarker: MutableList<Marker> = mutableListOf()
    private var currentMapType = 0
    /**
     * Marker currently drawn as selected; updateMarker uses it to find which marker to redraw
     * unselected.
     */
    private var lastGoogleMarker: Marker? = null
    private val reports: MutableList<RelatedReport> = mutableListOf()

    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    private val compositeDisposable = CompositeDisposable()
    private val mapReportController = RelatedReportMapViewController(this@RelatedReportMapViewActivity)
    private var currentLocation: LatLng? = null
    /**
     * Pending bounce runnable, kept so a new bounce can cancel the one still queued.
     */
    private var bounceAnimation: Runnable? = null
    /**
     * Bound to the looper of the thread that creates the activity, so bounce steps run on that
     * thread.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Direction for the next sort: false gives oldest first, true gives newest first; the sort
     * button flips it after each sort.
     */
    private var sortReverse = false
    @Inject
    lateinit var reportViewModel: ReportViewModel

    private var statusBarHeight = 0
    /**
     * One instance reused for the map container, so each insets pass only updates its top margin.
     */
    private val layoutParams = CoordinatorLayout.LayoutParams(
        CoordinatorLayout.LayoutParams.MATCH_PARENT,
        CoordinatorLayout.LayoutParams.MATCH_PARENT
    )

    // selects the report of the page the list snaps to
    private val pageSnapHelper = object : PagerSnapHelper() {
        // Reports the chosen page before returning it, so a fling selects the report the list will
        // settle on.
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?,
            velocityX: Int,
            velocityY: Int
        ): Int {
            val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (position != RecyclerView.NO_POSITION) {
                onScroll(position)
            }
            return position
        }
    }

    private fun addMarker(data: List<RelatedReport>) {
        // With no map yet this does nothing. The marker list is emptied but old markers are not
        // taken off the map, so clearMarker must run first.
        googleMap?.run {
            googleMarker.clear()
            data.forEach { report ->
                this.addMarker(report.generateCustomGoogleMarker())?.apply {
                    // The tag lets click and scroll handlers recover the report from the marker.
                    this.tag = report
                    googleMarker.add(this)
                }
            }
        }
    }

    private fun animateMarker(marker: Marker) {
        val start = SystemClock.uptimeMillis()
        val duration: Long = 1500

        // Cancels any bounce still queued so only one animation drives a marker at a time.
        bounceAnimation?.let {
            handler.removeCallbacks(it)
        }
        // The new bounce is given its start time, a 1500 ms duration, the marker and the handler.
        bounceAnimation = BounceAnimation(start, duration, marker, handler)

        bounceAnimation?.let {
            handler.post(it)
        }
    }

    private fun bindReportData(isSort: Boolean = false) {
        if (reports.isNotEmpty()) {
            clearMarker()
            addMarker(reports)
            // After a sort the controller gets an empty list first, then the reordered one, so the
            // cards are rebuilt in the new order.
            if (isSort) {
                mapReportController.setData(emptyList())
            }
            mapReportController.setData(reports)
            // Returns the list to its first card and marks the first report and its marker as
            // selected.
            binding.reportRecyclerView.scrollToPosition(0)
            if (reports.isNotEmpty()) {
                setSelectedReport(0)
            }
        }
    }

    /**
     * Zoom defaults to 14. It either animates or jumps; with no map yet it does nothing.
     */
    private fun centerTheMap(data: LatLng, zoom: Float = 14.0f, isAnimate: Boolean = false) {
        val newLatLngZoom = CameraUpdateFactory.newLatLngZoom(data, zoom)
        if (isAnimate) {
            googleMap?.animateCamera(newLatLngZoom)
        } else {
            googleMap?.moveCamera(newLatLngZoom)
        }
    }

    private fun clearMarker() {
        // Only takes markers off the map; the list itself is emptied by addMarker.
        googleMarker.forEach {
            it.remove()
        }
    }

    /**
     * Linear scan for the first report with a matching id; falls back to 0 when none matches.
     * Example: ids [7, 3, 9] and id 3 give 1, and id 5 gives 0.
     */
    private fun findItemPosition(id: Int?): Int {
        var position = 0
        for ((index, data) in reports.withIndex()) {
            if (data.reportId == id) {
                position = index
                break
            }
        }
        return position
    }

    /**
     * The icon is rendered from the report's current selection state, so it must be rebuilt
     * whenever markerSelected changes.
     */
    private fun RelatedReport.generateCustomGoogleMarker(): MarkerOptions {
        val bitmapDescriptor = this.googleBitmapDescriptor()
        return mapMarker().apply {
            icon(bitmapDescriptor)
        }
    }

    private fun RelatedReport?.googleBitmapDescriptor(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(this.iconGenerator().makeIcon())
    }

    /**
     * Renders the marker layout with the report section as its label. A selected report gets white
     * text on a black card and tail; otherwise it gets black text on white. A null report is drawn
     * unselected. The generator's own background is removed so only the inflated view shows.
     */
    private fun RelatedReport?.iconGenerator(): IconGenerator {
        val iconFactory = IconGenerator(this@RelatedReportMapViewActivity)
        iconFactory.setBackground(null)
        val customView =
            LayoutInflater.from(this@RelatedReportMapViewActivity).inflate(R.layout.marker_instruction_map, null, false)
        customView.findViewById<TextView>(R.id.titleTextView).apply {
            text = this@iconGenerator?.reportSection
            setTextColor(
                if (this@iconGenerator?.markerSelected == true) ContextCompat.getColor(
                    this@RelatedReportMapViewActivity, R.color.white
                ) else ContextCompat.getColor(this@RelatedReportMapViewActivity, R.color.black)
            )
        }
        customView.findViewById<MaterialCardView>(R.id.markerContainer).apply {
            setCardBackgroundColor(
                if (this@iconGenerator?.markerSelected == true)
                    ContextCompat.getColorStateList(this@RelatedReportMapViewActivity, R.color.black)
                else
                    ContextCompat.getColorStateList(this@RelatedReportMapViewActivity, R.color.white)
            )
        }
        customView.findViewById<View>(R.id.markerTail).apply {
            setBackgroundColor(
                if (this@iconGenerator?.markerSelected == true)
                    ContextCompat.getColor(
                        this@RelatedReportMapViewActivity, R.color.black
                    )
                else
                    ContextCompat.getColor(
                        this@RelatedReportMapViewActivity, R.color.white
                    )
            )
        }
        iconFactory.setContentView(customView)
        return iconFactory
    }

    private fun onMarkerClicked(marker: Marker): Boolean {
        // Returning true consumes the tap, so the map's default marker handling does not run.
        val data = marker.tag as RelatedReport?
        data?.let { report ->
            if (!report.markerSelected) {
                report.markerSelected = !report.markerSelected
            }
            report.updateView()
            updateMarker(marker)
            lastGoogleMarker = marker
            // Scrolls the list to the tapped report; when no id matches, the list goes to the
            // first card.
            val position = findItemPosition(report.reportId)
            binding.reportRecyclerView.scrollToPosition(position)
        }
        return true
    }

    private fun onScroll(position: Int) {
        // Assumes markers exist at the same index as the list item. The id check keeps a stale or
        // misaligned marker from being bounced or selected.
        val data = reports[position]
        val marker = googleMarker[position]
        val markerData = marker.tag as RelatedReport?
        if (markerData != null && data.reportId == markerData.reportId) {
            animateMarker(marker)
            setSelectedReport(position)
        }
    }

    private fun setLayoutParam() {
        window.run {
            // Colours the status bar and asks for dark status-bar icons over it.
            this.statusBarColor = ContextCompat.getColor(this@RelatedReportMapViewActivity, R.color.white_transparent_status_bar_2)
            WindowInsetsControllerCompat(this, this.decorView).isAppearanceLightStatusBars = true
        }

        // set full screen behaviour
        layoutParams.topMargin = -statusBarHeight
        binding.mapFragment.layoutParams = layoutParams

        val backButtonParams = binding.backButton.layoutParams as CoordinatorLayout.LayoutParams
        // The back button and total card sit 20 px below the status bar. Example: a 63 px inset
        // gives an 83 px top margin.
        backButtonParams.topMargin = statusBarHeight + 20

        val totalCardMargin = binding.totalReportCard.layoutParams as CoordinatorLayout.LayoutParams
        totalCardMargin.topMargin = statusBarHeight + 20
    }

    private fun setSelectedReport(position: Int) {
        // Does not clear other reports' flags; updateMarker unselects the previous marker's report
        // instead.
        val report = reports[position]
        report.markerSelected = true
        report.updateView()
        if (googleMarker.isNotEmpty()) {
            val marker = googleMarker[position]
            updateMarker(marker)
        }
    }

    private fun sortData() {
        // Sorts ascending by dateCreated. The reverse that follows turns this into newest first.
        if (reports.size > 1) {
            reports.sortBy { report ->
                report.dateCreated
            }
        }

        if (sortReverse) {
            reports.reverse()
        }
        // All selections are cleared and lastGoogleMarker is dropped, because the old markers are
        // about to be removed and the first report is reselected.
        reports.forEach { it.markerSelected = false }
        lastGoogleMarker = null
        bindReportData(true)
    }

    private fun updateMarker(marker: Marker) {
        // Redraws the new marker only when it differs from the current one, so tapping the
        // selected marker again redraws nothing.
        if (marker != lastGoogleMarker) {
            val data = marker.tag as RelatedReport?
            data?.run {
                val bitmap = this.googleBitmapDescriptor()
                marker.setIcon(bitmap)
            }
        }

        // The previous marker's report is marked unselected before its icon is rebuilt, so it is
        // drawn in the unselected colours. Example: with A selected and B tapped, B turns black, A
        // turns white and B becomes lastGoogleMarker.
        lastGoogleMarker?.takeIf { it != marker }?.run {
            val previousData = this.tag as RelatedReport?
            previousData?.markerSelected = false
            val bitmap = previousData.googleBitmapDescriptor()
            this.setIcon(bitmap)
        }

        lastGoogleMarker = marker
    }

    /**
     * Centres the camera on the report at the default zoom, animated unless told otherwise.
     */
    private fun RelatedReport.updateView(isAnimate: Boolean = true) {
        centerTheMap(
            LatLng(this.latitude, this.longitude),
            isAnimate = isAnimate
        )
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent

        // get related report data
        val receivedReports = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload; older versions use the deprecated one,
            // hence the suppression. If the extra is missing, reports stay empty and the count
            // label is left unchanged.
            bundle.getParcelableArrayListExtra(EXTRA_LIST_RELATED_REPORT, RelatedReport::class.java)
        } else {
            bundle.getParcelableArrayListExtra(EXTRA_LIST_RELATED_REPORT)
        }

        // add data to list
        receivedReports?.let {
            reports.addAll(it)
            binding.totalReportTextView.text = String.format(getString(R.string.text_laporan_format), reports.size)
        }

        // gps location updater
        startLocationUpdate()

        // Uses the legacy renderer up to API 30 and the latest one after that;
        // onMapsSdkInitialized logs which renderer was chosen.
        MapsInitializer.initialize(
            this@RelatedReportMapViewActivity,
            if (SDK_INT <= Build.VERSION_CODES.R) MapsInitializer.Renderer.LEGACY else MapsInitializer.Renderer.LATEST,
            this@RelatedReportMapViewActivity
        )

        // show google map
        supportFragmentManager.beginTransaction().also {
            currentMapType = 1
            mapFragment = SupportMapFragment.newInstance()
            it.replace(R.id.mapFragment, mapFragment, "map-fragment")
            it.commit()
        }.apply {
            (mapFragment as SupportMapFragment).getMapAsync(this@RelatedReportMapViewActivity)
        }

        // initial recycler view config
        binding.reportRecyclerView.apply {
            setController(mapReportController)

            setItemSpacingDp(10)
            layoutManager = SpeedyLinearLayoutManager(this@RelatedReportMapViewActivity, RecyclerView.HORIZONTAL, false, 500f)
            // A snap helper fails to attach while another fling listener is set, so the listener
            // is cleared first.
            onFlingListener = null
            pageSnapHelper.attachToRecyclerView(this)
        }

        // Runs each time insets are dispatched, re-applying margins for the current status-bar
        // height. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { _, windowInsets ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            statusBarHeight = inset.top
            setLayoutParam()
            windowInsets
        }

        // Starts from the last saved user position; later fixes replace it, and null fixes are
        // ignored.
        preferenceProvider.lastUserPosition?.let {
            currentLocation = it
        }

        // latest user position
        latestLocationLiveData().observe(this) {
            if (it != null) {
                currentLocation = LatLng(it.latitude, it.longitude)
            }
        }

        // back
        compositeDisposable.add(binding.backButton.clicks().subscribe {
            finish()
        })

        // sort data
        compositeDisposable.add(binding.sortButton.clicks().subscribe {
            // Ignored until the map is ready, because sorting rebuilds markers. The direction is
            // flipped after sorting, so the first press sorts oldest first and the next newest
            // first.
            if (mapLoaded) {
                sortData()
                sortReverse = !sortReverse
            }
        })
    }
    override fun onDestroy() {
        // Ends the click subscriptions so they stop reacting once the activity is destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // If the style resource fails to load, this is only logged and the map keeps its default
        // style.
        try {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@RelatedReportMapViewActivity,
                    R.raw.google_map_style
                )
            )
        } catch (e: Exception) {
            Timber.d("style not applied")
        }

        googleMap.uiSettings.isMapToolbarEnabled = false
        // The map must be stored before bindReportData runs, since addMarker does nothing without
        // it.
        this.googleMap = googleMap
        this.mapLoaded = true


        // Sorting is offered only with three or more reports; two reports hide the button.
        binding.sortButton.visibility = if (reports.size > 2) View.VISIBLE else View.GONE

        googleMap.setOnMarkerClickListener(this@RelatedReportMapViewActivity::onMarkerClicked)

        bindReportData()
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        Timber.d("render ${renderer.name}")
    }

    override fun onReportClicked(report: RelatedReport) {
        // Opens the detail screen for the tapped card's report id.
        startActivity(intentFactory.intentDetailReport(this, report.reportId))
    }

    override fun onContinuesUpdate(location: Location) {
        // no op
    }

    override fun onlyOneTime(): Boolean {
        return true
    }

    override fun updateInterval(): Long {
        // Returns 10000 as the interval handed to the base location activity.
        return 10000L
    }

    companion object {
        /**
         * Callers must put a parcelable ArrayList of RelatedReport under this key.
         */
        const val EXTRA_LIST_RELATED_REPORT = "extra-list-related-report"
    }
}
