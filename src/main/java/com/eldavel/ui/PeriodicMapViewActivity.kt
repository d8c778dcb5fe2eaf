/*
 * Shows periodic records both as markers on a Google map and as a list in a bottom sheet, and lets
 * the user filter them by year, category and district. onCreate sets up the map, the list and the
 * default filter, then fetches data through the view model. Each successful fetch goes to
 * bindPeriodicData, which replaces the stored list, redraws the markers and centers the map on the
 * first record. The map arrives asynchronously, so onMapReady rebinds any list that came in before
 * it. The filter dialog edits the shared param and selected* fields, refetches, and gets the new
 * total pushed back while it is open.
 */
package com.eldavel.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.maps.android.ui.IconGenerator
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityPeriodicMapViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.FetchPeriodicMapUseCase
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.CreateReportFromInstructionEvent
import com.eldavel.entity.PeriodicMap
import com.eldavel.entity.PeriodicMapFilter
import com.eldavel.epoxy.controller.PeriodicMapViewController
import com.eldavel.epoxy.listener.PeriodicMapListener
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.dialog.PeriodicMapFilterFragment
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Serves as the map-ready and SDK-initialized callback, and as the list listener handed to the
 * view controller.
 */
class PeriodicMapViewActivity : BaseActivity<ActivityPeriodicMapViewBinding>(), OnMapReadyCallback,
    OnMapsSdkInitializedCallback, PeriodicMapListener {

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var reportViewModel: PeriodicViewModel

    /**
     * Markers currently drawn on the map, kept so they can be removed before a redraw.
     */
    private val googleMarker: java.util.ArrayList<Marker> = arrayListOf()
    /**
     * The records in the order the list shows them; marker clicks move the clicked record to the
     * front.
     */
    private val periodicList: ArrayList<PeriodicMap> = arrayListOf()
    private val compositeDisposable = CompositeDisposable()

    private val viewController =
        PeriodicMapViewController(this)

    /**
     * Filter metadata from the last successful response; it stays null until the first success and
     * is handed to the filter dialog.
     */
    private var mapFilter: PeriodicMapFilter? = null
    /**
     * Marker currently drawn in the selected style, so updateMarker can switch it back.
     */
    private var lastGoogleMarker: Marker? = null

    private var currentYear: Int = 0

    /**
     * Fetch parameters shared by the first fetch and both dialog callbacks; they are set in
     * onCreate before any fetch.
     */
    private lateinit var param: FetchPeriodicMapUseCase.PeriodicMapParam
    private var selectedYear = 0
    /**
     * Display names for the filter bar; an empty category hides the category label.
     */
    private var selectedDistrict = ""
    private var selectedCategory = ""

    private var mapFragment: SupportMapFragment? = null

    private var googleMap: GoogleMap? = null
    private var mapLoaded = false
    private lateinit var markerManager: PeriodicMarkerManager

    override val bindingInflater: (LayoutInflater) -> ActivityPeriodicMapViewBinding get() {
        return PeriodicMapViewActivityBindingInflater
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The renderer depends on the API level: SDK 30 and below get the legacy renderer, newer
        // ones get the latest. The outcome comes back through onMapsSdkInitialized.
        MapsInitializer.initialize(this,
            if (Build.VERSION.SDK_INT <= 30) MapsInitializer.Renderer.LEGACY else MapsInitializer.Renderer.LATEST,
            this)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mapFragment = binding.mapFragment.getFragment<SupportMapFragment>()
        // onMapReady runs later, possibly after data has already arrived.
        mapFragment?.getMapAsync(this)

        binding.reportRecyclerView.setController(viewController)
        binding.reportRecyclerView.layoutManager = LinearLayoutManager(this)
        markerManager = PeriodicMarkerManager(this)

        // The default filter is the current calendar year with all districts and no category.
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        param = FetchPeriodicMapUseCase.PeriodicMapParam(currentYear)
        selectedYear = currentYear
        selectedCategory = ""
        selectedDistrict = getString(R.string.text_all_district)

        compositeDisposable.add(binding.backButton.clicks()
            .subscribe {
                finish()
            })

        compositeDisposable.add(binding.filterButton.clicks()
            .subscribe {
                openFilterPage()
            })

        bindFilter(selectedYear, selectedDistrict, selectedCategory)
        // Both FABs start shrunk until more than one record is bound.
        showDataModeUI()

        // No dialog is open yet, so the first fetch only records the total.
        periodicData { aTotal, filter ->
            lastTotal = aTotal
            Timber.d("total data $aTotal")
        }
        // The recycler view itself acts as the bottom sheet.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.reportRecyclerView)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                bottomSheet.setBackgroundColor(
                    ContextCompat.getColor(this@PeriodicMapViewActivity, R.color.white)
                )
                // Alpha follows the slide offset, so collapsed (0) is transparent and fully
                // expanded (1) is opaque; for example, 0.5 gives 127.
                bottomSheet.background.alpha = (slideOffset * 255).toInt()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanded shows the list, so the map FAB is extended as the way back and the list
                // FAB shrinks; any other state does the reverse.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.mapFab.extend()
                    binding.listFab.shrink()
                } else {
                    binding.listFab.extend()
                    binding.mapFab.shrink()
                }
            }
        })

        binding.listFab.shapeAppearanceModel = ShapeAppearanceModel()
            .withCornerSize(resources.getDimension(R.dimen.margin_12dp))

        binding.mapFab.shapeAppearanceModel = ShapeAppearanceModel()
            .withCornerSize(resources.getDimension(R.dimen.margin_12dp))

        compositeDisposable.add(binding.listFab.clicks()
            .subscribe {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            })

        compositeDisposable.add(binding.mapFab.clicks()
            .subscribe {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // Scrolling to 0 returns the list to its top, where the selected record sits.
                binding.reportRecyclerView.scrollToPosition(0)
            })

    }

    /**
     * The category label and its divider show only for a non-empty category other than "Semua".
     */
    private fun bindFilter(year: Int, district: String, category: String) {
        binding.yearTextView.text = year.toString()
        binding.districtTextView.text = district
        if(category.isNotEmpty() && category != "Semua") {
            binding.categoryTextView.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
            binding.categoryTextView.text = category
        }
        else {
            binding.categoryTextView.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        }
    }

    /**
     * A non-empty list replaces everything, and the first record becomes both the map center and
     * the selected marker. An empty list clears the markers and the list. If the map is not ready
     * yet, the camera move and addMarker calls do nothing, but the list is still stored for
     * onMapReady.
     */
    private fun bindPeriodicData(list: List<PeriodicMap>) {
        if(list.isNotEmpty()) {
            periodicList.clear()
            periodicList.addAll(list)
            // This is cleared before the loop, so only the new first record can become selected.
            lastGoogleMarker = null
            periodicList.first().apply {
                this@PeriodicMapViewActivity.centerTheMap(LatLng(latitude, longitude))
            }
            viewController.setData(list)
            googleMarker.forEach {
                it.remove()
            }
            val selectedMarker = periodicList.first()
            periodicList.forEach { periodicMap ->
                googleMap?.addMarker(periodicMap.mapMarker())?.let {
                    it.tag = periodicMap
                    // Selection is decided by periodicId, not by object identity.
                    val selectedMap = periodicMap.periodicId == selectedMarker.periodicId
                    it.setIcon(markerManager.googleBitmapDescriptor(periodicMap, selectedMap))
                    if (selectedMap) {
                        lastGoogleMarker = it
                    }
                    googleMarker.add(it)
                }
            }
            // The FABs extend only when there are at least two records; a single record keeps them
            // shrunk.
            showDataModeUI(periodicList.size > 1)
        }
        else {
            googleMarker.forEach {
                it.remove()
            }
            periodicList.clear()
            viewController.setData(emptyList())
            showDataModeUI()
        }
    }

    /**
     * The default of false shrinks both FABs.
     */
    private fun showDataModeUI(isDataAvailable: Boolean = false) {
        if(isDataAvailable) {
            binding.listFab.extend()
        }
        else {
            binding.listFab.shrink()
        }
        if(isDataAvailable) {
            binding.mapFab.extend()
        }
        else {
            binding.mapFab.shrink()
        }
    }

    /**
     * Total from the last successful fetch, copied into the filter before the dialog opens.
     */
    var lastTotal = 0L
    /**
     * This is true between a LOADING state and the next state; the dialog reads it through
     * requestingData.
     */
    private var isRequestingData = false

    private fun openFilterPage() {
        // Before the first success mapFilter is null, so nothing is set and the dialog is created
        // with null.
        mapFilter?.lastTotalData = lastTotal
        val filterFragment = PeriodicMapFilterFragment.create(mapFilter)
        filterFragment.filterListener = (object : PeriodicMapFilterFragment.FilterListener {
            override fun onFilterSelected(commonFilterItem: CommonFilterItem) {
                // The key picks the field. The year's itemId is used directly as the year.
                // Category and district store the id in param and the name for display. An unknown
                // key changes nothing but still refetches.
                when(commonFilterItem.key) {
                    "year" -> {
                        param.year = commonFilterItem.itemId
                        selectedYear = commonFilterItem.itemId
                    }
                    "category" -> {
                        param.category = commonFilterItem.itemId
                        selectedCategory = commonFilterItem.name
                    }
                    "district" -> {
                        param.district = commonFilterItem.itemId
                        selectedDistrict = commonFilterItem.name
                    }
                }
                bindFilter(selectedYear, selectedDistrict, selectedCategory)
                periodicData { aTotal, filter ->
                    lastTotal = aTotal
                    updateFilterCounter(aTotal, filter)
                }
            }
            // Reset restores the onCreate defaults: current year, no category, all districts.
            override fun onResetClicked() {
                param.year = currentYear
                param.category = null
                param.district = null
                selectedYear = currentYear
                selectedCategory = ""
                selectedDistrict = filterFragment.getString(R.string.text_all_district)
                bindFilter(currentYear, filterFragment.getString(R.string.text_all_district), "")
                periodicData { aTotal, filter ->
                    lastTotal = aTotal
                    updateFilterCounter(aTotal, filter)
                }
            }
            override fun requestingData() = isRequestingData
        })
        filterFragment.show(supportFragmentManager, "map-dialog")
    }

    /**
     * The dialog is found by the tag used in show; if it has been dismissed, the new total is
     * dropped.
     */
    private fun updateFilterCounter(aTotal: Long, filter: PeriodicMapFilter?) {
        val filterDialog = supportFragmentManager.findFragmentByTag("map-dialog") as PeriodicMapFilterFragment?
        if (filterDialog != null) {
            filterDialog.refreshView(aTotal)
            filterDialog.updateFilterData(filter)
        }
    }

    /**
     * Maps the resource states onto the progress bar and the isRequestingData flag. The callback
     * runs only on SUCCESS with non-null data, and a null total is passed as 0.
     */
    private fun periodicData(callback: (Long, PeriodicMapFilter?) -> Unit) {
        reportViewModel.fetchPeriodicMap(param).observe(this@PeriodicMapViewActivity) {
            when (it.status) {
                ResourceState.LOADING -> {
                    isRequestingData = true
                    showProgressBar(true)
                }
                ResourceState.SUCCESS -> {
                    showProgressBar()
                    isRequestingData = false
                    val periodicMapDataResponse = it.data
                    if(periodicMapDataResponse != null) {
                        mapFilter = periodicMapDataResponse.filter
                        bindPeriodicData(periodicMapDataResponse.data)
                        callback(periodicMapDataResponse.total ?: 0L, mapFilter)
                    }
                }
                else -> {
                    isRequestingData = false
                    showProgressBar()
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering here balances the register call in onCreate, so no events are delivered to
        // a destroyed activity.
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onMapPeriodicClicked(periodicMap: PeriodicMap) {
        startActivity(intentFactory.createIntentDetailPeriodicActivity(this, periodicMap.periodicId))
    }

    /**
     * A style that fails to load is only logged, and the map keeps its default look.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.google_map_style))
        } catch (e: Exception) {
            Timber.d("style not applied")
        }
        mapLoaded = true
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        this.googleMap = googleMap
        if (periodicList.isNotEmpty()) {
            // toList passes a copy, because bindPeriodicData clears periodicList before addAll;
            // passing periodicList itself would empty it.
            bindPeriodicData(periodicList.toList())
        }
        // Returning true consumes the click, so the Maps SDK skips its default camera move and
        // info window.
        googleMap.setOnMarkerClickListener {
            (it.tag as PeriodicMap?)?.let { instruction ->
                updateView(instruction)
                updateMarker(it)
                // Moves the clicked record to the front. With the list [A, B, C], clicking C gives
                // index 2 and the order [C, A, B].
                val insertIndex = findItemPosition(instruction.periodicId)
                periodicList.removeAt(insertIndex)
                periodicList.add(0, instruction)
                viewController.setData(periodicList)
                binding.reportRecyclerView.scrollToPosition(0)
            }
            true
        }
    }

    /**
     * Switches the new marker to the selected icon if it is not already the selected one, then
     * redraws the previous marker with the unselected icon.
     */
    private fun updateMarker(newMarker: Marker) {
        if (newMarker != lastGoogleMarker) {
            (newMarker.tag as PeriodicMap?)?.let {
                newMarker.setIcon(markerManager.googleBitmapDescriptor(it, true))
            }
        }
        lastGoogleMarker?.let {
            it.setIcon(markerManager.googleBitmapDescriptor(it.tag as PeriodicMap?))
        }
        lastGoogleMarker = newMarker
    }

    /**
     * Defaults to zoom 10 without animation; nothing happens while the map is not ready.
     */
    private fun centerTheMap(
        coordinate: LatLng,
        mapZoom: Float = 10f,
        animate: Boolean = false
    ) {
        if (animate) {
            this.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinate, mapZoom))
        } else {
            this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, mapZoom))
        }
    }

    /**
     * A linear scan by id. A null id or no match returns 0, the same as a match in the first
     * position; id 7 stored at index 2 returns 2.
     */
    private fun findItemPosition(periodicId: Int?): Int {
        var result = 0
        for ((index, instruction) in periodicList.withIndex()) {
            if (periodicId != null && instruction.periodicId == periodicId) {
                result = index
                break
            }
        }
        return result
    }

    private fun updateView(instruction: PeriodicMap, animate: Boolean = true) {
        // Zooms in closer (12.5) than the default centering used for a fresh data set (10).
        centerTheMap(LatLng(instruction.latitude, instruction.longitude), 12.5f, animate)
    }

    /**
     * Renders marker icons from a layout. Selected markers have white text on a black card and
     * tail; unselected ones have black text on white.
     */
    class PeriodicMarkerManager(val context: Context) {

        /**
         * Builds a fresh generator and inflates the marker view on every call. The generator
         * background is cleared so only the inflated card shows.
         */
        private fun iconGenerator(map: PeriodicMap?, isSelected: Boolean): IconGenerator {
            val generator = IconGenerator(context)
            generator.setBackground(null)
            val markerView =
                LayoutInflater.from(context)
                    .inflate(R.layout.marker_instruction_map, null, false)
            markerView.findViewById<TextView>(R.id.titleTextView).apply {
                // The title comes from the record's category and section; a null record passes
                // null for both.
                text = String.format(
                    context.getString(R.string.text_general_stipe_format),
                    map?.category, map?.section
                )
                setTextColor(
                    if (isSelected) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
            }
            markerView.findViewById<MaterialCardView>(R.id.markerContainer).apply {
                setCardBackgroundColor(
                    if (isSelected) ContextCompat.getColorStateList(context, R.color.black) else ContextCompat.getColorStateList(
                        context,
                        R.color.white
                    )
                )

            }
            markerView.findViewById<View>(R.id.markerTail).apply {
                setBackgroundColor(
                    if (isSelected) ContextCompat.getColor(context, R.color.black) else ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            generator.setContentView(markerView)
            return generator
        }

        fun googleBitmapDescriptor(map: PeriodicMap?, isSelected: Boolean = false): BitmapDescriptor {
            // makeIcon draws the content view into a bitmap, which the Maps SDK then wraps as a
            // marker icon.
            val bitmap = iconGenerator(map, isSelected).makeIcon()
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Only logs which renderer the SDK ended up using.
        Timber.d("render ${renderer.name}")
    }

    /**
     * Delivered on the main thread; the screen closes only for events marked as coming from the
     * detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: CreateReportFromInstructionEvent) {
        if (event.fromDetail) {
            finish()
        }
    }

    /**
     * With no argument the progress bar is hidden.
     */
    private fun showProgressBar(isLoading: Boolean = false) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

}
