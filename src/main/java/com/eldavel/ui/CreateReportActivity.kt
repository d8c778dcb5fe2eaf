/*
 * Runs a form that creates a new report or edits an existing one by collecting weather, work scope
 * (category), state, district, route and a numeric section. Location data is a tree of states
 * holding districts holding routes; it comes from reportViewModel.loadLocation or, when that is
 * empty, from fetchLocation, and setFormData then fills stateList and categoryList, prefills edit
 * metadata or program parameters and enables the form. In create mode each picker opens the next
 * one (weather, scope, state, district, route), and every choice sets shared flags that
 * validateForm combines to enable the save button. Saving in good weather stores a local draft and
 * opens a follow-up screen chosen by report type; any other weather posts the report to the
 * server, and edit mode sends an edit body instead. Results are broadcast on EventBus before the
 * screen finishes, and coordinates come from the location callbacks, with the last stored position
 * as a fallback.
 */
package com.eldavel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseLocationActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityCreateReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.Category
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.District
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.ProgramParam
import com.eldavel.entity.Report
import com.eldavel.entity.Route
import com.eldavel.entity.State
import com.eldavel.entity.Weather
import com.eldavel.location.AppLocation
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddReportBody
import com.eldavel.rest.body.EditReportBody
import com.eldavel.rest.body.EditWarningSiteBody
import com.eldavel.ui.dialog.RouteFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class CreateReportActivity : BaseLocationActivity<ActivityCreateReportBinding>() {

    companion object {
        /**
         * Matches up to three whole digits, optionally followed by a dot and one to three
         * decimals. For example, "7", "12.5" and "123.456" match, while "1234" and "1." do not. An
         * empty string also matches, so validateForm checks for emptiness first.
         */
        const val SECTION_REGEX_PATTERN = "\\d{0,3}(\\.\\d{1,3})?\$"

        /**
         * Intent extra keys read in onCreate. EXTRA_CREATE_REPORT carries one of the REPORT_MODE
         * codes and defaults to REPORT_MODE_DAILY when it is absent.
         */
        const val EXTRA_PROGRAM_PARAM = "extra-program-param"
        const val EXTRA_CREATE_REPORT = "extra-create-report"
        const val EXTRA_EDIT_META_DATA = "extra-edit-meta-data"
        const val EXTRA_EDIT_MODE = "extra-edit-mode"
        const val EXTRA_EDIT_MENU_MODE = "extra-edit-menu-mode"

        /**
         * Report mode codes are stored in reportMode and saved as the Report's reportType. Any
         * code without its own branch falls into the else paths: the warning title in onCreate,
         * program categories in extractCategoryData and the instruction task screen in
         * createReport.
         */
        const val REPORT_MODE_DAILY = 0
        const val REPORT_MODE_INSTRUCTION = 1
        const val REPORT_MODE_WARNING = 2
        const val REPORT_MODE_PROGRAM = 3
        const val REPORT_MODE_ACTIONS = 4
        const val REPORT_MODE_WARNING_SITE = 5
        const val REPORT_MODE_INSPECTION = 6
        const val REPORT_MODE_WARNING_COMPLETE = 7
        const val REPORT_MODE_WARNING_SATISFIED = 8

        /**
         * Weather codes for selectedWeather. createReport takes the local-draft path only for
         * WEATHER_MODE_GOOD and sends every other code to the server.
         */
        const val WEATHER_MODE_RAIN = 0
        const val WEATHER_MODE_GOOD = 1

        /**
         * Window for throttleFirst on the save button. After an accepted tap, further taps within
         * the next 600 ms are dropped.
         */
        const val THRESHOLD_MILLIS = 600L
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCreateReportBinding = {
        ActivityCreateReportBinding.inflate(it)
    }

    /**
     * Injected dependencies used from onCreate onward to load location data, save and edit
     * reports, and read stored preferences.
     */
    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * reportMode and isEditMode are read from the intent in onCreate and decide titles, row
     * visibility, category filtering and the save path. The two selection flags are set when a
     * district and a route are picked, or matched from edit metadata or programParam, and
     * validateForm reads them.
     */
    var reportMode = 0
    var isEditMode = false
    var isLocationSelected = false
    var isRouteSelected = false

    /**
     * Filled by the pickers or by bindReportMetadata and bindForm. createReport and sendEvent read
     * them directly, so they depend on save being enabled only after a district has been chosen.
     */
    lateinit var selectedState: State
    lateinit var districtSelected: District

    /**
     * isValidSection holds the latest result of validateForm. createProgram switches the section
     * range from the route to programParam. editMenuMode 100 means a route edit and is also the
     * default when the extra is missing.
     */
    private var isScopeSelected: Boolean = false
    private var isValidSection: Boolean = false
    private var createProgram: Boolean = false
    private var showTipsMenu = false
    private var latitude = 0.0
    private var longitude = 0.0
    private var selectedWeather = WEATHER_MODE_GOOD
    private var editMenuMode = 100

    /**
     * validateForm and updateUi guard routeSelected with isInitialized, and openLocationSelection
     * guards selectedCategory the same way.
     */
    private lateinit var routeSelected: Route
    private lateinit var selectedCategory: Category

    /**
     * stateList keeps the full state, district and route tree, while categoryList keeps only the
     * categories allowed for reportMode, as chosen by extractCategoryData.
     */
    private val stateList = ArrayList<State>()
    private val categoryList = ArrayList<Category>()
    private val instructions = ArrayList<DetailInstruction>()

    private var programParam: ProgramParam? = null
    private var editMetaData: EditMetaData? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Routes offered by the route picker. RouteFragment reads this same list through loadRoute, so
     * it is cleared and refilled in place rather than replaced.
     */
    val selectedRoute = ArrayList<Route>()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportMode = intent.getIntExtra(EXTRA_CREATE_REPORT, 0)

        // Android 13 (TIRAMISU) offers the typed getParcelableExtra; older versions use the
        // untyped call with a safe cast, so an extra of the wrong type yields null.
        programParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_PROGRAM_PARAM, ProgramParam::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_PROGRAM_PARAM) as? ProgramParam
        }

        isEditMode = intent.getBooleanExtra(EXTRA_EDIT_MODE, false)
        editMenuMode = intent.getIntExtra(EXTRA_EDIT_MENU_MODE, 100)

        // The tips and help chips appear only when creating a daily report.
        showTipsMenu = (reportMode == REPORT_MODE_DAILY) && !isEditMode

        binding.chipTips.visibility = if (showTipsMenu) View.VISIBLE else View.GONE
        binding.chipHelp.visibility = if (showTipsMenu) View.VISIBLE else View.GONE

        instructions.addAll(
            preferenceProvider.acceptInstruction
        )

        // In edit mode, editMenuMode 100 shows only the location row for a route edit; any other
        // value shows the worker and notes fields and hides the section row.
        if (isEditMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                editMetaData = intent.getParcelableExtra(
                    EXTRA_EDIT_META_DATA,
                    EditMetaData::class.java
                )
            } else {
                editMetaData = intent.getParcelableExtra<Parcelable>(
                    EXTRA_EDIT_META_DATA
                ) as? EditMetaData
            }

            binding.workScopeLayout.visibility = View.GONE
            binding.locationLayout.visibility = View.GONE

            // Hidden fields are still prefilled below, so validateForm checks the prefilled worker
            // count even in a route edit.
            if (editMenuMode == 100) {
                binding.locationLayout.visibility = View.VISIBLE
                binding.workerLayout.visibility = View.GONE
                binding.notesLayout.visibility = View.GONE
            } else {
                binding.workerLayout.visibility = View.VISIBLE
                binding.notesLayout.visibility = View.VISIBLE
                binding.sectionLayout.visibility = View.GONE
            }

            // A missing worker count or note shows as empty text.
            binding.workerEditText.setText(editMetaData?.worker?.toString() ?: "")
            binding.notesEditText.setText(editMetaData?.notes?.toString() ?: "")
        } else {
            binding.locationLayout.visibility = View.VISIBLE
            binding.workScopeLayout.visibility = View.VISIBLE
            binding.workerLayout.visibility = View.GONE
            binding.notesLayout.visibility = View.GONE
        }

        binding.saveButton.text = getString(
            if (isEditMode) {
                R.string.button_kemaskini
            } else {
                R.string.button_save
            }
        )

        // These modes always use good weather, which is also the field's default; initHint hides
        // the weather row outside daily create.
        if (reportMode == REPORT_MODE_INSTRUCTION ||
            reportMode == REPORT_MODE_PROGRAM ||
            reportMode == REPORT_MODE_WARNING_SITE
        ) {
            selectedWeather = WEATHER_MODE_GOOD
        }

        // A daily edit with menu mode 100 shows the route-edit title and one with 102 shows the
        // worker-edit title; modes without their own branch use the warning title.
        val title = when (reportMode) {
            REPORT_MODE_DAILY -> {
                if (isEditMode && editMenuMode == 100) {
                    getString(R.string.title_edit_route)
                } else if (isEditMode && editMenuMode == 102) {
                    getString(R.string.title_edit_worker)
                } else {
                    getString(R.string.title_daily_report)
                }
            }
            REPORT_MODE_INSTRUCTION -> {
                getString(R.string.title_create_arahan)
            }
            REPORT_MODE_PROGRAM -> {
                getString(R.string.title_create_program)
            }
            else -> {
                getString(R.string.title_amaran_ditapak)
            }
        }

        binding.titleTextView.text = title

        // The form stays disabled until setFormData or a location fix enables it. initHint must
        // run before initForm, otherwise its placeholder would overwrite the program category
        // subtitle that initForm sets.
        startLocationUpdate()
        enableFrom(false)
        initHint()
        initForm()

        // States that are already stored are used together with locally loaded categories; an
        // empty result falls back to the network fetch.
        reportViewModel.loadLocation { data ->
            if (data.isNotEmpty()) {
                val categories = reportViewModel.loadAllCategories(reportMode)
                setFormData(data, categories)
            } else {
                fetchLocation()
            }
        }
    }

    override fun onDestroy() {
        // Disposing the Rx subscriptions here stops click and text listeners from calling into a
        // destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun initForm() {
        val weatherName = getString(R.string.text_weather_baik)
        binding.weatherLayout.setSubTitle(weatherName)

        // Until a route is chosen, the helper shows the default section value at both ends of the
        // range.
        val helperText = getString(R.string.text_helper_section)
        val formatHelper = String.format(
            helperText,
            getString(R.string.default_section_value),
            getString(R.string.default_section_value)
        )

        binding.sectionHelperView.text = formatHelper
        binding.sectionHelperView.setTextColor(ContextCompat.getColorStateList(this, R.color.black))

        // Program mode fixes the work scope to category id 5 and marks it selected, so the user
        // does not pick a scope.
        if (reportMode == REPORT_MODE_PROGRAM) {
            val programCategory = reportViewModel.loadCategoriesById(5)
            isScopeSelected = true
            selectedCategory = programCategory!!
            binding.workScopeLayout.setSubTitle(selectedCategory.categoryName)
        } else {
            binding.workScopeLayout.setSubTitle(getString(R.string.text_pilih_skop_kerja))
        }

        // RxBinding textChanges also emits the current text on subscription, so validateForm runs
        // once immediately and again after every edit.
        compositeDisposable.add(
            binding.sectionEditText.textChanges()
                .subscribe {
                    validateForm()
                }
        )

        compositeDisposable.add(binding.backFab.clicks().subscribe {
            finish()
        })

        compositeDisposable.add(binding.chipTips.clicks().subscribe {
            showTipsDialog()
        })

        compositeDisposable.add(binding.chipHelp.clicks().subscribe {
            showHelpDialog()
        })

        compositeDisposable.add(binding.weatherLayout.clicks().subscribe {

            val weatherData = mutableListOf<Weather>()

            weatherData.add(
                Weather(
                    WEATHER_MODE_GOOD,
                    getString(R.string.text_weather_baik)
                )
            )

            weatherData.add(
                Weather(
                    WEATHER_MODE_RAIN,
                    getString(R.string.text_weather_hujan)
                )
            )

            showWeatherBottomSheet(weatherData)

        })

        // The scope picker opens only after setFormData has filled categoryList; before that a
        // retry message is shown.
        compositeDisposable.add(binding.workScopeLayout.clicks().subscribe {
            if (categoryList.isNotEmpty()) {
                showCategoryBottomSheet(categoryList)
            } else {
                Util.showMessage(this, "please try again!")
            }
        })

        // In edit mode the district comes from edit metadata, so the tap goes straight to the
        // route picker.
        compositeDisposable.add(binding.locationLayout.clicks().subscribe {
            if (isEditMode) {
                openRouteSelection()
            } else {
                openLocationSelection()
            }
        })

        compositeDisposable.add(
            binding.workerEditText.textChanges()
                .subscribe {
                    validateForm()
                }
        )

        // Ignore repeated taps on the save button within the threshold
        compositeDisposable.add(
            binding.saveButton.clicks()
                .throttleFirst(THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe {
                    // In edit mode only daily and warning-site reports have a save action; for any
                    // other mode the tap does nothing.
                    if (isEditMode) {
                        if (reportMode == REPORT_MODE_DAILY) {
                            editReport()
                        } else if (reportMode == REPORT_MODE_WARNING_SITE) {
                            editWarningSite()
                        }
                    } else {
                        createReport()
                    }
                }
        )
    }

    private fun initHint() {
        // The weather row appears only when creating a daily report.
        binding.weatherLayout.visibility = if (
            reportMode == REPORT_MODE_DAILY &&
            !isEditMode
        ) View.VISIBLE else View.GONE

        binding.locationLayout.setTitle(
            getString(
                R.string.title_lokasi
            )
        )
        binding.locationLayout.setSubTitle(
            getString(
                R.string.text_select_location
            )
        )

        binding.workScopeLayout.setTitle(
            getString(
                R.string.text_skop_kerja
            )
        )

        binding.workScopeLayout.setSubTitle(
            getString(
                R.string.text_pilih_skop_kerja
            )
        )
    }

    /**
     * Fetches states and categories from the server, showing progress while loading. Success fills
     * the form, and any other status shows the error message. showHelpDialog reuses this to
     * refresh the data.
     */
    private fun fetchLocation() {
        reportViewModel.fetchReportLocation(
            reportMode,
            false
        ).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress(false)

                    it.data?.let {
                        setFormData(
                            it.states,
                            it.categories
                        )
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
     * The order matters: stateList must be filled before bindReportMetadata searches it, and
     * categoryList must be filled before bindForm matches programParam's category.
     */
    private fun setFormData(data: List<State>, categories: List<Category>) {
        stateList.clear()
        stateList.addAll(data)

        if (isEditMode) {
            bindReportMetadata()
        }

        extractCategoryData(categories)
        enableFrom(true)
        bindForm()

    }

    private fun showProgress(show: Boolean) {
        binding.progressBarCreateReport.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The sheet receives copies with their district lists emptied, so the pick is mapped back to
     * the full state by stateId.
     */
    private fun showStateBottomSheet(stateList: List<State>) {
        val modifiedState = stateList.map {
            it.copy(districts = arrayListOf())
        }

        val title = getString(R.string.text_pilih_negeri)

        val dialog = ListBottomSheet.newInstance(
            states = modifiedState,
            title = title
        )

        dialog.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<State> {
            override fun onBottomSheetItemClicked(data: State) {
                val selected = stateList.firstOrNull {
                    it.stateId == data.stateId
                }

                if (selected != null) {
                    selectedState = selected
                    if (selectedState.districts.isNotEmpty()) {
                        val districtList = mutableListOf<District>()

                        // Daily reports offer only districts flagged userDistrict; other modes
                        // offer all of them. A state without districts does nothing further.
                        if (reportMode == REPORT_MODE_DAILY) {
                            val userDistricts = selectedState.districts.filter { it.userDistrict }
                            districtList.addAll(userDistricts)
                        } else {
                            districtList.addAll(selectedState.districts)
                        }

                        // In edit mode picking a state only updates selectedState and does not
                        // open the district picker.
                        if (!isEditMode) {
                            showDistrictBottomSheet(districtList)
                        }
                    }
                }
            }
        })

        dialog.show(supportFragmentManager, "bottom-sheet-state")
    }

    fun showDistrictBottomSheet(selectedDistrict: List<District>) {
        // For this one package name the header uses the division label instead of the district
        // label.
        val headerTitle = if (packageName == "com.lapor.dal") {
            getString(R.string.text_division)
        } else {
            getString(R.string.text_district)
        }

        // Copies with empty route lists go to the sheet; the full district is found again by
        // districtId in the listener.
        val modifiedDistrict = mutableListOf<District>()
        selectedDistrict.forEach {
            modifiedDistrict.add(it.copy(routes = arrayListOf()))
        }

        val title = String.format(getString(R.string.text_pilih_format), headerTitle)

        val dialog = ListBottomSheet.newInstance(
            states = modifiedDistrict,
            title = title
        )

        dialog.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<District> {
            override fun onBottomSheetItemClicked(data: District) {
                val selected = data.let {
                    selectedDistrict.firstOrNull { item -> item.districtId == it.districtId }
                }

                if (selected != null) {
                    districtSelected = selected
                    isLocationSelected = true
                    binding.locationLayout.setTitle(selected.districtName)

                    // A district with routes resets the route choice, the section text and the
                    // helper text to the defaults, then opens the route picker. For a district
                    // without routes, the previous route choice is cleared.
                    if (selected.routes.isNotEmpty()) {
                        // For daily reports only routes flagged userRoute are kept. If none are
                        // flagged, selectedRoute stays empty and openRouteSelection shows its
                        // district message.
                        if (reportMode == REPORT_MODE_DAILY) {
                            selectedRoute.clear()
                            val route = selected.routes.filter {
                                it.userRoute
                            }

                            if (route.isNotEmpty()) {
                                selectedRoute.addAll(route)
                            }
                        } else {
                            selectedRoute.clear()
                            selectedRoute.addAll(selected.routes)
                        }

                        isRouteSelected = false

                        val helperText = getString(R.string.text_helper_section)
                        val formatHelper = String.format(
                            helperText,
                            getString(R.string.default_section_value),
                            getString(R.string.default_section_value)
                        )

                        binding.sectionEditText.setText("")
                        binding.sectionHelperView.text = formatHelper

                        openRouteSelection()
                    } else {
                        selectedRoute.clear()
                        isRouteSelected = false
                        binding.locationLayout.setSubTitle(getString(R.string.text_select_location))
                    }

                    validateForm()
                }
            }
        })

        dialog.show(supportFragmentManager, "bottom-sheet-district")
    }

    /**
     * districtSelected must already be set, which is the case whenever selectedRoute is non-empty.
     * RouteFragment lists selectedRoute and calls back into bindRouteData.
     */
    fun openRouteSelection() {
        if (selectedRoute.isNotEmpty()) {
            val dialog = RouteFragment.create(districtSelected.districtName)
            dialog.setRouteListener(object : RouteFragment.RouteListener {
                override fun onRouteSelected(item: Route) {
                    bindRouteData(item)
                }

                override fun loadRoute(): List<Route> {
                    return selectedRoute
                }
            })

            dialog.show(supportFragmentManager, "brand-fragment")
        } else {
            Util.showMessage(this, "please select district first!")
        }
    }

    /**
     * Fills the helper text with the route's section bounds, so a route from 10 to 25 shows 10 and
     * 25. It also clears the section input so the old value is not checked against the new range.
     */
    private fun bindRouteData(route: Route) {
        isRouteSelected = true
        routeSelected = route

        val helperText = getString(R.string.text_helper_section)
        val formatHelper = String.format(
            helperText,
            route.fromSection,
            route.toSection
        )

        binding.sectionHelperView.text = formatHelper
        binding.locationLayout.setSubTitle("${route.routeNumber} ${route.routeName}")

        clearSectionAndSetFocus()
        validateForm()
    }

    private fun showWeatherBottomSheet(data: List<Weather>) {
        val title = getString(R.string.text_pilih_cuaca)

        val dialog = ListBottomSheet.newInstance(
            states = data,
            title = title
        )

        dialog.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Weather> {
            override fun onBottomSheetItemClicked(data: Weather) {
                binding.weatherLayout.setSubTitle(data.name)

                // Every code other than WEATHER_MODE_GOOD gets the storm icon.
                val icon = if (data.code == WEATHER_MODE_GOOD) {
                    R.drawable.ic_outline_sunny
                } else {
                    R.drawable.ic_outline_thunderstorm
                }

                binding.weatherLayout.setIcon(icon)

                selectedWeather = data.code

                // In create mode the weather choice leads straight into the scope picker.
                if (categoryList.isNotEmpty() && !isEditMode) {
                    showCategoryBottomSheet(categoryList)
                }

                validateForm()
            }
        })

        dialog.show(supportFragmentManager, "bottom-sheet-state")
    }

    private fun showCategoryBottomSheet(data: List<Category>) {
        // In program mode every category except id 5 has its checked flag set. These are the same
        // objects held in categoryList, so the flags persist for later opens.
        if (reportMode == REPORT_MODE_PROGRAM) {
            data.forEach {
                if (it.categoryId != 5) {
                    it.checked = true
                }
            }
        }

        val title = getString(R.string.text_pilih_skop_kerja)

        val dialog = ListBottomSheet.newInstance(
            states = data,
            title = title
        )

        dialog.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Category> {
            override fun onBottomSheetItemClicked(data: Category) {
                isScopeSelected = true
                selectedCategory = data
                binding.workScopeLayout.setSubTitle(selectedCategory.categoryName)

                // In create mode choosing a scope continues to the state and district pickers.
                if (!isEditMode) {
                    openLocationSelection()
                }

                validateForm()
            }
        })
        dialog.show(supportFragmentManager, "bottom-sheet-category")
    }

    /**
     * Moves the cursor to the end of the text, then after a 200 ms post requests focus and asks
     * the input method to show the keyboard.
     */
    private fun focus(text: EditText) {
        text.text?.let { text.setSelection(it.length) }
        text.postDelayed({
            text.requestFocus()
            val imm =
                text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    /**
     * Shows the selections matched by bindForm. It resets weather to good, shows district and
     * route only when both were found, shows the helper with programParam's section bounds and
     * focuses the section field.
     */
    private fun updateUi() {
        selectedWeather = WEATHER_MODE_GOOD
        val weatherName = getString(R.string.text_weather_baik)
        binding.weatherLayout.setSubTitle(weatherName)

        if (::districtSelected.isInitialized && ::routeSelected.isInitialized) {
            binding.locationLayout.setTitle(districtSelected.districtName)
            binding.locationLayout.setSubTitle("${routeSelected.routeNumber} ${routeSelected.routeName}")
        }

        if (isScopeSelected) {
            binding.workScopeLayout.setSubTitle(selectedCategory.categoryName)
        }

        val helperText = getString(R.string.text_helper_section)
        val formatHelper = String.format(
            helperText,
            programParam?.sectionStart,
            programParam?.sectionEnd
        )

        binding.sectionHelperView.text = formatHelper

        focus(binding.sectionEditText)

        validateForm()
    }

    /**
     * Empties the section field, makes it focusable and focuses it. The window's soft input mode
     * then keeps the keyboard visible.
     */
    private fun clearSectionAndSetFocus() {
        binding.sectionEditText.apply {
            setText("")
            isFocusableInTouchMode = true
            isFocusable = true
        }.requestFocus()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Recomputes section validity, the colours of the helper and subtitles, the worker error and
     * the save button state from the current fields and flags. It is called after every selection
     * or text change.
     */
    fun validateForm() {
        val sectionText = binding.sectionEditText.text.toString()
        // The range check runs only for a non-empty section that matches the pattern once a route
        // exists; otherwise the section counts as invalid but the helper stays black.
        if (sectionText.isNotEmpty() && isValidSection(sectionText) && ::routeSelected.isInitialized) {

            val userSection = sectionText.toDouble()

            // Program reports check the section against programParam's bounds, and all others
            // check it against the chosen route's bounds.
            val sectionStart = if (createProgram) {
                programParam?.sectionStart!!.toDouble()
            } else {
                routeSelected.fromSection.toDouble()
            }

            val sectionEnd = if (createProgram) {
                programParam?.sectionEnd!!.toDouble()
            } else {
                routeSelected.toSection.toDouble()
            }

            // A 0.0 - 0.0 range accepts any section
            isValidSection = if (sectionStart == 0.0 && sectionEnd == 0.0) {
                true
            } else {
                // For a range of 10.0 to 25.0, an input of "12.5" passes and "30" fails, which
                // turns the helper to the validation colour.
                sectionStart <= sectionEnd && userSection >= sectionStart && userSection <= sectionEnd
            }

            val color = if (isValidSection) R.color.black else R.color.validation_color
            binding.sectionHelperView.setTextColor(ContextCompat.getColorStateList(this, color))
        } else {
            isValidSection = false
            binding.sectionHelperView.setTextColor(
                ContextCompat.getColorStateList(
                    this,
                    R.color.black
                )
            )
        }

        binding.locationLayout.setSubTitleColor(
            if (isLocationSelected) {
                R.color.black
            } else {
                R.color.validation_color
            }
        )

        binding.workScopeLayout.setSubTitleColor(
            if (isScopeSelected) {
                R.color.black
            } else {
                R.color.validation_color
            }
        )

        val workerInput = binding.workerEditText.text.toString()
        // Daily reports need a worker count from 1 to 18, so "5" passes while "0" or empty sets
        // the error text. Other modes always pass.
        val isValidWorkerInput = if (reportMode == REPORT_MODE_DAILY) {
            if (workerInput.isNotEmpty()) {
                val workInt = workerInput.toInt()
                workInt in 1..18
            } else {
                false
            }
        } else {
            true
        }

        if (isValidWorkerInput) {
            binding.workerLayout.error = null
        } else {
            binding.workerLayout.error = getString(R.string.text_hapus_worker)
        }

        // The worker count affects the button only in edit mode. Create mode instead needs
        // location, route, scope and a valid section.
        if (isEditMode) {
            enableButton(isRouteSelected && isValidSection && isValidWorkerInput)
        } else {
            enableButton(isLocationSelected && isRouteSelected && isScopeSelected && isValidSection)
        }
    }

    private fun createReport() {
        // With no fix yet, the last stored position stands in. If coordinates are still zero after
        // that, the tap has no effect.
        if (latitude == 0.0 && longitude == 0.0) {
            val position = preferenceProvider.lastUserPosition
            if (position != null) {
                latitude = position.latitude
                longitude = position.longitude
            }
        }

        if (latitude != 0.0 && longitude != 0.0) {
            // Saving requires automatic device time; otherwise the time setting dialog is shown.
            if (Util.isTimeAutomatic(this)) {
                if (selectedWeather == WEATHER_MODE_GOOD) {

                    val reportId = UUID.randomUUID().toString()

                    // Category 9 gets a different photo mode from all other categories.
                    val companyId = if (selectedCategory.categoryId == 9) {
                        "sebelum#sebelum"
                    } else {
                        "sebelum"
                    }

                    // Empties the nested lists on the selected state and district objects in place
                    // before they are put into the Report.
                    selectedState.districts.clear()
                    districtSelected.routes.clear()

                    val section = binding.sectionEditText.text.toString()
                    val createDate = System.currentTimeMillis()
                    val updateDate = System.currentTimeMillis()

                    val report = Report(
                        reportUuid = reportId,
                        state = selectedState,
                        district = districtSelected,
                        route = routeSelected,
                        category = selectedCategory,
                        section = section,
                        latitude = latitude,
                        longitude = longitude,
                        createdAt = createDate,
                        updatedAt = updateDate,
                        photoMode = companyId,
                        reportType = reportMode,
                        weather = selectedWeather
                    )

                    // The list refresh event and the analytics event are sent before the draft is
                    // saved. The screen then waits for getReport to return the stored report.
                    val event = ReportFragment.ReportEvent(true, reportMode)
                    EventBus.getDefault().post(event)

                    sendEvent(reportId)

                    reportViewModel.saveUserReport(report)

                    reportViewModel.getReport(reportId).observe(this) {
                        it?.let {
                            // A daily report opens the temporary screen when the internet is on
                            // and the view screen when offline. Warning-site reports open their
                            // own task screen, and all other types open the instruction task
                            // screen.
                            when (it.reportType) {
                                REPORT_MODE_DAILY -> {
                                    if (InternetUtil.isInternetOn()) {
                                        startActivity(intentFactory.createIntentReportTmpActivity(this, it))
                                    } else {
                                        startActivity(intentFactory.createIntentReportViewActivity(this, it))
                                    }
                                    finish()
                                }

                                REPORT_MODE_INSTRUCTION -> {
                                    startActivity(intentFactory.createIntentInstructionTaskActivity(this, it))
                                    finish()
                                }

                                REPORT_MODE_WARNING_SITE -> {
                                    startActivity(intentFactory.createIntentWarningSiteTaskActivity(this, it))
                                    finish()
                                }

                                else -> {
                                    startActivity(intentFactory.createIntentInstructionTaskActivity(this, it))
                                    finish()
                                }
                            }
                        }
                    }
                } else {
                    // Non-good weather skips the local draft and posts an AddReportBody with the
                    // rain code to the server through sendReport.
                    val routeId = routeSelected.routeId
                    val reportId = UUID.randomUUID().toString()
                    val createDate = System.currentTimeMillis()
                    val updateDate = System.currentTimeMillis()
                    val section = binding.sectionEditText.text.toString().toDouble()
                    val category = selectedCategory.categoryId

                    val body = AddReportBody(
                        local_id = reportId,
                        latitude = latitude,
                        longitude = longitude,
                        createdAt = createDate,
                        updatedAt = updateDate,
                        section = section,
                        route_id = routeId,
                        category_id = category,
                        weather = WEATHER_MODE_RAIN
                    )

                    sendReport(body)
                }
            } else {
                DialogUtil.showTimeSettingDialog(this)
            }
        }
    }

    /**
     * Sends the section as a number, the worker count and notes as text, and an update mode of
     * "route" for menu mode 100 or "info" otherwise.
     */
    private fun editReport() {
        val section = binding.sectionEditText.text.toString().toDouble()
        val workerCount = binding.workerEditText.text.toString()
        val notes = binding.notesEditText.text.toString()
        val updateMode = if (editMenuMode == 100) {
            "route"
        } else {
            "info"
        }
        val reportId = editMetaData?.reportId
        val routeId = routeSelected.routeId

        val body = EditReportBody(
            updateMode,
            reportId,
            section,
            routeId,
            workerCount,
            notes
        )

        // While loading, the form and button are disabled. Success posts an AmaranEvent for the
        // edited id and a ReportEvent, then shows the server message and closes; a failure
        // re-enables input.
        reportViewModel.editReport(body).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    enableFrom(false)
                    enableButton(false)
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)

                    val editReportEvent = AmaranEvent(true, editMetaData?.reportId)
                    EventBus.getDefault().post(editReportEvent)

                    val reportEvent = ReportFragment.ReportEvent(true, reportMode)
                    EventBus.getDefault().post(reportEvent)

                    Util.showMessage(this, it.data?.msg)
                    finish()
                }
                else -> {
                    showProgress(false)
                    enableFrom(true)
                    enableButton(true)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Like editReport, but the section is sent as text, the mode is always "route", and success
     * posts only an AmaranEvent.
     */
    private fun editWarningSite() {
        val section = binding.sectionEditText.text.toString()
        val updateMode = "route"
        val reportId = editMetaData?.reportId
        val routeId = routeSelected.routeId

        val body = EditWarningSiteBody(
            updateMode,
            reportId,
            section,
            routeId
        )

        reportViewModel.editWarningSite(body).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    enableFrom(false)
                    enableButton(false)
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)

                    val editReportEvent = AmaranEvent(true, editMetaData?.reportId)
                    EventBus.getDefault().post(editReportEvent)

                    Util.showMessage(this, it.data?.msg)
                    finish()
                }
                else -> {
                    showProgress(false)
                    enableFrom(true)
                    enableButton(true)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * A new Regex is compiled on every call; matches requires the whole string to fit the pattern.
     */
    private fun isValidSection(section: String): Boolean {
        return Regex(SECTION_REGEX_PATTERN).matches(section)
    }

    /**
     * Needs loaded states and a chosen category. With exactly one state the state picker is
     * skipped, and districts are filtered as in showStateBottomSheet.
     */
    private fun openLocationSelection() {
        if (stateList.isNotEmpty() && ::selectedCategory.isInitialized) {
            if (stateList.size > 1) {
                showStateBottomSheet(stateList)
            } else {
                selectedState = stateList[0]

                val districtList = mutableListOf<District>()
                if (reportMode == REPORT_MODE_DAILY) {
                    val userDistrict = selectedState.districts.filter { it.userDistrict }
                    districtList.addAll(userDistrict)
                } else {
                    districtList.addAll(selectedState.districts)
                }

                showDistrictBottomSheet(districtList)
            }
        } else {
            Util.showMessage(this, getString(R.string.toast_message_skop_of_work))
        }
    }

    /**
     * Keeps only the categories flagged for the current mode. Program mode and any mode without
     * its own branch use the program flag.
     */
    private fun extractCategoryData(data: List<Category>) {
        this.categoryList.clear()

        when (reportMode) {
            REPORT_MODE_DAILY -> {
                val daliyList = data.filter { it.userCategory }
                this.categoryList.addAll(daliyList)
            }

            REPORT_MODE_INSTRUCTION -> {
                val instructionList = data.filter { it.isArahanCategory }
                this.categoryList.addAll(instructionList)
            }

            REPORT_MODE_WARNING_SITE -> {
                val warningList = data.filter { it.isAmaranCategory }
                this.categoryList.addAll(warningList)
            }

            else -> {
                val programList = data.filter { it.isProgramCategory }
                this.categoryList.addAll(programList)
            }
        }
    }

    /**
     * Enables or disables the selection rows and text fields, but not the save button, which
     * enableButton handles.
     */
    private fun enableFrom(enable: Boolean) {
        binding.locationLayout.setEnabled(enable)
        binding.workScopeLayout.setEnabled(enable)
        binding.sectionEditText.setEnabled(enable)
        binding.workerEditText.setEnabled(enable)
        binding.notesEditText.setEnabled(enable)
    }

    /**
     * The tint follows the new enabled state: black when enabled and the disabled colour
     * otherwise.
     */
    private fun enableButton(enable: Boolean) {
        with(binding.saveButton) {
            isEnabled = enable
            backgroundTintList = if (isEnabled) {
                ContextCompat.getColorStateList(this@CreateReportActivity, R.color.black)
            } else {
                ContextCompat.getColorStateList(this@CreateReportActivity, R.color.disable_button)
            }
        }
    }

    /**
     * Runs only when programParam was passed in. It finds the route with programParam's route id
     * and the category with its category id, then marks the report as a program so section checks
     * use programParam's bounds.
     */
    private fun bindForm() {
        programParam?.let {

            // The break leaves only the route loop, so scanning continues through later districts
            // and a later route with the same id replaces an earlier match.
            stateList.forEach { state ->
                state.districts.forEach { district ->
                    for (route in district.routes) {
                        if (route.routeId == programParam!!.routId) {
                            routeSelected = route
                            selectedState = state
                            districtSelected = district
                            isLocationSelected = true
                            break
                        }
                    }
                }
            }

            // If several categories share the id, the last one wins.
            categoryList.forEach {
                if (it.categoryId == programParam!!.categoryId) {
                    selectedCategory = it
                }
            }

            // Location and route are marked selected only if a route matched above; the
            // scope flag depends on a category actually being found.
            isLocationSelected = ::districtSelected.isInitialized
            isRouteSelected = ::routeSelected.isInitialized
            if (::selectedCategory.isInitialized) {
                isScopeSelected = true
            }

            createProgram = true

            updateUi()
        }
    }

    /**
     * Restores the district and route of the report being edited from editMetaData ids, then
     * prefills the section, the helper and the location subtitle.
     */
    private fun bindReportMetadata() {
        val districtId = editMetaData?.districtId

        if (stateList.isNotEmpty()) {
            // The break ends only the inner district loop, so later states are still scanned.
            stateList.forEach { state ->
                for (district in state.districts) {
                    if (districtId != null && district.districtId == districtId) {
                        selectedState = state
                        districtSelected = district
                        isLocationSelected = true

                        break
                    }
                }
            }

            if (::selectedState.isInitialized && ::districtSelected.isInitialized) {
                binding.locationLayout.setTitle(districtSelected.districtName)

                val routeId = editMetaData?.routeId

                // Edit mode offers all routes of the district, without the userRoute filter used
                // in create mode.
                selectedRoute.addAll(districtSelected.routes)

                for (route in districtSelected.routes) {
                    if (routeId != null && route.routeId == routeId) {
                        routeSelected = route
                        break
                    }
                }

                if (::routeSelected.isInitialized) {

                    isRouteSelected = true

                    val helperText = getString(R.string.text_helper_section)
                    val formatHelper = String.format(
                        helperText,
                        routeSelected.fromSection,
                        routeSelected.toSection
                    )

                    // Setting the text fires the textChanges subscription, so validateForm checks
                    // the restored section against the route's bounds.
                    binding.sectionEditText.setText(editMetaData?.section)
                    binding.sectionHelperView.text = formatHelper
                    binding.locationLayout.setSubTitle("${routeSelected.routeNumber} ${routeSelected.routeName}")

                }
            }
        }
    }

    /**
     * While loading, input is disabled. Success posts a ReportEvent for reportMode and closes the
     * screen; any other status re-enables input and shows the error.
     */
    private fun sendReport(body: AddReportBody) {
        reportViewModel.createReport(body).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    enableFrom(false)
                    enableButton(false)
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)

                    val event = ReportFragment.ReportEvent(true, reportMode)
                    EventBus.getDefault().post(event)

                    finish()
                }
                else -> {
                    showProgress(false)
                    enableFrom(true)
                    enableButton(true)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Fixed values returned to BaseLocationActivity for this screen: true here and an interval of
     * 10,000 ms below.
     */
    override fun onlyOneTime(): Boolean {
        return true
    }

    override fun updateInterval(): Long {
        return 10000L
    }

    override fun onContinuesUpdate(location: Location) {
        // Continuous location updates are not used here
    }

    /**
     * The form is disabled after a location failure when no earlier position is stored.
     */
    override fun onFailure(data: AppLocation.LocationFailedEnum) {
        super.onFailure(data)
        if (preferenceProvider.lastUserPosition == null) {
            enableFrom(false)
        }
    }

    /**
     * Only the first location in the list is used. It is stored as lastUserPosition, which
     * createReport falls back to when no fix has arrived yet.
     */
    override fun onSuccess(data: ArrayList<Location>) {
        if (data.isNotEmpty()) {
            enableFrom(true)
            latitude = data[0].latitude
            longitude = data[0].longitude

            preferenceProvider.lastUserPosition =
                LatLng(
                    latitude,
                    longitude
                )
        }
    }

    /**
     * Explains refetching and, on confirmation, runs fetchLocation to reload states and categories
     * from the server.
     */
    @SuppressLint("CheckResult")
    private fun showHelpDialog() {
        val title = getString(R.string.title_lokasi)
        val message = getString(R.string.text_refetch_location_desc)

        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            title = title,
            message = message,
            noButton = ButtonAttribute(
                text = R.string.button_tetap_semula,
                buttonColor = R.color.white,
                textColor = R.color.black
            ),
            yesAction = {
                fetchLocation()
            }
        )
    }

    /**
     * Shows a one-button informational dialog through the confirmation dialog helper, with a
     * header image.
     */
    @SuppressLint("CheckResult")
    private fun showTipsDialog() {
        val title = getString(R.string.text_tips)
        val message = getString(R.string.text_work_on_site_desc)
        DialogUtil.showDeleteConfirmationDialog(
            this,
            title = title,
            message = message,
            yesText = R.string.button_got_it,
            yesBackgroundColor = R.color.black,
            headerImage = R.drawable.ic_work_on_site
        )
    }

    /**
     * Logs a "report_draft" analytics event with the chosen state, district, category, route, the
     * local report id and the logged user's id, which is null when no user is stored. It reads all
     * four lateinit selections, so it runs only from createReport after they are set.
     */
    private fun sendEvent(reportId: String) {
        val bundle = Bundle()
        bundle.putString("state", selectedState.stateName)
        bundle.putString("district", districtSelected.districtName)
        bundle.putInt("category", selectedCategory.categoryId)
        bundle.putString("route", routeSelected.routeName)
        bundle.putString("local_report_id", reportId)

        val user = preferenceProvider.loggedUser
        bundle.putString("user_id", user?.userId)

        FirebaseAnalytics.getInstance(this).logEvent("report_draft", bundle)
    }
}
