/*
 * Collects the details needed to start a road inspection (work scope, state, district, route and a
 * section or section range) and either saves a new local inspection report or sends a section and
 * route update for an existing one. Startup reads the edit-mode, instant-create and draft extras,
 * then loads the states from the local store or the network; bindLocationData then fills the form
 * from the edit metadata or the draft. Bottom sheets chain category, state, district and route
 * choices, each writing shared selection fields and flags. Every input change ends in
 * validateForm, which alone enables the save button.
 */
package com.eldavel.ui

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.eldavel.base.BaseLocationActivity
import com.eldavel.bottomsheet.InspectionCategoryBottomSheet
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.ActivityCreateInspectionBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.District
import com.eldavel.entity.EditInspectionMetaData
import com.eldavel.entity.InspectionCategory
import com.eldavel.entity.InspectionCategoryItem
import com.eldavel.entity.InspectionDraft
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Route
import com.eldavel.entity.State
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.ui.dialog.RouteFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The lateinit selections are only set by the pickers or the bind methods, so code that reads them
 * checks isInitialized or runs after one of those paths.
 */
class CreateInspectionActivity : BaseLocationActivity<ActivityCreateInspectionBinding>() {

    /**
     * Holds the click and text-change subscriptions made in initForm; onDestroy clears them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Only states whose userState is true; entries are appended and never cleared.
     */
    private val stateList = mutableListOf<State>()
    private val categoryList = mutableListOf<InspectionCategory>()
    private lateinit var selectedState: State
    private var isInstant = false
    lateinit var districtSelected: District
    private lateinit var routeSelected: Route
    @Inject
    lateinit var inspectionViewModel: InspectionReportViewModel
    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    lateinit var selectedCategoryItem: InspectionCategoryItem
    lateinit var selectedCategory: InspectionCategory
    /**
     * These four flags feed validateForm; outside edit mode, all four must be true to enable save.
     */
    private var isLocationSelected = false
    private var isRouteSelected = false
    private var isScopeSelected = false
    private var isValidSection = false
    private var isRangeSection = false
    /**
     * 0.0 for both means no position yet; createReport then falls back to the stored last
     * position.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var automateDetection = false
    var isEditMode = false
    /**
     * Routes offered to RouteFragment. Whatever code fills this list sets districtSelected first,
     * so openRouteSelection can read the district name once the list is non-empty.
     */
    val selectedRoute = mutableListOf<Route>()
    private var editMetaData: EditInspectionMetaData? = null
    private var inspectionDraft: InspectionDraft? = null

    /**
     * On API 33 and later the typed getParcelableExtra overload is used; older versions use the
     * untyped one with a safe cast, so a missing or mismatched extra gives null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEditMode = intent.getBooleanExtra("extra-edit-mode", false)
        isInstant = intent.getBooleanExtra(EXTRA_INSTANT_CREATE, false)
        inspectionDraft = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_DRAFT, InspectionDraft::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_DRAFT) as? InspectionDraft
        }
        if (isEditMode) {
            editMetaData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra-edit-meta-data", EditInspectionMetaData::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extra-edit-meta-data") as? EditInspectionMetaData
            }
            // In edit mode the scope of work is not changeable, and validateForm ignores scope,
            // district and route flags.
            binding.scopeOfWorkView.hide()
        } else {
            binding.scopeOfWorkView.show()
        }
        binding.titleTextView.text = getString(if (isEditMode) R.string.text_laluan else R.string.text_inspection)
        startLocationUpdate()
        initHint()
        initForm()
        // The state list is fetched from the network only when no local categories exist. In that
        // case categoryList stays empty, so clicking the scope view opens nothing.
        val categories = inspectionViewModel.loadLocalInspectionCategory()
        if (categories.isEmpty()) {
            fetchLocation()
        } else {
            //load local
            reportViewModel.loadLocation { states ->
                bindLocationData(states)
            }
            categoryList.addAll(categories)
        }
    }

    override fun onlyOneTime() = true

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Left empty; the coordinates come only from onSuccess.
     */
    override fun onContinuesUpdate(location: Location) {

    }

    override fun onSuccess(locations: ArrayList<Location>) {
        super.onSuccess(locations)
        // Only the first location in the batch is used.
        if (locations.isNotEmpty()) {
            latitude = locations[0].latitude
            longitude = locations[0].longitude
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCreateInspectionBinding = {
        ActivityCreateInspectionBinding.inflate(it)
    }

    override fun updateInterval(): Long {
        // 10 * 1000 = 10 000 ms.
        return 10 * 1000
    }

    /**
     * Observes the LiveData from fetchReportLocation(0, false), showing progress while loading and
     * passing the returned states to bindLocationData on success; on any other status it shows the
     * error message, if there is one.
     */
    private fun fetchLocation() {
        val data = reportViewModel.fetchReportLocation(0, false)
        data.observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    it.data?.let { response ->
                        bindLocationData(response.states)
                    }
                }
                else -> {
                    showProgress(false)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Edit metadata and the draft are bound only after the states are in stateList, because both
     * look their district up there.
     */
    private fun bindLocationData(list: List<State>) {
        list.forEach {
            if (it.userState) {
                stateList.add(it)
            }
        }
        if (isEditMode) {
            //set meta data
            bindReportMetadata()
        }
        inspectionDraft?.let {
            bindReportDraft(it)
        }
    }

    /**
     * Restores a saved draft: finds the category holding an item with the draft's categoryId, then
     * the district by id across all user states, then the route by id in that district. Each step
     * runs only if the one before it matched. validateForm runs at the end whether or not anything
     * matched.
     */
    private fun bindReportDraft(draft: InspectionDraft) {
        val category = categoryList.firstOrNull {
            it.inspectionCategoryItems.any { item -> item.categoryId == draft.categoryId }
        }
        category?.let {
            isScopeSelected = true
            selectedCategory = category
            val selectedItem = category.inspectionCategoryItems.firstOrNull { item -> item.categoryId == draft.categoryId }
            selectedItem?.let {
                selectedCategoryItem = it
            }
            // The automation switch appears only for category item 1 when the app config enables
            // detection; a null config counts as disabled.
            val showAutomation = selectedCategoryItem.categoryId == INSPECTION_CATEGORY_R1
                    && (preferenceProvider.appConfig?.enableDetection ?: false)
            if (showAutomation) {
                binding.automationInput.show()
                binding.automationInput.setSwitch(draft.automate)
            } else {
                binding.automationInput.hide()
            }
            binding.scopeOfWorkView.apply {
                setSubTitle("${category.inspectionName} -  ${selectedCategoryItem.categoryName}")
                setSubTitleColor(R.color.black)
            }
        }
        val districtId = draft.districtId
        if (stateList.isNotEmpty()) {
            // The break leaves only the inner loop, so the remaining states are still scanned; if
            // a districtId appeared under two states, the later one would win.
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
                val routeId = draft.routId
                // Every route of the district is offered here, not only those with userRoute set
                // as in the district picker.
                selectedRoute.addAll(districtSelected.routes)
                for (route in districtSelected.routes) {
                    if (route.routeId == routeId) {
                        routeSelected = route
                        break
                    }
                }
                if (::routeSelected.isInitialized) {
                    isRouteSelected = true
                    val mFormat = getString(R.string.text_helper_section)
                    val description = String.format(mFormat, routeSelected.fromSection, routeSelected.toSection)
                    // setFocus clears the from field, so the draft's section values must be
                    // written after it.
                    setFocus()
                    val sectionStart = draft.sectionStart
                    // A draft without an end section falls back to the route's last section.
                    val sectionEnd = draft.sectionEnd ?: routeSelected.toSection
                    binding.fromSectionEditText.setText(sectionStart.toString())
                    binding.toSectionEditText.setText(sectionEnd.toString())
                    // Example: start 3.2 and end 5.0 gives a range, so the range button is checked
                    // and single is disabled; equal values stay in single mode.
                    isRangeSection = sectionEnd.toDouble() > sectionStart.toDouble()
                    if (isRangeSection) {
                        binding.toggleGroupSection.check(R.id.rangeSection)
                        binding.singleSection.setEnabled(false)
                    }
                    binding.sectionHelperView.text = description
                    binding.locationView.apply {
                        setTitle(districtSelected.districtName)
                        setSubTitle("${routeSelected.routeNumber} - ${routeSelected.routeName}")
                        setSubTitleColor(R.color.black)
                    }
                    isLocationSelected = true
                }

            }
        }
        validateForm()
    }

    /**
     * Same district and route lookup as bindReportDraft, but driven by the edit metadata. A null
     * id skips every candidate, so nothing is selected. validateForm is called only when a route
     * was found.
     */
    private fun bindReportMetadata() {
        val districtId = editMetaData?.districtId
        if (stateList.isNotEmpty()) {
            for (state in stateList) {
                for (district in state.districts) {
                    if (districtId == null || district.districtId != districtId) continue
                    selectedState = state
                    districtSelected = district
                    break
                }
            }

            //selected district
            if (::selectedState.isInitialized && ::districtSelected.isInitialized) {
                val routeId = editMetaData?.routeId
                selectedRoute.addAll(districtSelected.routes)
                for (route in districtSelected.routes) {
                    if (routeId == null || route.routeId != routeId) continue
                    routeSelected = route
                    break
                }
                if (::routeSelected.isInitialized) {
                    isRouteSelected = true
                    val mFormat = getString(R.string.text_helper_section)
                    val description = String.format(mFormat, routeSelected.fromSection, routeSelected.toSection)
                    editMetaData?.let { meta ->
                        if (meta.section.contains("-")) {
                            //range
                            val split = meta.section.split("-")
                            val start = split[0].trim()
                            val end = split[1].trim()
                            binding.fromSectionEditText.setText(start)
                            binding.toSectionEditText.setText(end)
                            isRangeSection = end.toDouble() > start.toDouble()
                            if (isRangeSection) {
                                binding.toggleGroupSection.check(R.id.rangeSection)
                                binding.singleSection.setEnabled(false)
                            }
                        } else {
                            binding.fromSectionEditText.setText(meta.section.trim())
                        }
                    }

                    binding.sectionHelperView.text = description
                    binding.locationView.apply {
                        setTitle(districtSelected.districtName)
                        setSubTitle("${routeSelected.routeNumber} - ${routeSelected.routeName}")
                    }
                    validateForm()
                }
            }

        }
    }

    /**
     * Sets the helper text to the default range, subscribes every form control and wires the
     * section toggle and automation switch. It must run before any bind method, because those call
     * check() on the toggle group and rely on this listener.
     */
    private fun initForm() {
        val mFormat = getString(R.string.text_helper_section)
        val description = String.format(mFormat, getString(R.string.default_section_value), getString(R.string.default_section_value))
        binding.sectionHelperView.apply {
            text = description
            setTextColor(ContextCompat.getColorStateList(this@CreateInspectionActivity, R.color.black))
        }
        // backFab closes the screen without saving.
        compositeDisposable.add(
            binding.backFab.clicks()
                .subscribe {
                    finish()
                }
        )
        // textChanges emits the current text on subscribe, so validateForm also runs once at
        // startup for each field.
        compositeDisposable.add(
            binding.fromSectionEditText.textChanges()
                .subscribe {
                    validateForm()
                }
        )
        compositeDisposable.add(
            binding.toSectionEditText.textChanges()
                .subscribe {
                    validateForm()
                }
        )


        compositeDisposable.add(
            binding.scopeOfWorkView.clicks()
                .subscribe {
                    if (categoryList.isNotEmpty()) showInspectionCategoryBottomSheet(categoryList)
                }
        )

        // In edit mode the district is fixed by the metadata, so only the route can be changed.
        compositeDisposable.add(
            binding.locationView.clicks()
                .subscribe {
                    if (isEditMode) {
                        openRouteSelection()
                    } else {
                        openLocationSelection()
                    }
                }
        )

        // throttleFirst drops further taps for 600 ms after one is handled, so a quick double tap
        // cannot save twice.
        compositeDisposable.add(
            binding.saveButton.clicks()
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (isEditMode) {
                        editReport()
                    } else {
                        createReport()
                    }
                }
        )
        // The listener takes isRangeSection from isChecked whichever button fired it; in range
        // mode the to field is shown and the from hint changes to the "from" wording.
        binding.toggleGroupSection.addOnButtonCheckedListener { _, _, isChecked ->
            //range
            isRangeSection = isChecked
            if (isChecked) {
                binding.toSectionEditText.show()
                binding.fromSectionEditText.hint = getString(R.string.hint_dari)
            } else {
                binding.toSectionEditText.hide()
                binding.fromSectionEditText.hint = getString(R.string.text_section)
            }

        }

        // Automation forces range mode and locks the single-section button; turning it off
        // re-enables single and selects it.
        binding.automationInput.onSwitchChange = {
            automateDetection = it
            binding.toggleGroupSection.check(if (it) R.id.rangeSection else R.id.singleSection)
            binding.singleSection.setEnabled(!it)
        }
    }

    /**
     * Saves the report only when a non-zero position is known and the device uses automatic time;
     * otherwise it shows the time-settings dialog, or does nothing if there is no position. After
     * saving it posts a ReportEvent, observes the stored report by its new UUID and opens the task
     * screen, either alone or as a task stack when isInstant is set.
     */
    private fun createReport() {
        if (latitude == 0.0 && longitude == 0.0) {
            //default auto load from last update
            val location = preferenceProvider.lastUserPosition
            location?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
        }
        // Both coordinates must be non-zero after the fallback.
        if (latitude != 0.0 && longitude != 0.0) {
            if (Util.isTimeAutomatic(this)) {
                val id = UUID.randomUUID().toString()
                val inspectionMode = if (automateDetection) INSPECTION_MODE_AUTOMATION else INSPECTION_MODE_MANUAL
                // The selected state and district are the same objects held in stateList, so
                // clearing their child lists here also empties them there; only the selections
                // themselves go into the report.
                selectedState.districts.clear()
                districtSelected.routes.clear()
                // In single mode the from value is stored as both start and end section.
                val report = InspectionReport(
                    reportUuid = id,
                    state = selectedState,
                    district = districtSelected,
                    route = routeSelected,
                    category = selectedCategory,
                    categoryItem = selectedCategoryItem,
                    startSection = binding.fromSectionEditText.text.toString(),
                    endSection = if (isRangeSection) binding.toSectionEditText.text.toString() else binding.fromSectionEditText.text.toString(),
                    latitude = latitude,
                    longitude = longitude,
                    createdAt = System.currentTimeMillis(),
                    updatedAt = System.currentTimeMillis(),
                    inspectionMode = inspectionMode
                )
                inspectionViewModel.saveInspectionReport(report)
                EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_INSPECTION))
                // The activity finishes only when the observed report is non-null.
                val reportInspection = inspectionViewModel.getReport(id)
                reportInspection.observe(this) { inspectionReport ->
                    inspectionReport?.let {
                        if (!isInstant) {
                            //normal flow
                            startActivity(intentFactory.createIntentInspectionReportTaskActivity(this, it))
                        } else {
                            startActivities(intentFactory.createTaskStackBuilderInspectionTaskActivity(this, it).intents)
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
     * Sends the edit with section set to the from value and section_end set to the to value in
     * range mode, otherwise to the from value again. Example: range 4 to 6 sends "4" and "6";
     * single 4 sends "4" twice. Only a success posts InspectionReportEvent and closes the screen;
     * any other non-loading status just hides progress.
     */
    private fun editReport() {
        val section1 = binding.fromSectionEditText.text.toString()
        val section2 = binding.toSectionEditText.text.toString()
        val section = if (isRangeSection) section2 else section1
        val reportId = editMetaData?.reportId
        val body = EditInspectionBody(
            type = "route", inspection_id = reportId,
            section = binding.fromSectionEditText.text.toString(), section_end = section,
            route_id = routeSelected.routeId
        )
        val data = inspectionViewModel.updateInspection(body)
        data.observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    EventBus.getDefault().post(DetailInspectionActivity.InspectionReportEvent(true))
                    finish()
                }
                else -> showProgress(false)
            }
        }
    }

    /**
     * Both pickers start with the validation colour until a choice is made.
     */
    private fun initHint() {
        binding.apply {
            locationView.setTitle(getString(R.string.title_lokasi))
            locationView.setSubTitle(getString(R.string.text_select_location))
            locationView.setSubTitleColor(R.color.validation_color)
            scopeOfWorkView.setTitle(getString(R.string.text_skop_kerja))
            scopeOfWorkView.setSubTitle(getString(R.string.text_pilih_skop_kerja))
            scopeOfWorkView.setSubTitleColor(R.color.validation_color)
        }
    }

    /**
     * With one user state, the state sheet is skipped and that state's user districts are shown
     * directly; with none, nothing opens.
     */
    fun openLocationSelection() {
        if (stateList.isNotEmpty()) {
            if (stateList.size > 1) {
                //multi
                showStateBottomSheet(stateList)
            } else {
                selectedState = stateList[0]
                val districts = stateList[0].districts.filter {
                    it.userDistrict
                }
                showDistrictBottomSheet(districts)
            }
        }
    }

    fun openRouteSelection() {
        // Without routes, the user is asked to select a district first.
        if (selectedRoute.isNotEmpty()) {
            RouteFragment.create(districtSelected.districtName).apply {
                setRouteListener(object : RouteFragment.RouteListener {
                    override fun loadRoute(): MutableList<Route> {
                        return selectedRoute
                    }

                    override fun onRouteSelected(route: Route) {
                        bindRouteData(route)
                    }

                })
                show(supportFragmentManager, "brand-fragment")
            }
        } else {
            Util.showMessage(this, getString(R.string.text_message_select_district))
        }
    }

    /**
     * The "division" label is used only for the com.lapor.dal package; every other package uses
     * "district".
     */
    fun showDistrictBottomSheet(data: List<District>) {
        val mDistricts = if (packageName == "com.lapor.dal") {
            getString(R.string.text_division)
        } else {
            getString(R.string.text_district)
        }
        //list copies without routes
        val temp = data.map { it.copy(routes = ArrayList()) }
        val mFormat = getString(R.string.text_pilih_format)
        val title = String.format(mFormat, mDistricts)
        ListBottomSheet.newInstance(temp, title).apply {
            setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<District> {
                override fun onBottomSheetItemClicked(data: District) {
                    // data(...) searches the original list passed to this method, not the
                    // route-less copies.
                    val dataDistrict = data(data.districtId)
                    dataDistrict?.let {
                        isLocationSelected = true
                        // Picking a district drops any earlier route, so save stays disabled until
                        // a new route is chosen.
                        isRouteSelected = false
                        districtSelected = it
                        //get route
                        selectedRoute.clear()
                        if (it.routes.isNotEmpty()) {
                            selectedRoute.addAll(it.routes.filter { route -> route.userRoute })
                        }
                        openRouteSelection()
                    }
                    validateForm()
                }

                private fun data(districtId: Int): District? {
                    return data.firstOrNull {
                        it.districtId == districtId
                    }
                }

            })
        }.show(supportFragmentManager, "bottom-sheet-district")
    }

    /**
     * Stores the chosen route, shows its section bounds and fills the to field with the route's
     * last section. Example: a route from 0 to 25 shows those bounds and puts "25" in the to
     * field, while the cleared from field waits for input.
     */
    private fun bindRouteData(route: Route) {
        isRouteSelected = true
        routeSelected = route
        val mFormat = getString(R.string.text_helper_section)
        val description = String.format(mFormat, routeSelected.fromSection, routeSelected.toSection)
        binding.sectionHelperView.text = description
        binding.locationView.apply {
            setTitle(districtSelected.districtName)
            setSubTitle("${routeSelected.routeNumber} - ${routeSelected.routeName}")
            setSubTitleColor(R.color.black)
        }
        setFocus()
        binding.toSectionEditText.setText(routeSelected.toSection)
        validateForm()
    }

    /**
     * Clears the from field and forces the soft keyboard visible so the user can type the start
     * section right away.
     */
    private fun setFocus() {
        binding.fromSectionEditText.apply {
            setText("")
            setFocusable(true)
            setFocusableInTouchMode(true)
            requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun showStateBottomSheet(data: List<State>) {
        // As with districts, the sheet shows copies without districts, and the click looks the
        // original state up by stateId.
        val temp = data.map { it.copy(districts = ArrayList()) }
        val title = getString(R.string.text_pilih_negeri)
        ListBottomSheet.newInstance(temp, title).apply {
            setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<State> {
                override fun onBottomSheetItemClicked(data: State) {
                    val dataState = data(data.stateId)
                    dataState?.let {
                        selectedState = dataState
                        // In edit mode, or when the state has no districts, choosing a state opens
                        // nothing further.
                        if (selectedState.districts.isNotEmpty()) {
                            val districts = selectedState.districts.filter { dis -> dis.userDistrict }
                            if (!isEditMode) {
                                showDistrictBottomSheet(districts)
                            }
                        }
                    }
                }

                private fun data(stateId: Int): State? {
                    return data.firstOrNull { it.stateId == stateId }
                }

            })
        }.show(supportFragmentManager, "bottom-sheet-state")
    }

    private fun showInspectionCategoryBottomSheet(data: MutableList<InspectionCategory>) {
        // Names are qualified with this@CreateInspectionActivity so they resolve to the activity
        // rather than to the sheet that apply makes the receiver.
        InspectionCategoryBottomSheet.newInstance(data, true).apply {
            setListener(object : InspectionCategoryBottomSheet.Listener {
                override fun onInspectionCategorySelected(category: InspectionCategory, inspectionCategoryItem: InspectionCategoryItem) {
                    dismiss()
                    isScopeSelected = true
                    selectedCategory = category
                    selectedCategoryItem = inspectionCategoryItem
                    // Choosing a category that does not allow automation resets the switch and
                    // automateDetection and re-enables single mode, so a previous automated choice
                    // cannot carry over.
                    val isAutomation = inspectionCategoryItem.categoryId == INSPECTION_CATEGORY_R1
                            && (preferenceProvider.appConfig?.enableDetection ?: false)
                    if (isAutomation) {
                        this@CreateInspectionActivity.binding.automationInput.show()
                    } else {
                        this@CreateInspectionActivity.binding.automationInput.hide()
                        this@CreateInspectionActivity.binding.automationInput.setSwitch(false)
                        this@CreateInspectionActivity.automateDetection = false
                        this@CreateInspectionActivity.binding.singleSection.setEnabled(true)
                    }
                    this@CreateInspectionActivity.binding.scopeOfWorkView.apply {
                        setSubTitle("${category.inspectionName} -  ${inspectionCategoryItem.categoryName}")
                        setSubTitleColor(R.color.black)
                    }
                    // Outside edit mode the location picker opens straight after, chaining
                    // category to state to district to route.
                    if (!isEditMode) {
                        openLocationSelection()
                    }
                }

            })
        }.show(supportFragmentManager, "bottom-sheet-inspection-category")
    }

    /**
     * Checks the section text format, then, when a route is selected, whether the numbers fit the
     * route. Example: route 10 to 20 in range mode, from 12 and to 15 is valid; to 25 fails, and
     * so does from 16 with to 14. A route end of 0 means no upper bound. The helper text turns
     * black only when valid, and the save button is enabled from the result.
     */
    fun validateForm() {
        val from = binding.fromSectionEditText.text.toString()
        val end = binding.toSectionEditText.text.toString()
        var isSection1Valid = from.isNotEmpty() && isValidSection(from)
        var isSection2Valid = if (!isRangeSection) {
            true
        } else {
            end.isNotEmpty() && isValidSection(end)
        }
        val color = R.color.validation_color
        if (::routeSelected.isInitialized && (isSection1Valid && isSection2Valid)) {
            val minRoute = routeSelected.fromSection.toDouble()
            val maxRoute = routeSelected.toSection.toDouble()
            val section1 = from.toDouble()
            // In single mode the end equals the start, so only the route bounds apply.
            val section2 = if (isRangeSection) end.toDouble() else section1
            isSection2Valid = if (maxRoute != 0.0) {
                minRoute <= section1 && section1 <= section2 && section2 >= section1 && section2 <= maxRoute
            } else {
                minRoute <= section1 && section1 <= section2 && section2 >= section1
            }
            isValidSection = isSection2Valid
            val color2 = if (isSection2Valid) R.color.black else color
            binding.sectionHelperView.setTextColor(ContextCompat.getColorStateList(this@CreateInspectionActivity, color2))
        } else {
            isValidSection = false
            binding.sectionHelperView.setTextColor(ContextCompat.getColorStateList(this@CreateInspectionActivity, color))
        }
        // Edit mode needs only a valid section, because the district, route and scope come from
        // the existing report.
        val enable = if (isEditMode) {
            isValidSection
        } else {
            isLocationSelected && isRouteSelected && isScopeSelected && isValidSection
        }

        enableButton(enable)
    }

    /**
     * Besides enabling the button, its tint switches between black and the disabled colour.
     */
    private fun enableButton(isEnable: Boolean) {
        binding.saveButton.apply {
            setEnabled(isEnable)
            backgroundTintList = if (isEnable) {
                ContextCompat.getColorStateList(this@CreateInspectionActivity, R.color.black)
            } else {
                ContextCompat.getColorStateList(this@CreateInspectionActivity, R.color.disable_button)
            }
        }
    }

    private fun showProgress(loading: Boolean = false) {
        binding.progressBarWarningSite.apply {
            if (loading) show() else hide()
        }
    }

    /**
     * The whole string must match: up to three digits with an optional part of one to three
     * decimal places. "12.345" and ".5" pass, while "1234" and "12." fail; empty input is rejected
     * earlier by the callers.
     */
    private fun isValidSection(value: String): Boolean {
        val regex = Regex("\\d{0,3}(\\.\\d{1,3})?$")
        return regex.matches(value)
    }

    companion object {
        const val EXTRA_INSTANT_CREATE = "extra-instant-create"
        const val EXTRA_DRAFT = "extra-draft"
        /**
         * Category item id that permits automated detection.
         */
        const val INSPECTION_CATEGORY_R1 = 1
        /**
         * Values stored as inspectionMode on the saved report: 1 for manual, 2 when automation is
         * on.
         */
        const val INSPECTION_MODE_MANUAL = 1
        const val INSPECTION_MODE_AUTOMATION = 2
    }
}
