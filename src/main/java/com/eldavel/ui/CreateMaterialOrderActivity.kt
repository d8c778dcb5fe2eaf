/*
 * Collects a material order, either a new one or an edit to one field of an existing order, and
 * sends it through MaterialOrderViewModel. initData reads MOFormParam from the intent, fills the
 * view model's form state, and decides the edit mode. In create mode, picking a date starts a
 * chain of bottom sheets: branch, then worker, then quarry (only when the param carries a vehicle
 * number), then material, and each pick revalidates the form. onSaveClicked sends either an add or
 * an edit call. FormContent watches both API states to lock the form, report errors, or broadcast
 * events and close the screen on success.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.TwoLinetListBottomSheet
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.MaterialOrderDate
import com.eldavel.presentation.MaterialOrderViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.MaterialOrderActivity.MOFEvent
import com.eldavel.ui.MaterialOrderActivity.MOFormParam
import com.eldavel.ui.MaterialOrderDetailActivity.DetailMOFEvent
import com.eldavel.ui.MaterialOrderDetailActivity.MOFDetailApiCallId
import com.eldavel.ui.compose.FormFieldItem
import com.eldavel.ui.compose.MOFQuantityInput
import com.eldavel.ui.compose.TextInputFormItem
import com.eldavel.util.Util
import com.rutin.ypm.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Construction
import androidx.compose.material.icons.outlined.LocationCity
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Today
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import java.util.Date

class CreateMaterialOrderActivity : BaseCommonFormActivity() {

    /**
     * Null until initData reads the intent extra; it also holds the branch, worker, quarry and
     * material lists that the bottom sheets show.
     */
    private var formParam: MOFormParam? = null

    /**
     * Set only in initData and only when a form param exists; it switches titles, the save call
     * and whether pickers open the next sheet.
     */
    private var editMode: Boolean = false

    @Inject
    lateinit var materialOrderViewModel: MaterialOrderViewModel

    // Allows dates from one day before start up to end
    class OrderDateValidator(val start: Long, val end: Long) : CalendarConstraints.DateValidator {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Receives each calendar day's instant. With start at day 3 10:00, the threshold becomes
         * day 2 10:00, so day 3, whose instant falls before 10:00 on day 3, still passes while day
         * 2 does not; end is compared without that shift.
         */
        override fun isValid(millis: Long): Boolean {
            return DateTime(start).minusDays(1).millis <= millis && millis <= (end)
        }

        /**
         * Writes start before end; createFromParcel reads them back in the same order, so this
         * order must not change.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(start)
            out.writeLong(end)
        }

        /**
         * Named CREATOR so Android finds the static creator it needs to rebuild the validator when
         * the picker's constraints are restored from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<OrderDateValidator> {
            override fun createFromParcel(parcel: Parcel): OrderDateValidator {
                return OrderDateValidator(parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<OrderDateValidator?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads editMode, so it gives the create title until initData has set the mode.
     */
    override fun formTitle(): String = if (editMode) getString(R.string.text_kemaskini) else getString(R.string.title_oder_form)

    override fun formSubtitle(): String = getString(R.string.text_sila_isi_maklumat_yang_tertera_dibawah)

    override fun textButton(): String = if(editMode)getString(R.string.button_kemaskini)else getString(R.string.button_submit)

    /**
     * Both paths read the current form state once and turn it into a request body; the edit body
     * also carries formParam's orderId, which is null if there is no param.
     */
    override fun onSaveClicked() {
        if (editMode) {
            materialOrderViewModel.run {
                val currentState = createFormState.value
                this.editMaterialOrder(
                    MOFDetailApiCallId.EditCallId,
                    currentState.toEditMOFBody(formParam?.orderId)
                )
            }

        } else {
            materialOrderViewModel.run {
                val currentState = createFormState.value
                this.addMaterialOrder(currentState.toMOFBody())
            }
        }
    }

    override fun hasBottomAction(): Boolean = false

    /**
     * Shows or hides each field from the form state's own editMode and editType, not from the
     * activity's editMode field. Create mode shows every field; edit mode shows only the worker
     * (WORKER), the quarry (QUARRY), or the material and quantity (QUANTITY).
     */
    @Composable
    override fun FormContent() {
        val materialStateResponse = materialOrderViewModel.createFormState.collectAsState()
        val apiCallingState = materialOrderViewModel.createApiCallerState.collectAsState()
        val apiEditCallingState = materialOrderViewModel.editApiCallerState.collectAsState()
        // Keyed on both request states, so it runs again whenever either the add or the edit call
        // changes state.
        LaunchedEffect(key1 = apiCallingState.value.state, key2 = apiEditCallingState.value.state) {
            // While either call is in flight, the form and button are locked and progress is
            // shown, so a second submit cannot start.
            if (apiCallingState.value.state == ResourceState.LOADING || apiEditCallingState.value.state == ResourceState.LOADING) {
                enableForm.value = false
                submitProgress.value = true
                enableButton.value = false
            }
            // On add success, other screens hear about the new order, its detail opens with the
            // returned id, and this screen closes.
            if (apiCallingState.value.state == ResourceState.SUCCESS) {
                submitProgress.value = false
                EventBus.getDefault().post(MOFEvent(true))
                openDetail(apiCallingState.value.dataResponse?.mofId)
                this@CreateMaterialOrderActivity.finish()
            }
            // An edit can change what both the detail screen and the order list show, so both
            // events are posted before closing.
            if (apiEditCallingState.value.state == ResourceState.SUCCESS) {
                submitProgress.value = false
                EventBus.getDefault().post(DetailMOFEvent(true))
                EventBus.getDefault().post(MOFEvent(true))
                this@CreateMaterialOrderActivity.finish()
            }
            // The error message comes from the call that matches editMode; fields and the button
            // are unlocked so the user can retry.
            if (apiCallingState.value.state == ResourceState.ERROR || apiEditCallingState.value.state == ResourceState.ERROR) {
                if (editMode) apiEditCallingState.value.errorMessage?.show(this@CreateMaterialOrderActivity)
                else apiCallingState.value.errorMessage?.show(this@CreateMaterialOrderActivity)
                enableForm.value = true
                submitProgress.value = false
                enableButton.value = true
            }
        }
        // Date and branch can only be set when creating an order.
        if (materialStateResponse.value.editMode != true) {
            FormFieldItem(
                icon = Icons.Outlined.Today,
                title = stringResource(id = R.string.text_order_date),
                subtitle = materialStateResponse.value.date?.subtitle
                    ?: stringResource(id = R.string.text_date),
                enabled = enableForm.value,
                textColor = if (materialStateResponse.value.date == null) colorResource(
                    id = R.color.validation_color
                ) else colorResource(
                    id = R.color.black
                )
            ) {
                showDateOption()
            }
            Spacer(modifier = Modifier.padding(top = 15.dp))
            FormFieldItem(
                icon = Icons.Outlined.Place,
                title = stringResource(id = R.string.text_cawangan),
                subtitle = materialStateResponse.value.branch?.name ?: stringResource(id = R.string.text_pilih_cawangan),
                enabled = enableForm.value,
                textColor = if (materialStateResponse.value.branch == null) colorResource(
                    id = R.color.validation_color
                ) else colorResource(
                    id = R.color.black
                )
            ) {
                showBranchSelection()
            }
            Spacer(modifier = Modifier.padding(top = 15.dp))
        }

        // In edit mode, the worker field shows only when the order is edited by worker.
        if (materialStateResponse.value.editMode != true || materialStateResponse.value.editType == MaterialOrderActivity.EditType.WORKER) {
            FormFieldItem(
                icon = Icons.Outlined.Badge,
                title = stringResource(id = R.string.text_pegawai),
                subtitle = materialStateResponse.value.worker?.name
                    ?: stringResource(id = R.string.text_pilih_pegawai),
                enabled = enableForm.value,
                textColor = if (materialStateResponse.value.worker == null) colorResource(
                    id = R.color.validation_color
                ) else colorResource(
                    id = R.color.black
                )
            ) {
                showWorkerSelection()
            }
            Spacer(modifier = Modifier.padding(top = 15.dp))
        }

        // The plate number is typed in and only when creating; every change updates the view model
        // and rechecks the button.
        if (materialStateResponse.value.editMode != true) {
            val remark = KeyboardCapitalization.Characters
            val done = KeyboardType.Text
            TextInputFormItem(
                title = stringResource(id = R.string.hint_nombor_plat_kenderaan),
                defaultValue = materialStateResponse.value.platNumber,
                keyboardType = done,
                placeHolder = {
                    Text(text = stringResource(id = R.string.hint_nombor_plat_kenderaan))
                },
                singleLine = true,
                capitalization = remark
            ) {
                materialOrderViewModel.updateVehiclePlat(it)
                validateForm()
            }
            Spacer(modifier = Modifier.padding(top = 15.dp))
        }
        // In edit mode, the quarry field shows only for a quarry edit.
        if (materialStateResponse.value.editMode != true || materialStateResponse.value.editType == MaterialOrderActivity.EditType.QUARRY) {
            FormFieldItem(
                icon = Icons.Outlined.LocationCity,
                title = stringResource(id = R.string.text_quarry),
                subtitle = materialStateResponse.value.quarry?.name
                    ?: stringResource(id = R.string.text_pilih_quarry),
                enabled = enableForm.value,
                textColor = if (materialStateResponse.value.quarry == null) colorResource(
                    id = R.color.validation_color
                ) else colorResource(
                    id = R.color.black
                )
            ) {
                showQuarrySelection()
            }
            Spacer(modifier = Modifier.padding(top = 15.dp))
        }

        // A QUANTITY edit shows both the material picker and the quantity input, since the amount
        // is entered together with its material.
        if (materialStateResponse.value.editMode != true || materialStateResponse.value.editType == MaterialOrderActivity.EditType.QUANTITY) {
            FormFieldItem(
                icon = Icons.Outlined.Construction,
                title = stringResource(id = R.string.text_jenis_bahan),
                subtitle = materialStateResponse.value.material?.name
                    ?: stringResource(id = R.string.text_pilih_jenis),
                enabled = enableForm.value,
                textColor = if (materialStateResponse.value.material == null) colorResource(
                    id = R.color.validation_color
                ) else colorResource(
                    id = R.color.black
                )
            ) {
                showMaterialSelection()
            }
            Spacer(modifier = Modifier.padding(top = 15.dp))
            // The callback gets the typed size and the unit picked from the two listed; the view
            // model stores both and the form is revalidated.
            MOFQuantityInput(
                title = stringResource(id = R.string.text_kuantiti),
                units = listOf("tan", "tong")
            ) { size, unit ->
                Timber.d("size :" + size + ", unit : " + unit)
                materialOrderViewModel.updateQuantity(size, unit)
                validateForm()
            }
        }

    }


    override fun initData() {
        // From Tiramisu on, the typed lookup is used; older versions use the untyped call, and the
        // safe cast gives null if the extra is not a MOFormParam.
        formParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(EXTRA_FORM_PARAM, MOFormParam::class.java)
        else
            intent.getParcelableExtra<Parcelable>(EXTRA_FORM_PARAM) as? MOFormParam
        // Plate, branch and quarry are seeded even when formParam is null, in which case null is
        // passed for each.
        materialOrderViewModel.updateVehiclePlat(formParam?.vehicleNumber)
        materialOrderViewModel.updateSelectedBranch(formParam?.selectedBranch)
        materialOrderViewModel.updateSelectedQuarry(formParam?.selectedQuarry)
        formParam?.let {
            // A non-zero orderId means an existing order is being edited; the view model gets the
            // mode and the edit type that drives which fields FormContent shows.
            editMode = it.orderId != 0
            materialOrderViewModel.editMode(editMode, it.editType)
        }
        // The order date starts as today, labelled with the "today" title, so a new form already
        // has a date.
        val date = DateTime.now()
        date.let {
            val selectedDate =
                MaterialOrderDate(it.millis, getString(R.string.title_today), it.toString(DATE_FORMAT))
            materialOrderViewModel.updateSelectedDate(selectedDate)
        }
        enableForm.value = true
    }

    @Composable
    override fun BottomActionContent() {

    }

    override fun showButton(): Boolean = true

    @Composable
    override fun HeaderAction() {

    }

    override fun onSubtitleClicked() {

    }

    override fun hasActionOnSubtitle(): Boolean = false

    /**
     * The id can be null when the success response has no data or no mofId.
     */
    private fun openDetail(id:Int?){
        val intent = intentFactory.createIntentMaterialOrderDetailActivity(this, id)
        startActivity(intent)
    }

    /**
     * Offers today, tomorrow and the day after as ready picks, plus an entry that opens the
     * calendar for dates further ahead.
     */
    private fun showDateOption() {
        val currentDate = DateTime.now()
        val tomorrow = currentDate.plusDays(1)
        val nextDay = tomorrow.plusDays(1)
        val selctedOption = listOf<MaterialOrderDate>(
            MaterialOrderDate(
                currentDate.millis,
                getString(R.string.title_today),
                currentDate.toString(DATE_FORMAT)
            ),
            MaterialOrderDate(
                tomorrow.millis,
                getString(R.string.title_tomorrow),
                tomorrow.toString(DATE_FORMAT)
            ),
            MaterialOrderDate(
                nextDay.millis,
                getString(R.string.title_a_day_after_tomorrow),
                nextDay.toString(DATE_FORMAT)
            ),
            // Id 4 marks the option that opens the calendar
            MaterialOrderDate(
                4,
                getString(R.string.text_lain_lain),
                getString(R.string.text_select_other_date)
            )
        )
        val bottomSheet =
            TwoLinetListBottomSheet.newInstance<MaterialOrderDate>(getString(R.string.text_order_date))
        bottomSheet.setSheetListener(object :
            TwoLinetListBottomSheet.TwoLineListener<MaterialOrderDate> {
            override fun initialData(): List<MaterialOrderDate> {
                return selctedOption
            }

            override fun onItemSelected(data: MaterialOrderDate) {
                // Real options carry epoch millis as their id, far above 4, so only the calendar
                // entry matches here.
                if (data.dateId == 4L) {
                    showCalendar()
                } else {
                    // A ready-made date is stored and the flow moves straight on to picking a
                    // branch.
                    materialOrderViewModel.updateSelectedDate(data)
                    showBranchSelection()
                }
            }

        })
        bottomSheet.show(supportFragmentManager, "date-dialog")

    }

    /**
     * The calendar allows days from three to thirty days ahead: if today is day 0, days 3 through
     * 30 are valid. setStart and setEnd bound the months shown, and OrderDateValidator decides
     * which single days can be tapped.
     */
    private fun showCalendar() {
        val builder = MaterialDatePicker.Builder.datePicker().apply {
            setTheme(R.style.MaterialCalendarDialogTheme)
            setTitleText(R.string.text_order_date)
            setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        }
        val today = DateTime.now()
        val startOfSelection = today.plusDays(3).millis
        val endOfSelection = today.plusDays(30).millis
        val validator = CalendarConstraints.Builder().apply {
            setStart(startOfSelection)
            setEnd(endOfSelection)
            setValidator(OrderDateValidator(startOfSelection, endOfSelection))
        }
        builder.setCalendarConstraints(validator.build())
        val picker = builder.build()
        picker.apply {
            // The picked millis are formatted once for both title and subtitle; then the date is
            // stored and the branch sheet follows, as with the ready-made options.
            addOnPositiveButtonClickListener {
                val title = Util.fullFormattedMonth(Date(it))
                val subtitle = Util.fullFormattedMonth(Date(it))
                val selectedDate = MaterialOrderDate(it, title, subtitle)
                materialOrderViewModel.updateSelectedDate(selectedDate)
                showBranchSelection()
            }
        }
        // Uses the same tag as the date options sheet, which is already dismissed once an option
        // has been chosen.
        picker.show(supportFragmentManager, "date-dialog")
    }

    /**
     * Does nothing without a form param, since the list of branches comes from it; the same holds
     * for every picker below.
     */
    private fun showBranchSelection() {
        formParam?.let {
            val bottomSheet = ListBottomSheet.newInstance(
                states = it.branch,
                title = getString(R.string.text_cawangan)
            )
            bottomSheet.setBottomSheetListener(object :
                ListBottomSheet.BottomSheetListener<CommonIdNameItem> {
                override fun onBottomSheetItemClicked(data: CommonIdNameItem) {
                    materialOrderViewModel.updateSelectedBranch(data)
                    validateForm()
                    // Only create mode goes on to the next picker; in edit mode each sheet stands
                    // on its own.
                    if (!editMode) {
                        showWorkerSelection()
                    }
                }

            })
            bottomSheet.show(supportFragmentManager, "branch-dialog")
        }
    }

    private fun showWorkerSelection() {
        formParam?.let { param ->
            val bottomSheet = ListBottomSheet.newInstance(
                states = param.worker,
                title = getString(R.string.text_pegawai),
                enableSearch = true,
            )
            bottomSheet.setBottomSheetListener(object :
                ListBottomSheet.BottomSheetListener<CommonIdNameItem> {
                override fun onBottomSheetItemClicked(data: CommonIdNameItem) {
                    materialOrderViewModel.updateSelectedWorker(data)
                    validateForm()
                    // The quarry step follows only when the launching param held a vehicle number;
                    // the plate typed into the form is not checked here.
                    if (param.vehicleNumber != null && !editMode) {
                        showQuarrySelection()
                    }

                }

            })
            bottomSheet.show(supportFragmentManager, "worker-dialog")
        }
    }

    private fun showQuarrySelection() {
        formParam?.let { param ->
            val bottomSheet = ListBottomSheet.newInstance(
                states = param.quarry,
                title = getString(R.string.text_quarry),
                enableSearch = true,
                searchQueryHint = getString(R.string.hint_search_quarry)
            )
            bottomSheet.setBottomSheetListener(object :
                ListBottomSheet.BottomSheetListener<CommonIdNameItem> {
                // Picking a quarry leads on to the material sheet in create mode, which is the
                // last sheet in the chain.
                override fun onBottomSheetItemClicked(data: CommonIdNameItem) {
                    materialOrderViewModel.updateSelectedQuarry(data)
                    validateForm()
                    if (!editMode) {
                        showMaterialSelection()
                    }
                }

            })
            bottomSheet.show(supportFragmentManager, "quarry-dialog")
        }
    }

    private fun showMaterialSelection() {
        formParam?.let {
            val bottomSheet = ListBottomSheet.newInstance(
                states = it.material,
                title = getString(R.string.text_material)
            )
            bottomSheet.setBottomSheetListener(object :
                ListBottomSheet.BottomSheetListener<CommonIdNameItem> {
                // Ends the chain; the quantity is then typed into the quantity input.
                override fun onBottomSheetItemClicked(data: CommonIdNameItem) {
                    materialOrderViewModel.updateSelectedMaterial(data)
                    validateForm()
                }

            })
            bottomSheet.show(supportFragmentManager, "material-dialog")
        }
    }

    /**
     * The save button is enabled exactly when the current form state reports itself valid; it is
     * called after every change the user makes.
     */
    private fun validateForm() {
        materialOrderViewModel.createFormState.value.let { formState ->
            enableButton.value = formState.validated()
        }
    }


    companion object {
        /**
         * Key that callers use to pass the MOFormParam into this screen.
         */
        const val EXTRA_FORM_PARAM = "extra-form-param"
        /**
         * Joda pattern with a two-digit day, the full month name and a four-digit year; it is used
         * for the labels of the ready-made date options.
         */
        private const val DATE_FORMAT: String = "dd MMMM yyyy"
    }

}
