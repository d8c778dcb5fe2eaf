/*
 * Runs a form that either creates a warning-site report or, in edit mode, changes the route and
 * section of an existing one. At start it disables the form and loads saved location data, or
 * fetches it from the server when no states are saved. bindLocationResponse then fills stateList
 * and categoryList and enables the form. The user picks a category, then a state, a district and a
 * route, and types a section. Every pick and every text change reruns validateForm, which is the
 * only place that enables the save button. Save either stores a local Report and opens the task
 * screen, or sends an edit request and finishes. The lateinit selections and the four boolean
 * flags are shared by all these steps and must be set before createReport or editWarningSite reads
 * them.
 */
package com.eldavel.ui

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.eldavel.base.BaseLocationActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.ActivityCreateWarningSiteBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ActiveTabEvent
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.Category
import com.eldavel.entity.District
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.Report
import com.eldavel.entity.Route
import com.eldavel.entity.State
import com.eldavel.entity.WarningEvent
import com.eldavel.location.AppLocation
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditWarningSiteBody
import com.eldavel.rest.response.LocationResponse
import com.eldavel.ui.dialog.RouteFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * BaseLocationActivity delivers location results through onSuccess and onFailure, and builds the
 * view from bindingInflater.
 */
class CreateWarningSiteActivity : BaseLocationActivity<ActivityCreateWarningSiteBinding>() {

    /**
     * Gives createReport a fallback position through lastUserPosition, and gives the user id to
     * the analytics event.
     */
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    /**
     * Set by bindReportMetadata or by the district sheet. openRouteSelection reads it only when
     * selectedRoute is non-empty, and that list is filled only after this field is set.
     */
    lateinit var districtSelected: District
    @Inject
    lateinit var reportViewModel: ReportViewModel
    /**
     * Set only by the category sheet, together with isSkopSelected. In create mode save stays
     * disabled until that flag is true, so createReport never reads this field unset.
     */
    private lateinit var selectedCategory: Category
    /**
     * Set together with isRouteSelected in bindRouteData and bindReportMetadata. validateForm
     * checks isInitialized before it reads the section bounds.
     */
    private lateinit var routeSelected: Route
    internal lateinit var selectedState: State
    /**
     * Holds only the states whose userState is true. The state and district pickers hand out these
     * same instances.
     */
    private val stateList = arrayListOf<State>()
    /**
     * Holds only the categories with isAmaranCategory, and feeds the scope-of-work sheet.
     */
    private val categoryList = arrayListOf<Category>()
    /**
     * Holds all routes of the chosen district, not a single route. RouteFragment reads this list
     * through loadRoute.
     */
    internal val selectedRoute = arrayListOf<Route>()
    /**
     * Holds every click and text subscription until onDestroy disposes of them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Both coordinates at 0.0 means no fix yet. createReport then falls back to the stored last
     * position.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * When true, a finished create also posts tab and warning events before closing.
     */
    private var isInstant = false
    /**
     * True while the range toggle is checked. The saved section then becomes "from-to", for
     * example "10-12".
     */
    private var isRangeSection = false
    private var isEditMode = false
    private var editMenuMode = 100
    /**
     * Stays null outside edit mode. In edit mode it supplies the district, route, section and
     * report id.
     */
    private var editMetaData: EditMetaData? = null
    /**
     * This flag and the three below feed validateForm. Only the create path needs
     * isLocationSelected and isSkopSelected.
     */
    internal var isLocationSelected = false
    private var isSkopSelected = false
    internal var isRouteSelected = false
    private var isValidSection = false


    /**
     * The extras are read first because the button and title texts depend on isEditMode. The form
     * stays disabled until location data or a position arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEditMode = intent.getBooleanExtra("extra-edit-mode", false)
        editMenuMode =
            intent.getIntExtra("extra-edit-menu-mode", 100)
        isInstant = intent.getBooleanExtra(EXTRA_INSTANT_CREATE, false)
        if (isEditMode) {
            // From API 33 the typed getParcelableExtra is used. Older versions use the untyped
            // call, where the safe cast turns a value of another type into null.
            editMetaData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra-edit-meta-data", EditMetaData::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("extra-edit-meta-data") as? EditMetaData
                }
            // The category is not edited, so the scope view is hidden and the edit-mode check in
            // validateForm ignores isSkopSelected.
            binding.scopeOfWorkView.hide()
        } else {
            binding.scopeOfWorkView.show()
        }
        binding.saveButton.text =
            getString(if (isEditMode) R.string.button_kemaskini else R.string.button_save)
        binding.titleTextView.text =
            if (isEditMode) getString(R.string.text_kemaskini) else getString(R.string.title_amaran_ditapak)
        startLocationUpdate()
        enableFrom(false)
        initHint()
        initForm()

        // An empty saved state list falls through to a server fetch with the same 5. Either path
        // ends in bindLocationResponse.
        reportViewModel.loadSavedLocationData(5) { response ->
            if (response.states.isNotEmpty()) {
                bindLocationResponse(response)
            } else {
                fetchLocation()
            }
        }

        // RxBinding textChanges emits the current text on subscribe, so validateForm runs once
        // here and the save button starts disabled.
        compositeDisposable.add(binding.fromSectionEditText.textChanges().subscribe {
            validateForm()
        })

        compositeDisposable.add(binding.toSectionEditText.textChanges().subscribe {
            validateForm()
        })
    }

    /**
     * stateList must be filled before bindReportMetadata runs, because that method searches it for
     * the edited district.
     */
    private fun bindLocationResponse(response: LocationResponse) {
        stateList.clear()
        stateList.addAll(response.states.filter { state -> state.userState })
        if (isEditMode) {
            bindReportMetadata()
        }
        extractCategoryData(response.categories)
        enableFrom(true)
    }

    /**
     * Rebuilds the earlier picks from editMetaData by matching districtId across all states, then
     * routeId within that district. If nothing matches, the lateinit fields stay unset and the
     * form shows its hints.
     */
    private fun bindReportMetadata() {
        val districtId = editMetaData?.districtId
        if (stateList.isNotEmpty()) {
            for (state in stateList) {
                for (district in state.districts) {
                    if (district.districtId == districtId) {
                        selectedState = state
                        districtSelected = district
                        break
                    }
                }
            }

            if (::selectedState.isInitialized && ::districtSelected.isInitialized) {
                binding.locationView.setTitle(districtSelected.districtName)
                val routeId = editMetaData?.routeId
                // Offers all routes of the district to the route picker, so the user can change
                // the route later.
                selectedRoute.addAll(districtSelected.routes)
                for (route in districtSelected.routes) {
                    if (route.routeId == routeId) {
                        routeSelected = route
                        break
                    }
                }
                if (::routeSelected.isInitialized) {
                    isRouteSelected = true
                    val sectionValue = String.format(
                        getString(R.string.text_helper_section),
                        routeSelected.fromSection,
                        routeSelected.toSection
                    )

                    // A dash marks a range. For example "12.5-14" splits into from "12.5" and to
                    // "14". Each setText fires textChanges, so validateForm reruns with
                    // routeSelected already set.
                    editMetaData?.section?.let { routeSection ->
                        if (routeSection.contains("-")) {
                            isRangeSection = true
                            binding.toggleGroupSection.check(R.id.rangeSection)
                            val fromToSection = routeSection.trim().split("-")
                            binding.fromSectionEditText.setText(fromToSection[0])
                            binding.toSectionEditText.setText(fromToSection[1])
                        } else {
                            binding.fromSectionEditText.setText(routeSection)
                            binding.toSectionEditText.setText(routeSection)
                        }
                    }


                    binding.sectionHelperView.text = sectionValue
                    binding.locationView.apply {
                        setSubTitle("${routeSelected.routeNumber} ${routeSelected.routeName}")
                        setSubTitleColor(R.color.black)
                    }
                }
            }
        }
    }

    /**
     * Falls back to the stored last position when no fix has arrived yet. If no position is stored
     * either, the method does nothing.
     */
    private fun createReport() {
        // set default location
        if (latitude == 0.0 && longitude == 0.0) {
            preferenceProvider.lastUserPosition?.let { position ->
                latitude = position.latitude
                longitude = position.longitude
            }
        }

        if (latitude != 0.0 && longitude != 0.0) {
            // Reports are created only when the device uses automatic time; otherwise a settings
            // dialog is shown.
            if (Util.isTimeAutomatic(this)) {
                val uid = UUID.randomUUID().toString()
                val categoryId =
                    if (selectedCategory.categoryId == 9) "sebelum#sebelum" else "sebelum"
                // These are the same objects held in stateList, so clearing them also empties the
                // lists kept there. The report carries the state and district without their nested
                // lists.
                selectedState.districts.clear()
                districtSelected.routes.clear()
                val section = if (isRangeSection) {
                    binding.fromSectionEditText.text.toString() + "-" + binding.toSectionEditText.text
                } else {
                    binding.fromSectionEditText.text.toString()
                }
                // The same timestamp goes into both time arguments of the Report.
                val curTime = System.currentTimeMillis()

                val report = Report(
                    uid,
                    selectedState,
                    districtSelected,
                    routeSelected,
                    selectedCategory,
                    section,
                    latitude,
                    longitude,
                    curTime,
                    curTime,
                    mutableListOf(),
                    mutableListOf(),
                    0,
                    categoryId,
                    1,
                    null,
                    mutableListOf(),
                    "",
                    "",
                    0,
                    0,
                    0,
                    mutableListOf(),
                    5
                )

                // The list event and the analytics event are sent before the local save starts.
                EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_WARNING_SITE))
                sendEvent(uid)
                reportViewModel.saveUserReport(report)

                // Null emissions are ignored. The task screen opens, and this activity finishes,
                // only once the saved report reads back non-null.
                reportViewModel.getReport(uid).observe(this) { report ->
                    report?.let {
                        startActivity(
                            intentFactory.createIntentWarningSiteTaskActivity(
                                this,
                                it
                            )
                        )
                        if (isInstant) {
                            EventBus.getDefault().post(ActiveTabEvent(2, false))
                            EventBus.getDefault().post(WarningEvent(1))
                        }
                        finish()
                    }
                }
            } else {
                DialogUtil.showTimeSettingDialog(this)
            }
        }
    }

    /**
     * Builds the section the same way createReport does. routeSelected is set here, because in
     * edit mode save is enabled only after isRouteSelected becomes true.
     */
    private fun editWarningSite() {
        val section = if (isRangeSection) {
            binding.fromSectionEditText.text.toString() + "-" + binding.toSectionEditText.text
        } else {
            binding.fromSectionEditText.text.toString()
        }
        val reportId = editMetaData?.reportId
        val routeId = routeSelected.routeId
        val body = EditWarningSiteBody("route", reportId, section, routeId)
        reportViewModel.editWarningSite(body).observe(this) { state ->
            state?.let {
                when (state.status) {
                    // While the request runs, the form and the button are disabled so a second
                    // submit can't start.
                    ResourceState.LOADING -> {
                        showProgress(true)
                        enableFrom(false)
                        enableButton(false)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        //send the event for amaran retaining the report id
                        EventBus.getDefault().post(AmaranEvent(true, editMetaData?.reportId))
                        // show message
                        Util.showMessage(this, state.data?.msg)
                        finish()
                    }
                    else -> {
                        showProgress(false)
                        enableFrom(true)
                        enableButton(true)
                        state.errorMessage?.show(this)
                    }
                }
            }

        }
    }

    /**
     * The tint follows the enabled state: black when enabled, disable_button when disabled.
     */
    private fun enableButton(isEnable: Boolean) {
        binding.saveButton.apply {
            this.isEnabled = isEnable
            backgroundTintList =
                if (this.isEnabled) {
                    ContextCompat.getColorStateList(this@CreateWarningSiteActivity, R.color.black)
                } else {
                    ContextCompat.getColorStateList(this@CreateWarningSiteActivity, R.color.disable_button)
                }
        }
    }

    /**
     * Switches only the inputs. The save button is controlled separately by validateForm through
     * enableButton.
     */
    private fun enableFrom(isEnable: Boolean) {
        binding.locationView.isEnabled = isEnable
        binding.scopeOfWorkView.isEnabled = isEnable
        binding.fromSectionEditText.isEnabled = isEnable
        binding.toSectionEditText.isEnabled = isEnable
    }

    private fun extractCategoryData(categories: List<Category>) {
        categoryList.clear()
        categories.forEach { category ->
            if (category.isAmaranCategory) {
                categoryList.add(category)
            }
        }
    }

    /**
     * Only the first location is used. It is also stored as lastUserPosition so a later create can
     * fall back to it.
     */
    override fun onSuccess(location: ArrayList<Location>) {
        if (location.isNotEmpty()) {
            enableFrom(true)
            latitude = location[0].latitude
            longitude = location[0].longitude
            preferenceProvider.lastUserPosition = LatLng(latitude, longitude)
        }
    }

    /**
     * The fields are disabled on failure when no earlier position is stored. A later
     * bindLocationResponse enables them again.
     */
    override fun onFailure(locationFailedEnum: AppLocation.LocationFailedEnum) {
        super.onFailure(locationFailedEnum)
        if (preferenceProvider.lastUserPosition == null) {
            enableFrom(false)
        }
    }

    override fun onContinuesUpdate(location: Location) {
        // Not Needed
    }

    /**
     * Asks for one fix instead of continuous updates, so onContinuesUpdate stays empty.
     */
    override fun onlyOneTime(): Boolean {
        return true
    }

    /**
     * 10000 ms, which is 10 seconds.
     */
    override fun updateInterval(): Long {
        return 10000L
    }

    /**
     * Used only when no saved states exist. A successful response goes through the same
     * bindLocationResponse path.
     */
    private fun fetchLocation() {
        reportViewModel.fetchReportLocation(5, false).observe(this) { state ->
            state?.let {
                when (state.status) {
                    ResourceState.LOADING -> showProgress(true)
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        state.data?.let { bindLocationResponse(it) }
                    }
                    else -> {
                        showProgress(false)
                        state.errorMessage?.show(this)
                    }
                }
            }
        }
    }

    private fun showProgress(isShow: Boolean) {
        when (isShow) {
            true -> binding.progressBarWarningSite.show()
            else -> binding.progressBarWarningSite.hide()
        }
    }

    /**
     * The subtitles show in the validation colour until a pick replaces them and turns them black.
     */
    private fun initHint() {
        binding.locationView.apply {
            setTitle(getString(R.string.title_lokasi))
            setSubTitle(getString(R.string.text_select_location))
            setSubTitleColor(R.color.validation_color)
        }

        binding.scopeOfWorkView.apply {
            setTitle(getString(R.string.text_skop_kerja))
            setSubTitle(getString(R.string.text_pilih_skop_kerja))
            setSubTitleColor(R.color.validation_color)
        }
    }

    /**
     * Before a route is chosen, the helper text shows the default value for both bounds.
     */
    private fun initForm() {
        val section =
            String.format(
                getString(R.string.text_helper_section),
                getString(R.string.default_section_value),
                getString(R.string.default_section_value)
            )
        binding.sectionHelperView.apply {
            text = section
            setTextColor(ContextCompat.getColorStateList(this@CreateWarningSiteActivity, R.color.black))
        }

        compositeDisposable.add(binding.backFab.clicks().subscribe {
            finish()
        })

        compositeDisposable.add(binding.scopeOfWorkView.clicks().subscribe {
            if (categoryList.isNotEmpty()) {
                showCategoryBottomSheet(categoryList)
            }
        })

        compositeDisposable.add(binding.locationView.clicks().subscribe {
            openLocationSelection()
        })

        // throttleFirst drops further taps within 600 ms of the first one. For example, two taps
        // 200 ms apart start only one save.
        compositeDisposable.add(binding.saveButton.clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            if (isEditMode) editWarningSite() else createReport()
        })

        // isRangeSection follows isChecked of the changed button. Hiding the to field does not
        // clear its text.
        binding.toggleGroupSection.addOnButtonCheckedListener { _, checkedId, isChecked ->
            isRangeSection = isChecked
            if (isChecked) {
                binding.toSectionEditText.show()
                binding.fromSectionEditText.hint = getString(R.string.hint_dari)
            } else {
                binding.toSectionEditText.hide()
                binding.fromSectionEditText.hint = getString(R.string.text_section)
            }
        }
    }

    /**
     * In create mode a category pick leads straight on to location selection. In edit mode it only
     * revalidates.
     */
    private fun showCategoryBottomSheet(categories: List<Category>) {
        val bottomSheet =
            ListBottomSheet.newInstance(categories, getString(R.string.text_pilih_skop_kerja))
        bottomSheet.setBottomSheetListener(object :
            ListBottomSheet.BottomSheetListener<Category> {
            override fun onBottomSheetItemClicked(data: Category) {
                isSkopSelected = true
                selectedCategory = data
                binding.scopeOfWorkView.apply {
                    setSubTitle(data.categoryName)
                    setSubTitleColor(R.color.black)
                }
                if (!isEditMode) {
                    openLocationSelection()
                }
                validateForm()
            }
        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-category")
    }

    /**
     * Edit mode skips state and district and opens the routes. Create mode needs a category first,
     * and skips the state sheet when there is only one state.
     */
    private fun openLocationSelection() {
        if (isEditMode) {
            openRouteSelection()
        } else {
            if (stateList.isNotEmpty() && ::selectedCategory.isInitialized) {
                if (stateList.size > 1) {
                    showStateBottomSheet(stateList)
                } else {
                    selectedState = stateList[0]
                    showDistrictBottomSheet(selectedState.districts)
                }
            } else {
                Util.showMessage(this, getString(R.string.toast_message_skop_of_work))
            }
        }
    }

    /**
     * Shows a message instead of the picker until a district has filled selectedRoute.
     */
    internal fun openRouteSelection() {
        if (selectedRoute.isNotEmpty()) {
            val routeFragment = RouteFragment.create(districtSelected.districtName)
            routeFragment.setRouteListener(object : RouteFragment.RouteListener {
                override fun loadRoute(): MutableList<Route> {
                    return selectedRoute
                }

                override fun onRouteSelected(route: Route) {
                    bindRouteData(route)
                }
            })
            routeFragment.show(supportFragmentManager, "brand-fragment")
        } else {
            Util.showMessage(this, "please select district first!")
        }
    }

    /**
     * The sheet gets copies with empty district lists. A pick is matched back by stateId to the
     * full instance. A state with no districts only sets selectedState.
     */
    private fun showStateBottomSheet(stateList: List<State>) {
        val updatedList = arrayListOf<State>()
        stateList.forEach { state -> updatedList.add(state.copy(districts = arrayListOf())) }
        val bottomSheet =
            ListBottomSheet.newInstance(updatedList, getString(R.string.text_pilih_negeri))
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<State> {
            override fun onBottomSheetItemClicked(data: State) {
                stateList.firstOrNull { data.stateId == it.stateId }?.let { state ->
                    selectedState = state
                    if (state.districts.isNotEmpty()) {
                        binding.locationView.apply {
                            setTitle(getString(R.string.title_lokasi))
                            setSubTitle(getString(R.string.text_select_location))
                            setSubTitleColor(R.color.validation_color)
                        }
                        isLocationSelected = false
                        validateForm()
                        if (!isEditMode) {
                            showDistrictBottomSheet(state.districts)
                        }
                    }
                }
            }
        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-state")
    }

    /**
     * The label text depends on packageName. The sheet gets copies with empty route lists, and a
     * pick is matched back by districtId to the full district.
     */
    internal fun showDistrictBottomSheet(districts: List<District>) {
        val districtName = if (packageName == "com.lapor.dal") {
            getString(R.string.text_division)
        } else {
            getString(R.string.text_district)
        }

        val updatedList = arrayListOf<District>()
        districts.forEach { district -> updatedList.add(district.copy(routes = arrayListOf())) }
        val message = String.format(getString(R.string.text_pilih_format), districtName)
        val bottomSheet = ListBottomSheet.newInstance(updatedList, message)
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<District> {
            override fun onBottomSheetItemClicked(data: District) {
                districts.firstOrNull { data.districtId == it.districtId }?.let { district ->
                    districtSelected = district
                    isLocationSelected = true
                    binding.locationView.setTitle(district.districtName)
                    // Only a district that has routes resets the section inputs and opens the
                    // route picker. The earlier route list and route pick are always cleared.
                    selectedRoute.clear()
                    isRouteSelected = false
                    if (district.routes.isNotEmpty()) {
                        selectedRoute.addAll(district.routes)
                        val sectionInfo = String.format(
                            getString(R.string.text_helper_section),
                            getString(R.string.default_section_value),
                            getString(R.string.default_section_value)
                        )
                        // Clearing these fields also fires textChanges, so the section validity
                        // resets before the route picker opens.
                        binding.fromSectionEditText.setText("")
                        binding.toSectionEditText.setText("")
                        binding.sectionHelperView.text = sectionInfo
                        binding.locationView.setSubTitle(getString(R.string.text_select_location))
                        openRouteSelection()
                    }
                    validateForm()
                }
            }
        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-district")
    }

    /**
     * Only the from field is range-checked, and routeSelected's fromSection and toSection must
     * parse as numbers. For example, with bounds 10 and 20, the value "15" turns the helper black
     * and "25" turns it red.
     */
    internal fun validateForm() {
        val section = binding.fromSectionEditText.text.toString()
        if (section.isNotEmpty() && isValidSection(section) && ::routeSelected.isInitialized) {
            val userEnterSection = section.toDouble()
            val minSection = routeSelected.fromSection.toDouble()
            val maxSection = routeSelected.toSection.toDouble()
            // a route spanning 0.0 to 0.0 accepts any section
            isValidSection =
                if (minSection == 0.0 && maxSection == 0.0) true else (minSection <= maxSection && userEnterSection >= minSection && userEnterSection <= maxSection)
            if (isValidSection) {
                binding.sectionHelperView.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            } else {
                binding.sectionHelperView.setTextColor(ContextCompat.getColorStateList(this, R.color.validation_color))
            }
        } else {
            // Empty text, a badly formed value or no route all count as invalid, but the helper
            // stays black. Red marks only an out-of-range number.
            isValidSection = false
            binding.sectionHelperView.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
        }

        // Edit mode needs only a route and a valid section. Create mode also needs a location and
        // a category.
        val isFormEmpty = if (isEditMode) {
            !isRouteSelected || !isValidSection
        } else {
            !isLocationSelected || !isRouteSelected || !isSkopSelected || !isValidSection
        }
        enableButton(!isFormEmpty)
    }

    /**
     * matches needs the whole string to fit: up to three digits and an optional decimal part of
     * one to three digits. For example "12.345" and ".5" pass, while "1234" and "12." fail.
     */
    private fun isValidSection(section: String): Boolean = Regex("\\d{0,3}(\\.\\d{1,3})?$")
        .matches(section)

    /**
     * Reads the lateinit selections, so it must run only after they are set, as it does in
     * createReport. user_id may be null.
     */
    private fun sendEvent(reportId: String) {
        val bundle = Bundle()
        bundle.putString("state", selectedState.stateName)
        bundle.putString("district", districtSelected.districtName)
        bundle.putInt("category", selectedCategory.categoryId)
        bundle.putString("route", routeSelected.routeName)
        bundle.putString("local_report_id", reportId)
        bundle.putString("user_id", preferenceProvider.loggedUser?.userId)
        FirebaseAnalytics.getInstance(this).logEvent("report_draft", bundle)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCreateWarningSiteBinding =
        ActivityCreateWarningSiteBinding::inflate

    /**
     * Subscriptions are disposed of before super.onDestroy, so no click or text callback reaches a
     * destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * For example, a route from "5" to "40" shows both bounds in the helper, clears the from field
     * and fills the to field with "40". The keyboard is then forced visible on the from field.
     */
    private fun bindRouteData(route: Route) {
        isRouteSelected = true
        routeSelected = route
        val sectionValue =
            String.format(getString(R.string.text_helper_section), route.fromSection, route.toSection)
        binding.sectionHelperView.text = sectionValue
        binding.locationView.apply {
            setSubTitleColor(R.color.black)
            setSubTitle("${route.routeNumber} - ${route.routeName}")
        }
        binding.fromSectionEditText.apply {
            setText("")
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        binding.toSectionEditText.setText(route.toSection)
        validateForm()
    }

    /**
     * This is the intent extra key that sets isInstant.
     */
    companion object {
        const val EXTRA_INSTANT_CREATE = "extra-instant-create"
    }

}
