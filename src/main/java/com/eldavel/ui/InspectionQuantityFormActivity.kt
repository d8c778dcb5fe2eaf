/*
 * A form that records one quantity entry (direction, an optional defect, a size with its unit, and
 * notes) and appends it to an inspection report. The report comes in as a parcelable extra in
 * initData and supplies the lists of directions, defects and units. Each pick is written to the
 * view model's quantity form state, and activity flags note which fields were chosen. After every
 * pick, validateForm recomputes whether the save button is enabled. On save, the current form
 * state becomes an InspectionQuantity with a random UUID, which is added to the report and passed
 * to the view model before the screen closes.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Directions
import androidx.compose.material.icons.outlined.ReportProblem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.entity.Defect
import com.eldavel.entity.InspectionQuantity
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Weather
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.ui.compose.MeasurementSection
import com.eldavel.ui.compose.ReportTaskItem
import com.eldavel.ui.state.InspectionQuantityFormState
import com.rutin.ypm.R
import java.util.UUID
import javax.inject.Inject

class InspectionQuantityFormActivity : BaseCommonFormActivity() {

    /**
     * Assigned only in initData. FormContent, the selection sheets, validateForm and save all read
     * it.
     */
    private lateinit var report: InspectionReport
    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    /**
     * These flags are set to true on the first pick and are never reset here. validateForm reads
     * them rather than the direction, unit and defect fields of the form state.
     */
    private var isDirectionSelected = false
    private var isUnitSelected = false
    private var isDamageSelected = false
    private var selectedDamage: Defect? = null

    @Composable
    override fun FormContent() {
        // collectAsState makes the composable recompose on every state change, so the subtitles
        // and the validated marks follow the latest selection.
        val quantityFormUiState = inspectionReportViewModel.quantityFormUiState.collectAsState().value
        val modifier = Modifier.fillMaxWidth()
        ReportTaskItem(
            icon = Icons.Default.Directions,
            title = stringResource(R.string.button_direction),
            subtitle = if (quantityFormUiState.direction != null) quantityFormUiState.direction?.name.toString() else stringResource(id = R.string.text_select_direction),
            validated = quantityFormUiState.direction != null,
            onClick = { showDirectionSelection() },
            modifier = modifier
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The defect card is hidden when the category has no defects. validateForm drops the
        // defect requirement in that same case.
        if (report.categoryItem.defectList.isNotEmpty()) {
            ReportTaskItem(
                icon = Icons.Outlined.ReportProblem,
                title = stringResource(R.string.text_defect),
                subtitle = if (quantityFormUiState.defect != null) quantityFormUiState.defect?.defectName.toString() else stringResource(id = R.string.hint_pilih_jenis_kerosakan),
                validated = quantityFormUiState.defect != null,
                onClick = { showDamageSelection() },
                modifier = modifier
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // Every size callback stores the size and unit together and counts the unit as selected.
        // The button still stays off until validateForm sees a non-empty size in the state.
        MeasurementSection(
            title = stringResource(R.string.text_ukuran), units = report.categoryItem.measurementUnit, onSizeFilled = { size, unit ->
                inspectionReportViewModel.updateQuantitySize(size, unit)
                isUnitSelected = true
                validateForm()
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        NotesSection(
            onNotesChange = { inspectionReportViewModel.updateQuantityNotes(it) })
    }

    @Composable
    override fun BottomActionContent() {

    }

    @Composable
    fun NotesSection(
        modifier: Modifier = Modifier,
        onNotesChange: (String) -> Unit
    ) {
        // The text is kept locally with remember so the field shows what is typed. Each change is
        // also pushed to the view model, which is where save reads the notes from.
        var notes by remember { mutableStateOf("") }

        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(9.dp),
            border = BorderStroke(0.8.dp, colorResource(id = R.color.grey_quantity))
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.text_catatan),
                )
                Spacer(modifier = Modifier.height(10.dp))
                TextField(
                    value = notes,
                    onValueChange = {
                        notes = it
                        onNotesChange(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp),
                    placeholder = { Text(text = stringResource(R.string.text_catatan)) },
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = colorResource(id = R.color.white),
                        cursorColor = colorResource(id = R.color.black),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
        }
    }

    @Composable
    override fun HeaderAction() {

    }

    override fun formTitle(): String {
        return getString(R.string.text_kuantiti)
    }

    override fun formSubtitle(): String {
        return getString(R.string.text_sila_isi_kuantiti_yang_tertera_dibawah)
    }

    override fun hasActionOnSubtitle(): Boolean {
        return false
    }

    override fun hasBottomAction(): Boolean {
        return false
    }

    override fun onSubtitleClicked() {

    }

    override fun initData() {
        val reportData = intent?.let {
            // On API 33 and above, the typed overload returns an InspectionReport directly. Older
            // versions use the untyped overload, and the safe cast yields null if the extra holds
            // another Parcelable type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("extra-report", InspectionReport::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("extra-report") as? InspectionReport
            }
        }
        // If the extra is absent or of another type, report is left unassigned. Reading a lateinit
        // property in that state throws UninitializedPropertyAccessException.
        reportData?.let {
            report = it
        }
    }

    override fun showButton(): Boolean {
        return true
    }

    override fun textButton(): String {
        return getString(R.string.button_save)
    }

    override fun onSaveClicked() {
        createInspectionQuantity()
    }

    private fun createInspectionQuantity() {
        // Reads a snapshot of the state at click time, so the saved values are exactly what the
        // form showed.
        val formState = inspectionReportViewModel.quantityFormUiState.value
        // A null size, direction or unit is stored as an empty string, while the defect stays
        // nullable. Each save creates a new UUID, so saving twice would add two separate entries.
        val quantity = InspectionQuantity(
            uuid = UUID.randomUUID().toString(),
            measurement = formState.size ?: "",
            direction = formState.direction?.name ?: "",
            unit = formState.unit ?: "",
            notes = formState.notes,
            defect = formState.defect
        )
        // The report's list is changed in place before the report goes to the view model, and
        // finish then closes the form.
        report.quantityList.add(quantity)
        inspectionReportViewModel.updateUserReport(report)
        finish()
    }

    private fun showDamageSelection() {
        // The defect list gets a search field. The direction and unit sheets are built without
        // one.
        val sheet = ListBottomSheet.newInstance(
            states = report.categoryItem.defectList,
            title = getString(R.string.text_select_defect),
            enableSearch = true,
            searchQueryHint = getString(R.string.hint_search_defect)
        )
        sheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Defect> {
            override fun onBottomSheetItemClicked(data: Defect) {
                // The chosen defect is also kept in selectedDamage, but validateForm checks only
                // the flag.
                isDamageSelected = true
                selectedDamage = data
                inspectionReportViewModel.updateQuantityDefect(data)
                validateForm()
            }
        })

        sheet.show(supportFragmentManager, "defect-dialog")
    }

    private fun showDirectionSelection() {
        // Directions are wrapped as Weather items with 1-based ids. For example, directions of
        // North and South become (1, North) and (2, South).
        val items = mutableListOf<Weather>()
        report.categoryItem.directions.forEachIndexed { index, direction ->
            items.add(Weather(index + 1, direction))
        }
        // With no directions, no sheet opens. validateForm then treats the direction as satisfied
        // because the list is empty.
        if (items.isNotEmpty()) {
            val sheet = ListBottomSheet.newInstance(
                states = items,
                title = getString(R.string.text_select_direction)
            )
            sheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Weather> {
                override fun onBottomSheetItemClicked(data: Weather) {
                    isDirectionSelected = true
                    inspectionReportViewModel.updateQuantityDirection(data)
                    validateForm()
                }
            })

            sheet.show(supportFragmentManager, "direction-dialog")
        }
    }

    private fun showUnitSelection() {
        val items = mutableListOf<Weather>()
        report.categoryItem.measurementUnit.forEachIndexed { index, unit ->
            items.add(Weather(index + 1, unit))
        }
        if (items.isNotEmpty()) {
            val sheet = ListBottomSheet.newInstance(
                states = items,
                title = getString(R.string.text_select_unit)
            )
            sheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Weather> {
                override fun onBottomSheetItemClicked(data: Weather) {
                    isUnitSelected = true
                    // Passes an empty size together with the chosen unit name.
                    inspectionReportViewModel.updateQuantitySize("", data.name)
                    validateForm()
                }
            })

            sheet.show(supportFragmentManager, "unit-dialog")
        }
    }

    // The defect choice is only required when the category has defects to choose from.
    private fun validateForm() {
        // A null size counts as empty. For example, in a category with two directions and no
        // defects, a size of "5" plus a picked direction and unit enables the button. If the
        // category has defects, a defect pick is also needed.
        val sizeValue = inspectionReportViewModel.quantityFormUiState.value.size ?: ""
        // enableButton is not declared in this class. Its value is replaced in full on each call,
        // so the button can also switch back off.
        enableButton.value =
            if (report.categoryItem.defectList.isEmpty()) {
                sizeValue.isNotEmpty()
                        && (isDirectionSelected || report.categoryItem.directions.isEmpty())
                        && isUnitSelected
            } else {
                sizeValue.isNotEmpty()
                        && (isDirectionSelected || report.categoryItem.directions.isEmpty())
                        && isUnitSelected
                        && isDamageSelected
            }
    }

}
