/*
 * Collects a work procedure, a direction and a length in meters, then turns the length into
 * quantity points and opens the quantity detail screen with them. initData reads a
 * CreateQuantityParam from the intent and picks the mode: edit mode works on an
 * EditQuantityMetaData, create mode works on a Report that is kept current from the view model.
 * FormContent draws from reportViewModel.quantityFormUiState. Each picker choice or length entry
 * writes to the view model and then calls validateForm, which sets enableButton. onSaveClicked
 * reads that same state, writes it into whichever object the mode chose, and then navigates away
 * and finishes.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.Category
import com.eldavel.entity.CreateQuantityParam
import com.eldavel.entity.Direction
import com.eldavel.entity.EditQuantityMetaData
import com.eldavel.entity.R02QuantityItem
import com.eldavel.entity.Report
import com.eldavel.entity.Type
import com.eldavel.presentation.ReportViewModel
import com.eldavel.ui.compose.MeasurementSection
import com.eldavel.ui.compose.ReportTaskItem
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.UUID
import javax.inject.Inject

class CreateQuantityActivity : BaseCommonFormActivity() {

    companion object {
        const val EXTRA_PARAMS = "extra-param"
    }

    /**
     * Assigned only in create mode by initData; reading it before that assignment throws, because
     * it is lateinit.
     */
    private lateinit var report: Report
    /**
     * Assigned only in edit mode by initData, under the same lateinit rule as report.
     */
    private lateinit var metaData: EditQuantityMetaData
    /**
     * Set from param.editMode. It decides which object onSaveClicked writes to and which title
     * formTitle shows.
     */
    private var isEditMode: Boolean = false
    /**
     * Supplies the types listed in the work procedure sheet. While it is null, tapping that row
     * does nothing.
     */
    private var category: Category? = null

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override fun onSaveClicked() {
        val state = reportViewModel.quantityFormUiState.value
        // A missing length becomes "0", which gives paramLength 0 and a single point at 0. Text
        // that is not a number makes toInt throw NumberFormatException.
        val length = state.length ?: "0"
        val paramLength = length.toInt()

        // one quantity item every 25 meters, plus one for the remaining end
        val length25 = ArrayList<R02QuantityItem>()
        // Example: length 60 gives points at 0, 25 and 50, and the check below adds 60. Length 50
        // gives 0, 25 and 50 with nothing added.
        for (i in 0..paramLength step 25) {
            // Each point gets a fresh random UUID as its id and its distance as a string.
            val stringList = R02QuantityItem(UUID.randomUUID().toString(), i.toString())
            length25.add(stringList)
        }

        if (paramLength % 25 != 0) {
            val endListItem = R02QuantityItem(UUID.randomUUID().toString(), paramLength.toString())
            length25.add(endListItem)
        }


        val type = state.workProcedure
        val direction = state.direction
        // Both pickers must be set. If either is missing, only a message is shown and the screen
        // stays open.
        if (type != null && direction != null) {
            if (isEditMode) {
                metaData.typeId = type.typeId
                metaData.direction = direction.code
                metaData.totalLength = paramLength
                // New points replace any entries already in quantityDetail.
                metaData.quantityDetail.clear()
                metaData.quantityDetail.addAll(length25)
            } else {
                report.typeId = type.typeId
                report.direction = direction.code
                report.totalLength = paramLength
                // Create mode appends to quantityDetail without clearing it, then stores the
                // report through updateUserReport before navigating.
                report.quantityDetail.addAll(length25)

                reportViewModel.updateUserReport(report)
            }

            // The detail screen gets the mode flag plus the object that was just updated.
            val params = CreateQuantityParam(
                isEditMode,
                if (isEditMode) metaData else report
            )
            val intent = intentFactory.createIntentQuantityDetailActivity(this, params)
            startActivity(intent)
            // Finishing removes this form, so going back from the detail screen does not return
            // here.
            finish()
        } else {
            Util.showMessage(this, getString(R.string.text_make_sure_required_are_filled))
        }
    }

    /**
     * Left empty because hasBottomAction returns false.
     */
    @Composable
    override fun BottomActionContent() {
    }

    @Composable
    override fun FormContent() {
        // collectAsState makes every view model update recompose the rows below.
        val state by reportViewModel.quantityFormUiState.collectAsState()
        ReportTaskItem(
            modifier = Modifier.fillMaxWidth(),
            icon = Icons.Filled.ArrowDropDown,
            title = stringResource(R.string.text_kaedah),
            subtitle = if (state.workProcedure != null) {
                state.workProcedure?.typeName.toString()
            } else {
                stringResource(R.string.hint_sila_pilih_kaedah_kerja_laporan_ini)
            },
            validated = state.workProcedure != null,
            onClick = {
                category?.let { showWorkProcedureBottomSheet(it.types) }
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        ReportTaskItem(
            modifier = Modifier.fillMaxWidth(),
            icon = Icons.Filled.ArrowDropDown,
            title = stringResource(R.string.button_direction),
            subtitle = if (state.direction != null) {
                state.direction?.name.toString()
            } else {
                stringResource(R.string.text_select_direction)
            },
            validated = state.direction != null,
            onClick = { directionBottomSheet() }
        )
        Spacer(modifier = Modifier.height(20.dp))
        MeasurementSection(
            title = stringResource(R.string.text_ukuran),
            units = listOf("meter"),
            helperText = {
                val helperText = stringResource(R.string.text_helper_work_range)
                val color = if (enableButton.value == true) {
                    colorResource(id = R.color.black)
                } else {
                    colorResource(id = R.color.validation_color)
                }
                Text(
                    text = helperText,
                    color = color,
                    fontSize = 10.sp,
                    modifier = Modifier.padding(top = 5.dp)
                )
            },
            onSizeFilled = { size, unit ->
                reportViewModel.updateQuantityLength(size, unit)
                validateForm()
            }
        )
    }

    @Composable
    override fun HeaderAction() {
        // A round outlined "?" button that opens the work range tips sheet.
        Button(
            onClick = { showWorkRangeDialogTips() },
            shape = RoundedCornerShape(30.dp),
            border = BorderStroke(2.dp, colorResource(R.color.black)),
            colors = ButtonDefaults.buttonColors(
                contentColor = colorResource(id = R.color.black),
                backgroundColor = colorResource(R.color.white),
            ),
        ) {
            Text(text = "?")
        }
    }

    override fun formSubtitle(): String {
        return getString(R.string.text_sila_isi_kuantiti_yang_tertera_dibawah)
    }

    /**
     * Reads isEditMode, which initData sets from the intent.
     */
    override fun formTitle(): String {
        return if (isEditMode) {
            getString(R.string.text_kemaskini)
        } else {
            getString(R.string.menu_title_kuantiti)
        }
    }

    override fun textButton(): String {
        return getString(R.string.button_save)
    }

    override fun hasActionOnSubtitle(): Boolean {
        return false
    }

    override fun onSubtitleClicked() {}

    override fun hasBottomAction(): Boolean {
        return false
    }

    override fun initData() {
        // From API 33 on, the typed getParcelableExtra is used. Older versions use the untyped
        // call with a safe cast, which yields null if the extra has another type.
        val params = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                EXTRA_PARAMS,
                CreateQuantityParam::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS) as? CreateQuantityParam
        }

        // If there is no extra, nothing is assigned and the mode stays create.
        params?.let { param ->
            isEditMode = param.editMode
            if (isEditMode) {
                // This cast throws ClassCastException if the data does not match the mode flag.
                metaData = param.data as EditQuantityMetaData
                category = metaData.category
            } else {
                report = param.data as Report
                category = report.category
                // The LiveData observer is tied to this activity's lifecycle. It swaps in the
                // latest stored report and ignores null emissions, so onSaveClicked writes onto
                // the newest copy.
                reportViewModel.getReport(report.reportUuid).observe(this) {
                    if (it != null) {
                        report = it
                    }
                }
            }
        }
    }

    override fun showButton(): Boolean {
        return true
    }

    private fun directionBottomSheet() {
        // Only two fixed directions are offered. The number (1 or 2) becomes the direction code
        // written on save.
        val directions = arrayListOf<Direction>().apply {
            add(Direction(1, "RHS"))
            add(Direction(2, "LHS"))
        }
        showDirectionBottomSheet(directions)
    }


    private fun showDirectionBottomSheet(data: List<Direction>) {
        val hints = getString(R.string.hint_sila_pilih_arah_kerja)
        val listBottomSheet = ListBottomSheet.newInstance(data, hints)
        // A chosen direction goes into the view model, and the form is then revalidated.
        listBottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Direction> {
            override fun onBottomSheetItemClicked(data: Direction) {
                reportViewModel.updateQuantityDirection(data)
                validateForm()
            }
        })
        // The tag names this sheet within supportFragmentManager.
        listBottomSheet.show(supportFragmentManager, "bottom-sheet-direction")
    }

    private fun showWorkProcedureBottomSheet(data: List<Type>) {
        val hints = getString(R.string.hint_sila_pilih_kaedah_kerja_laporan_ini)
        val listBottomSheet = ListBottomSheet.newInstance(data, hints)
        // Works like the direction sheet, but stores the chosen Type as the work procedure.
        listBottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Type> {
            override fun onBottomSheetItemClicked(data: Type) {
                reportViewModel.updateQuantityWorkProcedure(data)
                validateForm()
            }
        })
        listBottomSheet.show(supportFragmentManager, "bottom-sheet-work-procedure")
    }

    private fun showWorkRangeDialogTips() {
        val title = getString(R.string.text_tips)
        val description = getString(R.string.text_dialog_work_range_desc)
        val textPositiveButton = ButtonAttribute(
            text = R.string.button_got_it,
            textColor = R.color.white,
            buttonColor = R.color.black
        )

        // Shows the tips with a single black "got it" button.
        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            title,
            description,
            true,
            yesButton = textPositiveButton
        )
    }

    /**
     * This is the only place enableButton is set. Every picker and length callback runs it after
     * changing state.
     */
    private fun validateForm() {
        val data = reportViewModel.quantityFormUiState.value
        // A null length becomes "", which counts as invalid without parsing. Text that is not a
        // number would make toInt throw.
        val length = data.length ?: ""
        // valid work range is 1 to 1000 meters
        val isLengthValid = if (length.isNotEmpty()) length.toInt() in 1..1000 else false
        enableButton.value = data.workProcedure != null && data.direction != null && isLengthValid
    }
}
