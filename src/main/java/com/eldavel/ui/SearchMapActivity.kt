/*
 * Shows reports as markers on a map, filtered by state, category, date, company and district, with
 * each filter picked from a bottom sheet list. onCreate reads the logged user, sets the default
 * chip labels and map center, and requests the map. onMapReady stores the map, installs the marker
 * click handler and runs the first search. getReport builds params from filter fields shared with
 * every dialog listener, observes the view model result, redraws the markers and stores the
 * returned filter lists that the chip click handlers open. Each dialog listener changes some
 * filter fields, resets the ones that depend on them and calls getReport again.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.MapReportBottomSheet
import com.eldavel.databinding.ActivitySearchMapBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.MapFilter
import com.eldavel.entity.MapFilterCategory
import com.eldavel.entity.MapFilterCompany
import com.eldavel.entity.MapFilterCustomDate
import com.eldavel.entity.MapFilterDate
import com.eldavel.entity.MapFilterDistrict
import com.eldavel.entity.MapFilterState
import com.eldavel.entity.MapReport
import com.eldavel.entity.MapReportSearchParam
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import app.intent.intentDetailReport
import timber.log.Timber

/**
 * Acts as its own map-ready and SDK-initialized callback, so this is passed for both in onCreate.
 */
class SearchMapActivity : BaseBackActivity<ActivitySearchMapBinding>(), OnMapReadyCallback, OnMapsSdkInitializedCallback {

    /**
     * Holds the close button and chip click subscriptions until onDestroy clears them.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Null until onMapReady; the marker and camera helpers do nothing while it is null.
     */
    private var googleMap:GoogleMap? = null

    /**
     * Filled in onCreate with six points; only index 0 or the last index is read, to pick the
     * initial center.
     */
    private val stateCoordinates:MutableList<LatLng> = mutableListOf()

    /**
     * Filter choices from the latest successful search. Chip clicks do nothing until one has
     * arrived, and each chip opens its dialog only when its list is non-empty.
     */
    private var mapFilter:MapFilter? = null

    /**
     * Current search filters, read by getReport on each call. They start as state 1, category 2
     * and date "today", which are the values the state dialog restores. A null filter is passed as
     * null in the search params.
     */
    private var stateId:Int? = 1
    private var categoryId:Int? = 2
    private var date:String? = "today"
    /**
     * Set only by the custom date dialog, and cleared by the state, category and non-custom date
     * choices.
     */
    private var month:String? = null
    private var year:String? = null
    /**
     * Company and district exclude each other: picking one in its dialog nulls the other id and
     * resets the other chip's label.
     */
    private var companyId:Int? = null
    private var districtId:Int? = null

    /**
     * True only for users whose company id is 0 or 1. Without it, the state, category, company and
     * district chips stay hidden and showFilterView nulls those ids.
     */
    private var filterVisibility = false

    /**
     * Sets chip labels only; callers set the matching filter fields themselves.
     */
    private fun setDefaultFilter(stateName:String) {
        binding.chipState.text = stateName
        binding.chipCategory.text = "R01"
        binding.chipDate.text = getString(R.string.text_today)
    }

    /**
     * render alone controls the date chip, and render and show together control the state and
     * category chips. Example: showFilterView(true, false) shows only the date chip and nulls the
     * state, company, category and district ids. For a user without filter rights this happens
     * before the first search and again after each result.
     */
    private fun showFilterView(render:Boolean,show:Boolean = false) {
        binding.chipState.visibility = if (render && show) View.VISIBLE else View.GONE
        binding.chipCategory.visibility = if (render && show) View.VISIBLE else View.GONE
        binding.chipDate.visibility = if (render) View.VISIBLE else View.GONE

        if (!show) {
            stateId = null
            companyId = null
            categoryId = null
            districtId = null
        }
    }

    /**
     * Builds params from the current filter fields, with reportType always 0, and observes the
     * view model's result with the activity as lifecycle owner.
     */
    private fun getReport() {

        val params = MapReportSearchParam(
            reportType = 0,
            stateId = stateId,
            categoryId = categoryId,
            date = date,
            month = month,
            year = year,
            companyId = companyId,
            districtId = districtId
        )

        reportViewModel.mapReportSearch(params).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }
                ResourceState.SUCCESS -> {
                    showProgress()
                    // On success the camera returns to the initial center at the default zoom, and
                    // the returned filter lists replace mapFilter before the markers are redrawn.
                    it.data?.let { response ->
                        centerTheMap(centerMalaysia)
                        mapFilter = response.searchFilter
                        // Re-applies chip visibility for the new result; for users without filter
                        // rights this also nulls their filter ids again.
                        showFilterView(true, filterVisibility)

                        // Old markers are removed even when the new result is empty, so an empty
                        // search leaves a map with no markers.
                        clearMarker()

                        if (response.data.isNotEmpty()) {
                            addMarker(response.data)
                        }

                        mapFilter?.let {

                            // The company and district chips show only when the result offers
                            // choices and the user may filter.
                            binding.chipCompany.visibility =
                                    if (it.company.isNotEmpty() && filterVisibility) View.VISIBLE else View.GONE

                            binding.chipDistrict.visibility =
                                if (it.district.isNotEmpty() && filterVisibility) View.VISIBLE else View.GONE
                        }
                    }
                }
                else -> {
                    // Any status other than loading or success hides the progress bar and shows
                    // the error message if one is present.
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Hides by default; INVISIBLE keeps the bar's layout space.
     */
    private fun showProgress(showProgress:Boolean = false) {
        binding.searchProgressBar.visibility = if (showProgress) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Initial camera target, replaced in onCreate by an entry of stateCoordinates; every
     * successful search moves the camera back to it.
     */
    private var centerMalaysia = LatLng(3.7878824, 102.2404955)

    /**
     * Markers drawn by the last addMarker call, kept so clearMarker can remove them from the map.
     */
    private val lastMarker:MutableList<Marker> = mutableListOf()

    /**
     * Adds one marker per report and tags it with that report so the marker click handler can read
     * it back; markers the map returns as null are skipped. lastMarker is emptied only here, and
     * only once the map is ready.
     */
    private fun addMarker(report:List<MapReport>) {
        googleMap?.let {
            lastMarker.clear()
            report.forEach { report ->
                val marker = it.addMarker(report.mapMarker())
                marker?.let { m ->
                    m.tag = report
                    lastMarker.add(m)
                }
            }
        }
    }

    /**
     * Removes the markers from the map but leaves them in lastMarker.
     */
    private fun clearMarker() {
        if (lastMarker.isNotEmpty()) {
            for (marker in lastMarker) {
                marker.remove()
            }
        }
    }

    /**
     * Hides the map toolbar.
     */
    private fun configMap(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    /**
     * Moves the camera without animation; 7.2 is the default zoom and 12 is used when a marker is
     * tapped.
     */
    private fun centerTheMap(latLng: LatLng, zoom:Float=7.2f) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * Picking a state restores the defaults (category 2, date today, no month, year, company or
     * district) and matching chip labels, then searches again.
     */
    private fun showStateSelectionDialog(data:List<MapFilterState>) {
        val listToolbarDialogFragment = ListBottomSheet.newInstance(data,getString(R.string.text_select))
        listToolbarDialogFragment.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterState> {
            override fun onBottomSheetItemClicked(item: MapFilterState) {
                stateId = item.stateId
                binding.chipState.text = item.stateName
                binding.chipCompany.visibility = View.GONE
                binding.chipCompany.text = getString(R.string.text_company)
                binding.chipDistrict.text = getString(R.string.text_district)
                binding.chipDistrict.visibility = View.GONE
                districtId = null
                date = "today"
                categoryId = 2
                month = null
                year = null
                // Sets the state, category and date labels, writing the same state name again.
                setDefaultFilter(item.stateName)
                companyId = null
                getReport()
            }
        })
        listToolbarDialogFragment.show(supportFragmentManager, "state-selection-dialog")
    }

    /**
     * Picking a category keeps the state, but resets date to today and clears month, year, company
     * and district before searching.
     */
    private fun showCategorySelectionDialog(data:List<MapFilterCategory>) {
        val listToolbarDialogFragment = ListBottomSheet.newInstance(data,getString(R.string.text_select))
        listToolbarDialogFragment.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterCategory> {
            override fun onBottomSheetItemClicked(item: MapFilterCategory) {
                categoryId = item.categoryId
                binding.chipCategory.text = item.categoryCode
                binding.chipCompany.visibility = View.GONE
                binding.chipCompany.text = getString(R.string.text_company)
                binding.chipDistrict.text = getString(R.string.text_district)
                binding.chipDistrict.visibility = View.GONE
                districtId = null
                binding.chipDate.text = getString(R.string.text_today)
                date = "today"
                month = null
                year = null
                companyId = null
                getReport()
            }
        })
        listToolbarDialogFragment.show(supportFragmentManager, "category-selection-dialog")
    }

    /**
     * Sets month and year from the chosen item and clears company and district. date keeps its
     * current value, which is "custom" when this dialog is reached from the date dialog.
     */
    private fun showCustomDateDialog(data:List<MapFilterCustomDate>) {
        val listToolbarDialogFragment = ListBottomSheet.newInstance(data,getString(R.string.text_tapis_tarikh))
        listToolbarDialogFragment.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterCustomDate> {
            override fun onBottomSheetItemClicked(item: MapFilterCustomDate) {
                month = item.month
                year = item.year
                binding.chipDate.text = item.name
                binding.chipCompany.text = getString(R.string.text_company)
                companyId = null
                binding.chipDistrict.text = getString(R.string.text_district)
                districtId = null
                getReport()
            }
        })
        listToolbarDialogFragment.show(supportFragmentManager, "custom-date-selection-dialog")
    }

    private fun showDateSelectionDialog(data:List<MapFilterDate>) {
        val listToolbarDialogFragment = ListBottomSheet.newInstance(data,getString(R.string.text_tapis_tarikh))
        listToolbarDialogFragment.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterDate> {
            override fun onBottomSheetItemClicked(item: MapFilterDate) {
                date = item.dateTypeId
                // date is already "custom" here, and no search runs until an item is picked in the
                // second dialog.
                if (item.dateTypeId == "custom") {
                    showCustomDateDialog(item.customDate)
                } else {
                    binding.chipDate.text = item.name
                    binding.chipCompany.text = getString(R.string.text_company)
                    companyId = null
                    binding.chipDistrict.text = getString(R.string.text_district)
                    districtId = null
                    month = null
                    year = null
                    getReport()
                }
            }
        })
        listToolbarDialogFragment.show(supportFragmentManager, "date-selection-dialog")
    }

    /**
     * Picking a company shows the district chip with its label reset and nulls districtId.
     */
    private fun showCompanySelectionDialog(data:List<MapFilterCompany>) {
        val listToolbarDialogFragment = ListBottomSheet.newInstance(data,getString(R.string.text_tapis_syarikat))
        listToolbarDialogFragment.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterCompany> {
            override fun onBottomSheetItemClicked(item: MapFilterCompany) {
                companyId = item.companyId
                binding.chipCompany.text = item.companyName
                binding.chipDistrict.visibility = View.VISIBLE
                binding.chipDistrict.text = getString(R.string.text_district)
                districtId = null
                getReport()
            }
        })
        listToolbarDialogFragment.show(supportFragmentManager, "company-selection-dialog")
    }

    /**
     * Picking a district shows the company chip with its label reset and nulls companyId.
     */
    private fun showDistrictSelectionDialog(data:List<MapFilterDistrict>) {
        val listToolbarDialogFragment = ListBottomSheet.newInstance(data,getString(R.string.text_tapis_district))
        listToolbarDialogFragment.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<MapFilterDistrict> {
            override fun onBottomSheetItemClicked(item: MapFilterDistrict) {
                districtId = item.districtId
                binding.chipDistrict.text = item.districtName
                binding.chipCompany.visibility = View.VISIBLE
                binding.chipCompany.text = getString(R.string.text_company)
                companyId = null
                getReport()
            }
        })
        listToolbarDialogFragment.show(supportFragmentManager, "district-selection-dialog")
    }

    /**
     * Only the setup happens here; the first search waits for onMapReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // SDK 30 and below request the legacy renderer and newer versions the latest one; the
        // renderer actually chosen is reported to onMapsSdkInitialized. It is requested before
        // super.onCreate, which inflates the map fragment.
        MapsInitializer.initialize(this, if (Build.VERSION.SDK_INT <= 30) MapsInitializer.Renderer.LEGACY else MapsInitializer.Renderer.LATEST, this)
        super.onCreate(savedInstanceState)

        // The cast expects the layout's map view to be a SupportMapFragment; the map itself
        // arrives later in onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // A null logged user fails both checks below, so the filters stay hidden.
        val loggedUser = preferenceProvider.loggedUser

        // Only users of company 0 or 1 may change the search filters
        filterVisibility = loggedUser?.companyId == 0 || loggedUser?.companyId == 1

        // render false hides all three chips until the first result arrives.
        showFilterView(false, filterVisibility)

        // The order matters: the center below is taken from index 0 or from the last index.
        stateCoordinates.add(LatLng(1.849508, 102.930238))
        stateCoordinates.add(LatLng(3.073838, 101.518347))
        stateCoordinates.add(LatLng(3.812632, 103.325620))
        stateCoordinates.add(LatLng(5.311692, 103.132415))
        stateCoordinates.add(LatLng(6.125397,102.238071))
        stateCoordinates.add(LatLng(3.7878824, 102.2404955))

        // The default state and map center depend on the application id
        centerMalaysia = if (packageName == "com.lapor.amona") {
            setDefaultFilter("Johor")
            stateCoordinates[0]
        } else {
            setDefaultFilter("Selangor")
            stateCoordinates[stateCoordinates.size-1]
        }

        // Each subscription is added to compositeDisposable so onDestroy can dispose it.
        compositeDisposable.add(binding.closeButton.clicks().subscribe {
            finish()
        })

        compositeDisposable.add(binding.chipState.clicks().subscribe {
            mapFilter?.let {
                if (it.state.isNotEmpty()) {
                    showStateSelectionDialog(it.state)
                }
            }
        })

        compositeDisposable.add(binding.chipCategory.clicks().subscribe {
            mapFilter?.let {
                if (it.category.isNotEmpty()) {
                    showCategorySelectionDialog(it.category)
                }
            }
        })

        // Passes the filter's date list to showCustomDateDialog.
        compositeDisposable.add(binding.chipDate.clicks().subscribe {
            mapFilter?.let {
                if (it.date.isNotEmpty()) {
                    showCustomDateDialog(it.date)
                }
            }
        })

        compositeDisposable.add(binding.chipCompany.clicks().subscribe {
            mapFilter?.let {
                if (it.company.isNotEmpty()) {
                    showCompanySelectionDialog(it.company)
                }
            }
        })

        compositeDisposable.add(binding.chipDistrict.clicks().subscribe {
            mapFilter?.let {
                if (it.district.isNotEmpty()) {
                    showDistrictSelectionDialog(it.district)
                }
            }
        })
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySearchMapBinding = { ActivitySearchMapBinding.inflate(it) }

    /**
     * Runs after getMapAsync. The map is stored before centering and searching because those
     * helpers skip their work while googleMap is null.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        centerTheMap(centerMalaysia)

        configMap(googleMap)

        googleMap.setOnMarkerClickListener {
            // Every marker gets a MapReport tag in addMarker, and this cast depends on it.
            val report = it.tag as MapReport

            centerTheMap(report.position, 12f)

            val bottomSheet = MapReportBottomSheet.newInstance(report)
            bottomSheet.setViewButtonAction {
                    startActivity(intentFactory.intentDetailReport(this, report.reportId))
            }
            bottomSheet.show(supportFragmentManager, "report-viewer")

            // Returning true consumes the click, so the SDK's default marker behaviour does not
            // run; the camera move above replaces it.
            true
        }

        getReport()
    }

    /**
     * Logs the renderer the SDK chose.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        Timber.d("render ${renderer.name}")
    }

    /**
     * Clears the subscriptions before the superclass teardown.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }


}
