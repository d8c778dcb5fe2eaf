/*
 * Builds a Compose form for creating a toolbox briefing. The user types a title and picks a
 * location, a worker, a date and a time. Each choice is written into ToolboxViewModel's create
 * form state, and the fields read that state back to render. After most edits, validateForm
 * enables the submit button only when the state's validated() check passes. The location and
 * worker lists come from a ToolboxFormParam read from the launching intent in initData. Saving
 * sends the state's body to addToolbox, and a LaunchedEffect reacts to the resulting API state.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.ToolboxViewModel
import com.eldavel.ui.compose.FormFieldItem
import com.eldavel.ui.compose.TextInputFormItem
import com.eldavel.util.Util
import com.rutin.ypm.R

import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Today

import com.maxkeppeker.sheets.core.models.base.rememberUseCaseState
import com.maxkeppeler.sheets.clock.ClockDialog
import com.maxkeppeler.sheets.clock.models.ClockConfig
import com.maxkeppeler.sheets.clock.models.ClockSelection

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class CreateToolboxActivity : BaseCommonFormActivity() {
    @Inject
    lateinit var toolboxViewModel: ToolboxViewModel
    /**
     * Holds the branch and worker lists for both selection sheets. It stays null when the intent
     * carries no param, and then neither sheet opens.
     */
    private var formParam: ToolboxActivity.ToolboxFormParam? = null

    override fun showButton(): Boolean = true

    override fun hasBottomAction(): Boolean = false

    @Composable
    override fun BottomActionContent() {
    }

    @Composable
    override fun FormContent() {
        val toolboxFormState = toolboxViewModel.createFormState.collectAsState()
        val toolboxApiState = toolboxViewModel.createApiCallerState.collectAsState()
        val showTimePicker = remember { mutableStateOf(false) }

        // Keyed on the state value, so the block reruns each time the API state moves between
        // LOADING, SUCCESS and ERROR, not on every recomposition.
        LaunchedEffect(toolboxApiState.value.state) {
            if (toolboxApiState.value.state == ResourceState.LOADING) {
                enableForm.value = false
                submitProgress.value = true
                enableButton.value = false
            }
            if (toolboxApiState.value.state == ResourceState.SUCCESS) {
                submitProgress.value = false
                // Posted before finish() so that any ToolboxEvent subscriber can reload while this
                // screen closes.
                EventBus.getDefault().post(ToolboxActivity.ToolboxEvent(refresh = true))
                // toolId comes from the optional response data and may be null. It is passed to
                // the detail intent as is.
                openDetail(toolboxApiState.value.dataResponse?.toolId)
                finish()
            }
            if (toolboxApiState.value.state == ResourceState.ERROR) {
                // When errorMessage is null nothing is shown, but the form and button are still
                // re-enabled, so the user can retry.
                toolboxApiState.value.errorMessage?.show(this@CreateToolboxActivity)
                enableForm.value = true
                submitProgress.value = false
                enableButton.value = true
            }
        }

        // toolbox title
        TextInputFormItem(
            title = stringResource(id = R.string.text_title_activity_project),
            defaultValue = toolboxFormState.value.title,
            keyboardType = KeyboardType.Text,
            singleLine = true,
            capitalization = KeyboardCapitalization.Sentences,
        ) {
            // The title is stored before validating so that validated() sees the new text.
            toolboxViewModel.updateToolboxTitle(it)
            validateForm()
        }

        // location/branch
        Spacer(modifier = Modifier.padding(top = 15.dp))
        FormFieldItem(
            icon = Icons.Outlined.Place,
            title = stringResource(id = R.string.title_lokasi),
            subtitle =
                toolboxFormState.value.location?.name
                    ?: stringResource(id = R.string.text_select_location),
            enabled = enableForm.value,
            textColor =
                if (toolboxFormState.value.location == null) {
                    // The validation colour marks a required field that is still unset. The
                    // worker, date and time fields below use the same rule.
                    colorResource(id = R.color.validation_color)
                } else {
                    colorResource(id = R.color.black)
                }
        ) {
            showBranchSelection()
        }

        // workers
        Spacer(modifier = Modifier.padding(top = 15.dp))
        FormFieldItem(
            icon = Icons.Outlined.Badge,
            title = stringResource(id = R.string.text_pegawai),
            subtitle =
                toolboxFormState.value.worker?.name ?: stringResource(id = R.string.text_pilih_pegawai),
            enabled = enableForm.value,
            textColor =
                if (toolboxFormState.value.worker == null) {
                    colorResource(id = R.color.validation_color)
                } else {
                    colorResource(id = R.color.black)
                }
        ) {
            showWorkerSelection()
        }

        // date
        Spacer(modifier = Modifier.padding(top = 15.dp))
        FormFieldItem(
            icon = Icons.Outlined.Today,
            title = stringResource(id = R.string.text_date),
            subtitle =
                if (toolboxFormState.value.date != 0L) {
                    Util.fullFormattedMonth(Date(toolboxFormState.value.date))
                } else {
                    stringResource(id = R.string.text_date)
                },
            enabled = enableForm.value,
            textColor =
                if (toolboxFormState.value.date == 0L) {
                    colorResource(id = R.color.validation_color)
                } else {
                    colorResource(id = R.color.black)
                }
        ) {
            showDatePicker()
        }

        // time
        Spacer(modifier = Modifier.padding(top = 15.dp))
        FormFieldItem(
            icon = Icons.Outlined.Schedule,
            title = stringResource(id = R.string.text_masa),
            subtitle = toolboxFormState.value.time ?: stringResource(id = R.string.select_time),
            enabled = enableForm.value,
            textColor =
                if (toolboxFormState.value.time == null) {
                    colorResource(id = R.color.validation_color)
                } else {
                    colorResource(id = R.color.black)
                }
        ) {
            // This flag drives the dialog composed below. The dialog's callback resets it to false
            // when the dialog finishes or is dismissed.
            showTimePicker.value = true
        }
        if (showTimePicker.value) {
            ShowTimePicker {
                showTimePicker.value = false
                // Validation runs here because the time itself was already stored by the clock
                // selection callback.
                validateForm()
            }
        }
    }

    @Composable
    override fun HeaderAction() {
    }

    override fun initData() {
        formParam =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and up use the typed overload. Older devices use the deprecated untyped
                // call with a safe cast, so an extra of another type gives null instead of
                // throwing.
                intent.getParcelableExtra(
                    EXTRA_FORM_PARAM,
                    ToolboxActivity.ToolboxFormParam::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_FORM_PARAM) as? ToolboxActivity.ToolboxFormParam
            }
        // default to today
        DateTime.now()
            .apply {
                // Stores the current instant in milliseconds as the starting date, so the date
                // field does not open empty.
                toolboxViewModel.updateSelectedDate(millis)
            }
        enableForm.value = true
    }

    override fun onSubtitleClicked() {
    }

    override fun hasActionOnSubtitle(): Boolean = false

    override fun formSubtitle(): String =
        getString(R.string.text_sila_isi_maklumat_yang_tertera_dibawah)

    override fun textButton(): String = getString(R.string.button_teruskan)

    override fun formTitle(): String = getString(R.string.title_toolbox_briefing)

    override fun onSaveClicked() {
        // The body is built from the form state snapshot at the moment of the click.
        toolboxViewModel.createFormState.value
            .apply {
                toolboxViewModel.addToolbox(this.toToolboxBody())
            }
    }

    private fun showBranchSelection() {
        formParam?.let { formParam ->
            ListBottomSheet
                .newInstance(
                    states = formParam.branch,
                    title = getString(R.string.text_cawangan),
                ).apply {
                    setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<CommonIdNameItem> {
                        override fun onBottomSheetItemClicked(data: CommonIdNameItem) {
                            toolboxViewModel.updateSelectedLocation(data)
                            validateForm()
                            // Picking a location opens the worker sheet right away, chaining the
                            // two selections into one flow.
                            showWorkerSelection()
                        }
                    })
                    show(supportFragmentManager, "branch-dialog")
                }
        }
    }

    private fun showDatePicker() {
        val dateBuilder =
            MaterialDatePicker.Builder
                .datePicker()
                .also {
                    it.setTheme(R.style.MaterialCalendarDialogTheme)
                    it.setTitleText(R.string.text_date)
                    // Preselects today as UTC midnight milliseconds, the form MaterialDatePicker
                    // uses for selections.
                    it.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                }
        val startDate =
            CalendarConstraints
                .Builder()
                .also {
                    // The selectable window runs from now to 30 days ahead. Opened on day D, the
                    // calendar spans D to D+30, and the same two bounds go to OrderDateValidator.
                    val startDateTime = DateTime.now()
                    val startDateMiliis = startDateTime.millis
                    val endDateMillis = startDateTime.plusDays(30).millis
                    it.setStart(startDateMiliis)
                    it.setEnd(endDateMillis)
                    it.setValidator(
                        CreateMaterialOrderActivity.OrderDateValidator(
                            startDateMiliis,
                            endDateMillis
                        )
                    )
                }.build()
        dateBuilder.setCalendarConstraints(startDate)
        val datePicker = dateBuilder.build()
        datePicker.addOnPositiveButtonClickListener {
            // The picker delivers the chosen day as UTC milliseconds, which are stored unchanged
            // as the form date.
            toolboxViewModel.updateSelectedDate(it)
        }
        datePicker.show(supportFragmentManager, "date-dialog")
    }

    private fun showWorkerSelection() {
        formParam?.let { formParam ->
            ListBottomSheet
                .newInstance(
                    states = formParam.worker,
                    title = getString(R.string.text_pegawai),
                    enableSearch = true,
                ).apply {
                    setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<CommonIdNameItem> {
                        override fun onBottomSheetItemClicked(data: CommonIdNameItem) {
                            toolboxViewModel.updateSelectedWorker(data)
                            validateForm()
                        }
                    })
                    show(supportFragmentManager, "worker-dialog")
                }
        }
    }

    private fun validateForm() {
        // The button follows validated() exactly. Whether fields can be edited is controlled
        // separately through enableForm.
        val formValidated = toolboxViewModel.createFormState.value.validated()
        enableButton.value = formValidated
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ShowTimePicker(closeSelection: () -> Unit) {
        // The clock starts at 08:20 on each opening, because this state lives only while the
        // dialog is composed.
        val selectedTime = remember { mutableStateOf(LocalTime.of(8, 20, 0)) }
        // A 12-hour pattern with an AM/PM marker, so 14:05 becomes "02:05 PM". The marker text
        // follows the default locale.
        val timeFormatter = remember { DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault()) }
        // visible = true shows the dialog as soon as it is composed. Both finishing and dismissing
        // call closeSelection, which hides it again.
        val dialogState = rememberUseCaseState(
            visible = true,
            onFinishedRequest = { closeSelection() },
            onDismissRequest = { closeSelection() }
        )
        ClockDialog(
            state = dialogState,
            selection =
                ClockSelection.HoursMinutes { hour, minute ->
                    selectedTime.value = LocalTime.of(hour, minute, 0)
                    // The time is kept as this formatted string, not as a LocalTime, so
                    // toToolboxBody works from the text.
                    toolboxViewModel.updateToolboxTime(selectedTime.value.format(timeFormatter))
                },
            config = ClockConfig(defaultTime = selectedTime.value, is24HourFormat = false)
        )
    }

    private fun openDetail(toolId: Int?) {
        startActivity(
            intentFactory
                .createIntentToolboxDetailActivity(this, toolId)
        )
    }

    companion object {
        /**
         * Key under which the caller must put the ToolboxFormParam parcelable that initData reads
         * back.
         */
        const val EXTRA_FORM_PARAM = "extra-form-param"
    }
}
