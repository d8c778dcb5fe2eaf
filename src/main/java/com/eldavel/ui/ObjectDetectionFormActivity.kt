/*
 * Collects the location, route and section range for a new inspection report, then saves it. On
 * create, it starts a location request, disables the form and loads report locations through
 * reportViewModel. Only states flagged userState are kept, and the form is enabled when any remain
 * or when a location fix arrives. Selection runs from the state sheet to the district sheet to the
 * route picker, and each step writes the lateinit selections that later steps and createReport
 * read. Text changes and route picks feed validateForm, which sets the save button's look. A save
 * click builds the report, stores it and opens the task screen once the stored report can be read
 * back.
 */
package com.eldavel.ui

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.eldavel.base.BaseLocationActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityObjectDetectionFormBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.District
import com.eldavel.entity.InspectionCategory
import com.eldavel.entity.InspectionCategoryItem
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Route
import com.eldavel.entity.State
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.dialog.RouteFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ObjectDetectionFormActivity : BaseLocationActivity<ActivityObjectDetectionFormBinding>() {

    /**
     * Supplies the generated inflate function for the layout binding that the rest of this class
     * reads through binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityObjectDetectionFormBinding
        get() = ActivityObjectDetectionFormBinding::inflate

    companion object {
        const val THRESHOLD_MILLIS = 600L
    }
    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var inspReportViewModel: InspectionReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    /**
     * Set by the state sheet, or directly in openLocationSelection when exactly one user state
     * exists.
     */
    private lateinit var selectedState: State
    private val stateList: MutableList<State> = mutableListOf()
    private lateinit var districtSelected: District
    /**
     * Holds the chosen district's routes that carry userRoute, cleared and refilled on each
     * district pick; openRouteSelection treats an empty list as no district chosen.
     */
    private val selectedRoute: MutableList<Route> = mutableListOf()
    private lateinit var routeSelected: Route
    /**
     * Passed to fetchReportLocation; nothing here reassigns it, so it stays 0.
     */
    private var reportMode: Int = 0

    // form
    private var isLocationSelected = false
    private var isRouteSelected = false
    private var isSkopSelected = false
    /**
     * Result of the last range check in validateForm, one of the four flags that are ANDed to pick
     * the save button's state.
     */
    private var isValidSection = false

    //location
    private var latitude: Double = 0.0
    /**
     * A value of 0.0 in both coordinates means there is no fix yet, and createReport then falls
     * back to the stored last user position.
     */
    private var longitude: Double = 0.0

    private lateinit var selectedCategory: InspectionCategory
    private lateinit var selectedCategoryItem: InspectionCategoryItem

    /**
     * Refilled with the fetched inspection categories on each successful load.
     */
    private val categoryList: MutableList<InspectionCategory> = mutableListOf()

    /**
     * Holds the click and text subscriptions made in initForm so onDestroy can end them all
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        startLocationUpdate()
        // The inputs start disabled and are enabled by a fix in onSuccess or by a load that leaves
        // at least one user state.
        enableFrom(false)
        initHint()
        initForm()
        fetchLocation()
    }

    private fun fetchLocation() {
        // The observer can fire repeatedly: LOADING shows the bar, SUCCESS hides it and rebuilds
        // the lists, and any other status hides it and shows the error message when one is
        // present.
        reportViewModel.fetchReportLocation(reportMode, false).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.let { data ->
                        //filter state user
                        stateList.clear()
                        // Example: three states with one flagged userState leave a list of one,
                        // and openLocationSelection then skips the state sheet.
                        val states = data.states
                        states.forEach { state ->
                            if (state.userState) {
                                stateList.add(state)
                            }
                        }
                        // Clearing before adding keeps repeated SUCCESS emissions from duplicating
                        // categories.
                        categoryList.clear()
                        categoryList.addAll(data.inspectionCategory)
                        // An empty filtered list disables the inputs, even if an earlier location
                        // fix had enabled them.
                        enableFrom(stateList.isNotEmpty())
                    }
                }

                else -> {
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Called with no argument to hide the bar.
     */
    private fun showProgress(showProgress: Boolean = false) {
        binding.createReportProgressBar.visibility =
            if (showProgress) View.VISIBLE else View.GONE
    }

    private fun initForm() {
        binding.locationEditText.apply {
            // TYPE_NULL with no touch focus keeps the keyboard closed, so the field acts as a
            // button whose click opens the picker.
            inputType = EditorInfo.TYPE_NULL
            setText(getString(R.string.text_select))
            isFocusableInTouchMode = false
        }
        //reveal layout
        binding.locationLayout.visibility = View.VISIBLE

        binding.ruteEditText.apply {
            inputType = EditorInfo.TYPE_NULL
            setText(getString(R.string.text_select))
            isFocusableInTouchMode = false
        }
        with(compositeDisposable) {
            add(binding.locationEditText.clicks().subscribe {
                openLocationSelection()
            })
            add(binding.ruteEditText.clicks().subscribe {
                openRouteSelection()
            })
            add(binding.fromSectionEditText.textChanges().subscribe {
                validateForm()
            })
            add(binding.toSectionEditText.textChanges().subscribe {
                validateForm()
            })
            // throttleFirst lets the first click through and drops further clicks for 600 ms, so a
            // double tap does not create two reports.
            add(binding.saveButton.clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
                createReport()
            })
        }
        binding.saveButton.text = getString(R.string.button_teruskan)
    }



    private fun createReport() {
        // Example: with no fix (0.0, 0.0) and a stored position of (2.5, 100.5), the stored one is
        // used; with no stored position the coordinates stay at 0.0.
        if (latitude == 0.0 && longitude == 0.0) {
            val userLastPosition = preferenceProvider.lastUserPosition
            userLastPosition?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
        }
        // A coordinate of exactly 0.0 on either axis counts as missing, and the method returns
        // without saving or showing anything.
        if (latitude == 0.0 || longitude == 0.0)
            return
        // Saves only when the device uses automatic time, because both timestamps come from
        // System.currentTimeMillis; otherwise the time settings dialog is shown.
        if (Util.isTimeAutomatic(this)) {
            // The fresh UUID is the report id and is used again below to read the saved report
            // back.
            val reportId = UUID.randomUUID().toString()
            val createdReport = InspectionReport(
                reportId,
                selectedState,
                districtSelected,
                routeSelected,
                selectedCategory,
                selectedCategoryItem,
                binding.fromSectionEditText.text.toString(),
                binding.toSectionEditText.text.toString(),
                latitude,
                longitude,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
            inspReportViewModel.saveInspectionReport(createdReport)
            // Announces the new inspection report on the default EventBus before the read-back
            // finishes.
            EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_INSPECTION))
            // Null emissions are ignored; the first non-null report opens the task activity with
            // that report and finishes this screen.
            inspReportViewModel.getReport(reportId).observe(this) {
                if (it != null) {
                    startActivity(
                        intentFactory.createIntentInspectionReportTaskActivity(
                            this@ObjectDetectionFormActivity,
                            it
                        )
                    )
                    finish()
                }
            }

        } else {
            DialogUtil.showTimeSettingDialog(this)
        }

    }

    private fun initHint() {
        binding.locationLayout.hint = getString(R.string.hint_dimanakah_lokasi_laporan_anda)
        binding.ruteLayout.hint = getString(R.string.hint_sila_pilih_laluan_bagi_lokasi_ini)
    }


    private fun openLocationSelection() {
        if (stateList.isNotEmpty()) {
            // More than one state opens the state sheet; exactly one skips it and goes straight to
            // that state's user districts.
            if (stateList.size > 1) {
                showStateBottomSheet(stateList)
            } else {
                selectedState = stateList[0]
                val districtList = mutableListOf<District>()
                selectedState.districts.forEach {
                    if (it.userDistrict)
                        districtList.add(it)
                }
                showDistrictBottomSheet(districtList)
            }
        }
    }

    private fun openRouteSelection() {
        // An empty list covers both the case where no district is picked and a district with no
        // user routes; both show the select-district message.
        if (selectedRoute.isEmpty()) {
            Util.showMessage(
                this,
                getString(R.string.text_message_select_district)
            )
        } else {
            val routeFragment = RouteFragment.create(districtSelected.districtName)
            // loadRoute hands the fragment the current filtered list, and onRouteSelected writes
            // the choice back into this activity's fields.
            routeFragment.routeListener = (object: RouteFragment.RouteListener {
                override fun loadRoute(): List<Route> {
                    return selectedRoute
                }

                override fun onRouteSelected(route: Route) {
                    isRouteSelected = true
                    routeSelected = route
                    val sectionHelper = getString(R.string.text_helper_section)
                    // The section fields are prefilled with the route's own bounds, which
                    // validateForm accepts as a valid range when both are whole numbers.
                    val helperText = String.format(sectionHelper, route.fromSection, route.toSection)
                    binding.fromSectionEditText.setText(route.fromSection)
                    binding.toSectionEditText.setText(route.toSection)
                    binding.sectionHelperView.visibility = View.VISIBLE
                    binding.sectionHelperView.text = helperText
                    binding.ruteEditText.setText(route.routeNumber + " " + route.routeName)
                    validateForm()
                }

            })
            routeFragment.show(supportFragmentManager, "brand-fragment")
        }
    }

    private fun showDistrictBottomSheet(districtList: List<District>) {
        var title = getString(R.string.text_district)
        // One specific package name switches the title word from district to division; the chosen
        // word then fills the pick format string.
        if (packageName == "com.lapor.dal") {
            title = getString(R.string.text_division)
        }
        val pilihFormat = String.format(getString(R.string.text_pilih_format), title)
        val bottomSheet = ListBottomSheet.newInstance(districtList, pilihFormat)
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<District>{
            override fun onBottomSheetItemClicked(data: District) {
                districtSelected = data
                isLocationSelected = true
                binding.locationEditText.setText(data.districtName)
                // Picking a district clears the route list and the route and section fields left
                // from the previous choice. A district that has routes then opens the route picker
                // straight away.
                selectedRoute.clear()
                data.routes.forEach { route ->
                    if (route.userRoute)
                        selectedRoute.add(route)
                }
                binding.ruteEditText.setText(R.string.text_select)
                isRouteSelected = false
                binding.sectionHelperView.visibility = View.GONE
                binding.fromSectionEditText.setText("")
                binding.toSectionEditText.setText("")
                // This checks every route of the district, not the filtered list, so a district
                // whose routes all lack userRoute shows the select-district message instead of the
                // picker.
                if (data.routes.isNotEmpty()) {
                    openRouteSelection()
                }
                validateForm()
            }

        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-district")
    }

    private fun showStateBottomSheet(stateList: List<State>) {
        val title = getString(R.string.text_pilih_negeri)
        val bottomSheet = ListBottomSheet.newInstance(stateList, title)
        bottomSheet.setBottomSheetListener(object: ListBottomSheet.BottomSheetListener<State>{
            override fun onBottomSheetItemClicked(data: State) {
                selectedState = data
                // A state with no districts opens nothing, but selectedState has already changed.
                if (data.districts.isNotEmpty()) {
                    val districtWithUserList = mutableListOf<District>()
                    data.districts.forEach {
                        if (it.userDistrict) {
                            districtWithUserList.add(it)
                        }
                    }
                    showDistrictBottomSheet(districtWithUserList)
                }
            }

        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-state")
    }

    /**
     * Only the first location in the batch is used; an empty batch leaves the coordinates and the
     * form state untouched.
     */
    override fun onSuccess(locations: ArrayList<Location>) {
        super.onSuccess(locations)
        if (locations.isNotEmpty()) {
            enableFrom(true)
            latitude = locations[0].latitude
            longitude = locations[0].longitude
        }
    }

    private fun enableFrom(enabled: Boolean) {
        binding.locationEditText.isEnabled = enabled
        binding.ruteEditText.isEnabled = enabled
        binding.fromSectionEditText.isEnabled = enabled
        binding.toSectionEditText.isEnabled = enabled
    }

    private fun validateForm() {
        val fromSection = binding.fromSectionEditText.text.toString().trim()
        val toSection = binding.toSectionEditText.text.toString().trim()
        // Without a picked route there are no bounds to check against, so the section is marked
        // invalid.
        if (this::routeSelected.isInitialized) {
            if (fromSection.isNotEmpty() && !fromSection.contains(".") &&
                toSection.isNotEmpty() && !toSection.contains(".")) {
                val fromSkop = fromSection.toDouble()
                val toSkop = toSection.toDouble()
                val routeFrom = routeSelected.fromSection.toDouble()
                val routeTo = routeSelected.toSection.toDouble()
                // A route end of 0 means no upper bound. Example: a route from 10 to 50 accepts 12
                // to 40 but not 12 to 60, while a route from 10 to 0 accepts 12 to 60.
                isValidSection = if (routeTo != 0.0)
                    routeFrom <= fromSkop && fromSkop <= toSkop && toSkop >= fromSkop && toSkop <= routeTo
                else
                    routeFrom <= fromSkop && fromSkop <= toSkop && toSkop >= fromSkop
            } else {
                isValidSection = false
            }
        } else {
            isValidSection = false
        }
        // All four flags must be true for the save button to get its enabled state and primary
        // tint.
        enableButton(isLocationSelected && isRouteSelected && isSkopSelected && isValidSection)
    }

    /**
     * Left empty; coordinates are stored only in onSuccess.
     */
    override fun onContinuesUpdate(location: Location) {

    }

    override fun onDestroy() {
        // Disposing before super ends the view subscriptions together with the activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Update interval in milliseconds, reported to the base location activity.
     */
    override fun updateInterval(): Long = 10000L

    override fun onlyOneTime(): Boolean = true

    /**
     * Enable or disable the save button
     * @param enable true if enabled otherwise false
     */
    private fun enableButton(enable: Boolean) {
        // Both branches set isEnabled from the argument and differ only in tint: colorPrimary when
        // enabled, disable_button otherwise.
        if (enable) {
            binding.saveButton.isEnabled = enable
            binding.saveButton.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorPrimary)
        } else {
            binding.saveButton.isEnabled = enable
            binding.saveButton.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.disable_button)
        }
    }

}
