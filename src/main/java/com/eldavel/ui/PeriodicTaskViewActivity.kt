/*
 * Shows one periodic task as a list of editable menu entries and sends each edit to the view model
 * as an EditPeriodicBody. onMenuClicked stores the tapped entry in currentSelectedMenu and opens
 * the matching editor: a dialog, a bottom sheet, the map, or another activity. Every save goes
 * through editPeriodicDraft, which on success posts EventBus events and refetches the task. Route
 * editing is a chain: locations are fetched once, then the user picks a state, a district, a route
 * and a section, with the lists cached in fields along the way. Deleting asks for confirmation,
 * posts events and finishes. A PeriodicTaskEvent marks the screen for a refetch on the next
 * resume.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.PeriodicCostInputBottomSheet
import com.eldavel.bottomsheet.SectionInputBottomSheet
import com.eldavel.databinding.ActivityPeriodicTaskViewBinding
import com.eldavel.databinding.DialogInputWorkDateBinding
import com.eldavel.databinding.DialogInputWorkTitleBinding
import com.eldavel.entity.District
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.PeriodicTaskInfo
import com.eldavel.entity.PeriodicTaskMenu
import com.eldavel.entity.Route
import com.eldavel.entity.State
import com.eldavel.epoxy.controller.PeriodicTaskMenuController
import com.eldavel.epoxy.listener.PeriodicTaskMenuListener
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditPeriodicBody
import com.eldavel.ui.dialog.RouteFragment
import com.eldavel.util.DecimalInputFilter
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The PERIODIC_TYPE_* values are compared against PeriodicTaskMenu.typeName in onMenuClicked and
 * in the input dialog.
 */
const val EXTRA_CATEGORY_ID = "extra-category-id"
const val EXTRA_PERIODIC_ID = "extra-periodic-id"
const val PERIODIC_TYPE_CONTRACTOR = "contractors"
const val PERIODIC_TYPE_PHOTOS = "photos"
const val PERIODIC_TYPE_PRICE = "price"
const val PERIODIC_TYPE_ROUTE = "route"
const val PERIODIC_TYPE_WORK_DATE = "work_start_end"
const val PERIODIC_TYPE_WORK_METHOD = "work_method"
const val PERIODIC_TYPE_WORK_TITLE = "title_work"

class PeriodicTaskViewActivity : BaseBackActivity<ActivityPeriodicTaskViewBinding>(), PeriodicTaskMenuListener {

    private var autoRefresh = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled by fetchLocation and kept for the activity's lifetime, so later route edits skip the
     * location request.
     */
    private val states = arrayListOf<State>()
    private val district = arrayListOf<District>()
    /**
     * Routes of the last district that had any; a district with no routes leaves this list
     * unchanged.
     */
    private val route = arrayListOf<Route>()

    private var periodicTaskInfo: PeriodicTaskInfo? = null

    /**
     * Assigned in the district sheet just before openRouteSelection, which is the only place that
     * reads it.
     */
    private lateinit var selectedDistrict: District
    private var menu: Menu? = null

    /**
     * Set by onMenuClicked before any editor opens; editors read its typeId when the user saves.
     */
    var currentSelectedMenu: PeriodicTaskMenu? = null

    /**
     * Stays -1 if the launching intent has no EXTRA_PERIODIC_ID.
     */
    var periodicId: Int = -1
    @Inject
    lateinit var viewModel: PeriodicViewModel
    private val menuController = PeriodicTaskMenuController(this)

    override val bindingInflater: (LayoutInflater) -> ActivityPeriodicTaskViewBinding
        get() = ActivityPeriodicTaskViewBinding::inflate

    /**
     * On success it notifies the report list, posts a PeriodicTaskEvent with isDeleting true and
     * refresh false, and then closes the screen.
     */
    private fun deletePeriodic() {
        viewModel.deletePeriodic(periodicId).observe(this, {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress()
                    sendEvent()
                    EventBus.getDefault().post(
                        PeriodicTaskEvent(
                            refresh = false,
                            isDeleting = true
                        )
                    )
                    finish()
                }

                else -> {
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        })
    }

    /**
     * Shared by every editor. This activity is itself subscribed to PeriodicTaskEvent, so the
     * refresh=true post also sets autoRefresh and causes one more refetch on the next resume.
     */
    fun editPeriodicDraft(body: EditPeriodicBody) {
        viewModel.modifyPeriodicDraft(body).observe(this, {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress()
                    sendEvent()
                    //refresh main page
                    fetchDetailTask()

                    EventBus.getDefault().post(PeriodicTaskEvent(refresh = true))
                }

                else -> {
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        })
    }

    /**
     * Enablement and tint change together: black when enabled, the disabled colour otherwise. The
     * default disables the button.
     */
    fun enableButton(
        button: MaterialButton,
        enable: Boolean = false,
    ) {
        button.isEnabled = enable
        button.backgroundTintList = if (button.isEnabled) {
            ContextCompat.getColorStateList(this, R.color.black)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }
    }

    /**
     * Parsing is strict (non-lenient), so any parse failure goes to the catch block.
     */
    private fun encodeToDate(dateText: String): Long? {
        val dateFormatString: String = getString(R.string.text_date_format)
        val dateFormat = SimpleDateFormat(dateFormatString, Locale.getDefault())
        dateFormat.isLenient = false
        return try {
            dateFormat.parse(dateText)?.time
        } catch (e: Exception) {
            // 0L stands for text that could not be parsed; null for text in the date pattern that
            // is not a real date (for example 31/02), which the caller rejects. Parsing follows the
            // pattern in R.string.text_date_format, in the device locale.
            if (Regex(VALIDATION_DATE_PATTERN).matches(dateText)) null else 0L
        }
    }

    /**
     * Stores the task for the map and work-method actions, updates the delete item and rebuilds
     * the menu list.
     */
    private fun fetchDetailTask() {
        viewModel.fetchPeriodicTaskInfo(periodicId).observe(this, {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.let { response ->
                        this.periodicTaskInfo = response.periodicTaskInfo
                        // If the options menu has not been created yet, menu is null and this call
                        // does nothing.
                        setDeleteMenuVisibility(response.periodicTaskInfo.allowDelete)
                        menuController.setData(response.periodicTaskInfo)
                    }
                }

                else -> {
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        })

    }

    /**
     * Replaces the cached states with the response and opens the state picker.
     */
    private fun fetchLocation() {
        viewModel.fetchPeriodicLocation().observe(this, {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.let { response ->
                        states.clear()
                        states.addAll(response.data)
                        showStateBottomSheet(states)
                    }
                }

                else -> {
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        })

    }

    /**
     * The sheet returns two values; the first is stored as priceSlk and the second as price.
     */
    private fun openPriceInput(menu: PeriodicTaskMenu) {
        PeriodicCostInputBottomSheet.newInstance(menu,
            { dataSLK, dataHA ->
                val body = EditPeriodicBody(type = currentSelectedMenu?.typeId.toString(),
                    periodicId = periodicId)
                body.price = dataHA
                body.priceSlk = dataSLK
                editPeriodicDraft(body)
            }).show(supportFragmentManager, "price-fragment")
    }

    /**
     * Reached only from the district sheet after a district with routes was chosen, so route is
     * normally not empty here.
     */
    private fun openRouteSelection() {
        if (route.isNotEmpty()) {
            val dialogFragment = RouteFragment.create(selectedDistrict.districtName)
            dialogFragment.routeListener = object : RouteFragment.RouteListener {

                override fun loadRoute(): List<Route> = route

                override fun onRouteSelected(route: Route) {
                    // After a route is picked, a second sheet asks for the section start and end,
                    // and all three values go into one edit.
                    SectionInputBottomSheet.newInstance(route
                    ) { start, end ->
                        val body =
                            EditPeriodicBody(type = currentSelectedMenu?.typeId.toString(),
                                periodicId = periodicId)
                        body.routeId = route.routeId
                        body.sectionStart = start
                        body.sectionEnd = end
                        editPeriodicDraft(body)
                    }.show(supportFragmentManager, "section-input")
                }
            }
            dialogFragment.show(supportFragmentManager, "brand-fragment")
        } else {
            Util.showMessage(this@PeriodicTaskViewActivity, "please select district first!")
        }
    }

    /**
     * The subscriptions live in a local CompositeDisposable that is disposed when the dialog is
     * dismissed, so they don't outlive it.
     */
    private fun openWorkDateInput() {
        val disposable = CompositeDisposable()

        // Written by the start field's subscription and read by both subscriptions, so the save
        // button follows only the start field's format.
        var isDateStartValidFormat = false

        val inputBinding = DialogInputWorkDateBinding.inflate(layoutInflater)
        val dialog = MaterialDialog(this@PeriodicTaskViewActivity)
        dialog.cancelable(true)
        dialog.cancelOnTouchOutside(true)
        dialog.cornerRadius(res = R.dimen.margin_5dp)
        dialog.customView(view = inputBinding.root, scrollable = true)
        dialog.show()
        // The padding on the dialog's scroll container is cleared after show(), when its view
        // exists.
        dialog.view.findViewById<View>(R.id.md_scrollview_content).apply {
            setPadding(0, 0, 0, 0)
        }

        dialog.onDismiss {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }

        // The stored value is two millisecond numbers joined by "-". A part equal to "0" leaves
        // its field empty, and each non-zero part is moved forward one calendar day before it is
        // formatted.
        currentSelectedMenu?.value?.let {
            val pair = it.split("-")
            if (pair.size > 1) {

                val start = pair[0]
                val end = pair[1]

                if (start != "0") {
                    val slice = Calendar.getInstance(Locale.getDefault())
                    start.let {
                        slice.timeInMillis = it.toLong()
                        slice.set(Calendar.DATE, slice.get(Calendar.DATE) + 1)
                        val dateRange = slice.time
                        val dateString = Util.workDateFormat(dateRange)
                        inputBinding.startEditText.setText(dateString.toString())
                    }
                }
                if (end != "0") {
                    val slice = Calendar.getInstance(Locale.getDefault())
                    end.let {
                        slice.timeInMillis = it.toLong()
                        slice.set(Calendar.DATE, slice.get(Calendar.DATE) + 1)
                        val dateRange = slice.time
                        val dateString = Util.workDateFormat(dateRange)
                        inputBinding.endEditText.setText(dateString.toString())
                    }
                }
            }
        }

        inputBinding.startEditText.filters = arrayOf<InputFilter>(DecimalInputFilter())
        inputBinding.endEditText.filters = arrayOf<InputFilter>(DecimalInputFilter())

        // textChanges emits the current text on subscribe, so the helper colour and the button
        // state are set as soon as the dialog opens.
        disposable.add(inputBinding.startEditText.textChanges().subscribe {
            isDateStartValidFormat = Regex(VALIDATION_DATE_PATTERN).matches(it)

            updateHelperText(inputBinding.startLayout, isDateStartValidFormat)

            enableButton(inputBinding.wdSaveButton, isDateStartValidFormat)
        })

        disposable.add(inputBinding.endEditText.textChanges().subscribe {
            val isDateEndFormatValid = Regex(VALIDATION_DATE_PATTERN).matches(it)
            // The end field's validity only recolours its helper text.
            updateHelperText(inputBinding.endLayout, isDateEndFormatValid)

            enableButton(inputBinding.wdSaveButton, isDateStartValidFormat)
        })

        inputBinding.wdCloseButton.setOnClickListener {
            dialog.dismiss()
        }

        inputBinding.wdSaveButton.setOnClickListener {
            val firstDate = encodeToDate(inputBinding.startEditText.text.toString())

            val endDate = encodeToDate(inputBinding.endEditText.text.toString())

            // The flag is true when the range must be rejected: a parsed end earlier than the
            // start, or a start or end that is not a real date. An end of 0L from a failed parse
            // lets the save go through.
            val isStartAndEndDateValid: Boolean = if (firstDate != null && endDate != null) {
                if (endDate != 0L) {
                    endDate < firstDate
                } else {
                    firstDate == null
                }
            } else {
                true
            }

            if (!isStartAndEndDateValid) {
                val body = EditPeriodicBody(type = currentSelectedMenu?.typeId.toString(),
                    periodicId = periodicId)
                // The parsed millisecond values, including 0L from a failed end parse, are sent as
                // they are.
                body.workStart = firstDate
                body.workEnd = endDate
                dialog.dismiss()
                editPeriodicDraft(body)
            } else {
                Util.showMessage(this@PeriodicTaskViewActivity,
                    getString(R.string.text_message_date_validation_range))
            }
        }

    }

    /**
     * Tells the periodic report list to refresh.
     */
    private fun sendEvent() {
        EventBus.getDefault().post(PeriodicReportActivity.PeriodicEvent(refresh = true))
    }

    private fun setDeleteMenuVisibility(enable: Boolean) {
        menu?.findItem(R.id.actionDelete)?.isVisible = enable
    }

    /**
     * Deletion runs only from the dialog's confirm callback.
     */
    private fun showDeleteConfirmation() {
        val title = getString(R.string.text_remove_report)
        val content = getString(R.string.text_delete_confimation)

        DialogUtil.showDeleteConfirmationDialog(this@PeriodicTaskViewActivity,
            title,
            content,
            R.string.button_remove
        ) {
            deletePeriodic()
        }
    }

    /**
     * Picking a district with no routes does nothing, so the route list from an earlier district
     * stays in place.
     */
    private fun showDistrictBottomSheet(district: List<District>) {
        // The format string gets the district label as its one argument.
        var title: String = getString(R.string.text_pilih_format)
        title = String.format(title, getString(R.string.text_district))

        val dialogFragment: ListBottomSheet<District> =
            ListBottomSheet.newInstance(district, title)

        dialogFragment.bottomSheetListener = object : ListBottomSheet.BottomSheetListener<District> {
            override fun onBottomSheetItemClicked(data: District) {
                selectedDistrict = data
                if (data.routes.isNotEmpty()) {
                    route.clear()
                    route.addAll(data.routes)
                    openRouteSelection()
                }
            }
        }

        dialogFragment.show(supportFragmentManager, "bottom-sheet-district")
    }

    /**
     * One dialog serves both the work title and price types; hint, prefix, input type and line
     * count all switch on currentSelectedMenu.typeName.
     */
    private fun showPeriodicDataInputDialog(title: String) {
        val disposable = CompositeDisposable()

        val binding = DialogInputWorkTitleBinding.inflate(layoutInflater)
        val dialog = MaterialDialog(this)
        dialog.cancelable(true)
        dialog.cancelOnTouchOutside(true)
        dialog.cornerRadius(res = R.dimen.margin_5dp)
        dialog.customView(view = binding.root, scrollable = true)

        dialog.show()

        dialog.view.findViewById<View>(R.id.md_scrollview_content).apply {
            setPadding(0, 0, 0, 0)
        }

        dialog.onDismiss {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }

        binding.titleTextView.text = title
        binding.inputLayout.hint =
            if (currentSelectedMenu?.typeName == PERIODIC_TYPE_WORK_TITLE) getString(R.string.hint_fill_in_work_title) else getString(
                R.string.hint_price)

        currentSelectedMenu?.value?.let {
            if (it.isNotEmpty()) {
                // A stored "0" is treated as no value, so the field starts empty.
                if (currentSelectedMenu?.value != "0") {
                    binding.inputEditText.setText(currentSelectedMenu?.value)
                }
            }
        }

        binding.inputLayout.prefixText =
            if (currentSelectedMenu?.typeName == PERIODIC_TYPE_PRICE) "RM" else null

        binding.inputEditText.inputType = if (currentSelectedMenu?.typeName == PERIODIC_TYPE_PRICE) {
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        } else {
            // Any type other than price gets a four-line text field.
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        binding.inputEditText.maxLines = if (currentSelectedMenu?.typeName == PERIODIC_TYPE_PRICE) 1 else 4
        binding.inputEditText.minLines = if (currentSelectedMenu?.typeName == PERIODIC_TYPE_PRICE) 1 else 4
        binding.inputEditText.isVerticalScrollBarEnabled =
            currentSelectedMenu?.typeName != PERIODIC_TYPE_PRICE
        binding.inputEditText.isSingleLine =
            currentSelectedMenu?.typeName == PERIODIC_TYPE_PRICE
        binding.inputEditText.isFocusable = true
        binding.inputEditText.requestFocus()

        disposable.add(binding.inputEditText.textChanges().subscribe {
            // A work title only needs to be non-empty. Any other type must match the price pattern
            // and be non-empty, because the pattern also matches "".
            val isEnabled = if (currentSelectedMenu?.typeName == PERIODIC_TYPE_WORK_TITLE) {
                it.isNotEmpty()
            } else {
                val priceInputValid: Boolean = Regex(VALIDATION_PRICE_PATTERN).matches(it)
                it.isNotEmpty() && (priceInputValid)
            }

            enableButton(binding.saveButton, isEnabled)
        })

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.saveButton.setOnClickListener {
            val input = binding.inputEditText.text.toString()
            dialog.dismiss()

            // Price input goes to price and any other type goes to workTitle.
            val body = EditPeriodicBody(currentSelectedMenu?.typeId.toString(),
                periodicId = periodicId)
            if (currentSelectedMenu?.typeName == PERIODIC_TYPE_PRICE) {
                body.price = input
            } else {
                body.workTitle = input
            }

            editPeriodicDraft(body)
        }

    }

    /**
     * Unlike most callers' intent, the default hides the bar; the LOADING branches pass true.
     */
    private fun showProgress(show: Boolean = false) {
        binding.periodicProgressBar.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun showStateBottomSheet(data: List<State>) {
        val title: String = getString(R.string.text_pilih_negeri)

        val dialogFragment: ListBottomSheet<State> =
            ListBottomSheet.newInstance(data, title)

        dialogFragment.bottomSheetListener = object : ListBottomSheet.BottomSheetListener<State> {
            override fun onBottomSheetItemClicked(data: State) {
                //if there is no route on selected district, route will be reuse from last selected district
                if (data.districts.isNotEmpty()) {
                    district.clear()
                    district.addAll(data.districts)
                    showDistrictBottomSheet(district)
                }
            }
        }

        dialogFragment.show(supportFragmentManager, "bottom-sheet-state")

    }

    /**
     * Only the helper text colour changes; the helper text itself is not set.
     */
    fun updateHelperText(
        layout: TextInputLayout,
        isValid: Boolean,
    ) {
        layout.setHelperTextColor(
            if (isValid) ContextCompat.getColorStateList(this, R.color.colorPrimary)
            else ContextCompat.getColorStateList(
                this, R.color.validation_color
            )
        )
    }

    /**
     * Handles the map screen's result. Bundle.getDouble returns 0.0 for a missing key, and the
     * edit is sent with the fixed type "location".
     */
    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                val latitude = it.getDouble("extra-latitude")
                val longitude = it.getDouble("extra-longitude")

                val body = EditPeriodicBody("location", periodicId = periodicId)
                body.latitude = latitude
                body.longitude = longitude

                editPeriodicDraft(body)
            }
        }
    }

    /**
     * The save button starts disabled, and the task is fetched once the controller is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        EventBus.getDefault().register(this)

        periodicId = intent.getIntExtra(EXTRA_PERIODIC_ID, -1)

        //save button
        val saveButton = binding.saveButton
        this.enableButton(saveButton)

        val recyclerView = binding.menuRecyclerView
        recyclerView.setController(menuController)
        recyclerView.setItemSpacingDp(2)
        this.fetchDetailTask()

    }

    /**
     * The menu is kept so fetchDetailTask can later show or hide the delete item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_delete, menu)
        this.menu = menu
        return true
    }

    override fun onDestroy() {
        compositeDisposable.dispose()

        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Opens the map at the task's stored coordinates; its result comes back through
     * activityResult. Nothing happens before the task has loaded.
     */
    override fun onMapClicked() {
        periodicTaskInfo?.let {
            launcher?.launch(intentFactory.createIntentMapActivity(this,
                MapIntentParam(it.latitude, it.longitude, 1)))
        }
    }

    /**
     * A typeName not listed below is ignored, though it is still stored in currentSelectedMenu.
     */
    override fun onMenuClicked(taskMenu: PeriodicTaskMenu) {
        currentSelectedMenu = taskMenu
        when (taskMenu.typeName) {
            PERIODIC_TYPE_CONTRACTOR -> {
                startActivity(intentFactory.createIntentPeriodicContractorActivity(this@PeriodicTaskViewActivity,
                    periodicId = periodicId))
            }

            PERIODIC_TYPE_PRICE -> {
                openPriceInput(taskMenu)
            }

            PERIODIC_TYPE_WORK_TITLE -> {
                showPeriodicDataInputDialog(getString(R.string.task_title_work_title))
            }

            PERIODIC_TYPE_WORK_DATE -> {
                openWorkDateInput()
            }

            PERIODIC_TYPE_PHOTOS -> {
                startActivity(intentFactory.createIntentPeriodicImagesActivity(this@PeriodicTaskViewActivity,
                    periodicId = periodicId))
            }

            PERIODIC_TYPE_WORK_METHOD -> {
                startActivity(intentFactory.createIntentPeriodicWorkMethodActivity(this@PeriodicTaskViewActivity,
                    periodicId = periodicId,
                    periodicTaskInfo?.categoryId))
            }

            PERIODIC_TYPE_ROUTE -> {
                // Locations are requested only the first time; later taps reuse the cached states.
                if (states.isEmpty()) {
                    fetchLocation()
                } else {
                    showStateBottomSheet(states)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionDelete -> {
                this.showDeleteConfirmation()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Refetches once if an event requested it while the screen was away, then clears the flag.
     */
    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            this.fetchDetailTask()
            autoRefresh = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: PeriodicTaskEvent) {
        autoRefresh = event.refresh
    }

    /**
     * refresh sets autoRefresh in subscribers; the delete path posts it with isDeleting true.
     */
    data class PeriodicTaskEvent(val refresh: Boolean, val isDeleting: Boolean = false)

    companion object {
        /**
         * Day 1 to 31 and month 1 to 12, each with an optional leading zero, separated by slashes,
         * followed by a four-digit year that starts with 20.
         */
        const val VALIDATION_DATE_PATTERN =
            "(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/((?:20)[0-9][0-9])"

        /**
         * Up to 13 digits with an optional dot and one or two decimals: "12.5" matches and
         * "12.345" does not.
         */
        const val VALIDATION_PRICE_PATTERN = "\\d{0,13}(\\.\\d{1,2})?$"
    }
}
