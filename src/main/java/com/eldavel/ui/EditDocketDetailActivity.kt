/*
 * Android form screen for editing a docket record's number, quantity and quarry, with results kept
 * in the injected ReportViewModel. initData reads an EditMetaData extra and bindReport seeds the
 * view model's docket state from it, while FormContent renders fields that read that state and
 * write each change back through the view model. Every change is followed by validateForm, which
 * sets the inherited enableButton flag. Pressing save calls editReport, which sends the current
 * state and, on success, posts an AmaranEvent on the EventBus and closes the screen.
 */
package com.eldavel.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.EditMetaData
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditReportBody
import com.eldavel.ui.compose.FormFieldItem
import com.eldavel.ui.compose.TextInputFormItem
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class EditDocketDetailActivity : BaseCommonFormActivity() {

    @Inject
    lateinit var reportViewModel: ReportViewModel
    private var editMetaData: EditMetaData? = null
    /**
     * Set to true only in bindReport, when the metadata carries a non-zero quarry id and the
     * stored quarry list is non-empty; validateForm then requires a quarry to be chosen.
     */
    private var isQuarryListExist = false

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override fun formTitle() = getString(R.string.text_kemaskini)
    override fun formSubtitle() = getString(R.string.text_sila_isi_maklumat_yang_tertera_dibawah)
    override fun hasActionOnSubtitle() = false
    override fun hasBottomAction() = false
    override fun onSubtitleClicked() {
    }

    override fun onSaveClicked() {
        editReport()
    }

    override fun textButton() = getString(R.string.button_update)
    override fun showButton() = true

    @SuppressLint("InlinedApi")
    override fun initData() {
        // On API 33 and above the typed overload is used; below it the untyped lookup is cast with
        // as?, so an extra of another type gives null rather than an exception.
        editMetaData = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("extra-edit-meta-data", EditMetaData::class.java)
        else
            intent.getParcelableExtra<Parcelable>("extra-edit-meta-data") as? EditMetaData

        // Must run after editMetaData is assigned, since bindReport returns early when it is null.
        bindReport()
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Composable
    override fun FormContent() {
        // collectAsState recomposes the form whenever docketState changes, so each field's
        // defaultValue follows the view model.
        val docketState by reportViewModel.docketState.collectAsState()

        // Docket number
        TextInputFormItem(
            title = stringResource(R.string.hint_no_docket),
            defaultValue = docketState.noDocket,
            keyboardType = KeyboardType.Text,
            singleLine = true,
            onTextFilled = {
                reportViewModel.updateDocketNumber(it)
                validateForm()
            }
        )
        Spacer(modifier = Modifier.padding(16.dp))
        // Kuantiti
        TextInputFormItem(
            title = stringResource(R.string.hint_quantity_docket),
            defaultValue = docketState.quantity,
            keyboardType = KeyboardType.Decimal,
            helperText = { Text(text = "tan") },
            singleLine = true,
            onTextFilled = {
                reportViewModel.updateDocketQuantity(it)
                validateForm()
            }
        )
        Spacer(modifier = Modifier.padding(16.dp))
        // Quarry selection, only when requested by the edit metadata
        if (editMetaData?.showQuarrySelection == true) {
            FormFieldItem(
                icon = Icons.Filled.LocationOn,
                title = stringResource(R.string.text_quarry),
                subtitle = docketState.quarry?.name ?: stringResource(R.string.text_pilih_quarry),
                textColor = if (docketState.quarry == null) colorResource(R.color.validation_color) else colorResource(
                    R.color.black
                ),
                onClick = { showQuarrySelection() }
            )
        }
    }

    @Composable
    override fun BottomActionContent() {
        // Not used in this form
    }

    @Composable
    override fun HeaderAction() {
        // Not used in this form
    }

    private fun bindReport() {
        // Without metadata, nothing is seeded into the view model and no validation runs here.
        if (editMetaData == null) return
        // Example: quarryId 0 gives no quarry and leaves the quarry optional. quarryId 5 with a
        // non-empty stored list sets the flag and picks the item whose itemId is 5, or null if
        // none matches, so the form stays invalid until the user picks one. A null quarryId also
        // takes the else branch, but the predicate then never matches.
        val quarry: CommonIdNameItem? = when (editMetaData?.quarryId) {
            0 -> null
            else -> {
                when {
                    preferenceProvider.quarryList.isNullOrEmpty() -> null
                    else -> {
                        isQuarryListExist = true
                        preferenceProvider.quarryList?.firstOrNull {
                            editMetaData?.quarryId != null && it.itemId == editMetaData?.quarryId
                        }
                    }
                }
            }
        }

        reportViewModel.updateDocket(
            number = editMetaData?.noDocket,
            quantity = editMetaData?.docketQuantity,
            item = quarry,
        )
        // Validating straight after seeding makes the button reflect the prefilled values before
        // any edit.
        validateForm()
    }

    private fun showQuarrySelection() {
        ListBottomSheet.newInstance(
            states = preferenceProvider.quarryList,
            title = getString(R.string.text_pilih_quarry),
            enableSearch = true,
        ).apply {
            setBottomSheetListener(object :
                ListBottomSheet.BottomSheetListener<CommonIdNameItem> {
                override fun onBottomSheetItemClicked(data: CommonIdNameItem) {
                    reportViewModel.updateDocketQuarry(data)
                    validateForm()
                }
            })
        }.show(supportFragmentManager, "quarry-bottom-sheet")
    }

    /**
     * Reads the state's current value instead of a composed snapshot, so it can be called from
     * bottom-sheet and text callbacks.
     */
    private fun validateForm() {
        val docketState = reportViewModel.docketState.value

        // Docket number validation
        val isNoDocketValid = !docketState.noDocket.isNullOrEmpty()

        // Quantity validation
        val isQuantityValid = if (docketState.quantity.isNullOrEmpty()) false else {
            // The quantity must pass isValidTan and, as a Float, lie between 0.01 and 9.99. For
            // example "2.5" passes, "0.001" matches the pattern but is below 0.01, and "12"
            // matches but exceeds 9.99.
            docketState.quantity != null && isValidTan(docketState.quantity!!) && docketState.quantity!!.toFloat()
                .toDouble() >= 0.01 && docketState.quantity!!.toFloat().toDouble() <= 9.99
        }

        // Quarry validation
        val isQuarryValid = if (isQuarryListExist) {
            docketState.quarry != null
        } else true

        // Enable button if all are valid
        enableButton.value = isNoDocketValid && isQuantityValid && isQuarryValid
    }

    private fun editReport() {
        val reportValues = reportViewModel.docketState.value
        // Only reportId comes from the metadata; the other values come from the edited view-model
        // state.
        val body = EditReportBody(
            recordType = "docket",
            reportId = editMetaData?.reportId,
            docketNumber = reportValues.noDocket,
            docketQuantity = reportValues.quantity,
            quarryId = reportValues.quarry?.itemId,
        )
        reportViewModel.editReport(body).observe(this) {
            when (it.status) {
                // Any status other than LOADING or SUCCESS hides the progress indicator and shows
                // the error message if one exists.
                ResourceState.LOADING -> showProgress(true)

                ResourceState.SUCCESS -> {
                    showProgress(false)
                    // The event carries the edited report's id, and finish follows so the screen
                    // closes only after a successful update.
                    EventBus.getDefault().post(AmaranEvent(true, editMetaData?.reportId))
                    finish()
                }

                else -> {
                    showProgress(false)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * The whole string must match: up to three digits, then optionally a dot and one to three
     * digits, so "123.456" and ".5" pass while "1234" and "1." do not.
     */
    private fun isValidTan(t: String) = "\\d{0,3}(\\.\\d{1,3})?$".toRegex().matches(t)

    private fun showProgress(show: Boolean) {
        // Writes to the inherited showProgress state.
        showProgress.value = show
    }

}
