/*
 * Collects a rating other than good for one report, as a form built on BaseCommonFormActivity.
 * initData reads the RatingData extra and gives its aspects to BadRatingViewModel, whose
 * listReportAspectState then yields one row per aspect. Tapping a row launches the checklist
 * screen, and activityResult writes the edited aspect back into the view model. Every change to
 * the ticks or the note reruns validateForm, which sets enableButton. Submitting sends a
 * RatingParam, and ratingApiCallerState then drives the progress indicator, the error message or
 * closing the screen.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Checklist
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.entity.MotivationWord
import com.eldavel.entity.ReportAspect
import com.eldavel.presentation.BadRatingViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.compose.ReportTaskItem
import com.eldavel.ui.compose.TextInputFormItem
import com.google.gson.annotations.SerializedName
import com.rutin.ypm.R
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus

/**
 * Rates a report other than "good": the reviewer ticks the failed items of each aspect in
 * ReviewChecklistActivity, may add a note, and submits through BadRatingViewModel.
 */
class RatingActivity : BaseCommonFormActivity() {

    @Inject
    lateinit var badRatingViewModel: BadRatingViewModel

    /**
     * Stays null when the extra is missing or holds another type; then no aspects are bound, no
     * motivation words are shown and onSaveClicked does nothing.
     */
    private var ratingData: RatingData? = null
    /**
     * Held as Compose state, so replacing it with a motivation word recomposes the text field with
     * the new defaultValue.
     */
    private val notes = mutableStateOf("")

    override fun initData() {
        ratingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used; the older path casts with as?, which also
            // yields null on a type mismatch.
            intent.getParcelableExtra(EXTRA_RATING_DATA, RatingData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_RATING_DATA) as? RatingData
        }
        ratingData?.let { badRatingViewModel.bindReportAspectData(it.checklistReport) }
        // Only the form is enabled here; enableButton is set by validateForm, which first runs
        // after an edit, a checklist result or a failed submit.
        enableForm.value = true
    }

    override fun formTitle(): String = getString(R.string.button_give_a_rating)

    override fun formSubtitle(): String = getString(R.string.title_amaran)

    override fun hasActionOnSubtitle(): Boolean = false

    override fun onSubtitleClicked() {}

    @Composable
    override fun HeaderAction() {}

    override fun textButton(): String = getString(R.string.button_submit)

    @Composable
    override fun BottomActionContent() {}

    override fun hasBottomAction(): Boolean = false

    override fun showButton(): Boolean = true

    /**
     * Flattens the ticked item names over all aspects in list order, e.g. aspect A with x and y
     * ticked and aspect B with z gives [x, y, z]. Names are not deduplicated.
     */
    private fun checkedItems(): List<String> = badRatingViewModel.listReportAspectState
        .flatMap { aspect -> aspect.item.filter { it.checked }.map { it.name } }

    // A rating needs at least one ticked item or a note.
    private fun validateForm() {
        // A note made only of spaces, with nothing ticked, keeps the button disabled.
        enableButton.value = checkedItems().isNotEmpty() || notes.value.isNotBlank()
    }

    @Composable
    override fun FormContent() {
        val apiState = badRatingViewModel.ratingApiCallerState.collectAsState()

        // Keyed on the state enum alone, so the effect runs once per change of state rather than
        // once per emission.
        LaunchedEffect(apiState.value.state) {
            when (apiState.value.state) {
                ResourceState.LOADING -> {
                    submitProgress.value = true
                    // Disabling the button while the request runs keeps a second submit from
                    // starting.
                    enableButton.value = false
                }
                ResourceState.SUCCESS -> {
                    submitProgress.value = false
                    // The report detail reloads on this event when it is shown again.
                    EventBus.getDefault().post(DetailReportActivity.DetailEvent(true, 1))
                    finish()
                }
                ResourceState.ERROR -> {
                    submitProgress.value = false
                    apiState.value.errorMessage?.show(this@RatingActivity)
                    // After a failure, the button comes back according to the current ticks and
                    // note.
                    validateForm()
                }
                else -> {}
            }
        }

        // The subtitle shows the count of ticked items, e.g. 3 ticks format
        // text_validate_checklist with 3 and mark the row validated; 0 shows the pending text.
        badRatingViewModel.listReportAspectState.forEach { aspect ->
            val checked = aspect.item.count { it.checked }
            ReportTaskItem(
                modifier = Modifier.padding(bottom = 10.dp),
                icon = Icons.Outlined.Checklist,
                title = aspect.name,
                subtitle = if (checked > 0) String.format(stringResource(R.string.text_validate_checklist), checked)
                else stringResource(R.string.text_belum_dikemaskini),
                validated = checked > 0
            ) {
                // launcher is called through a safe call, so a tap does nothing while it is null.
                launcher?.launch(intentFactory.createIntentReviewChecklistActivity(this, aspect))
            }
        }

        // A motivation word fills the note, which can still be edited.
        ratingData?.motivationWord?.forEach { word ->
            Text(
                text = word.title,
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .clickable {
                        // A tap replaces the whole note and does not append to it.
                        notes.value = word.title
                        validateForm()
                    }
            )
        }

        Spacer(modifier = Modifier.padding(top = 10.dp))
        TextInputFormItem(
            title = stringResource(R.string.hint_your_review),
            defaultValue = notes.value,
            keyboardType = KeyboardType.Text,
            placeHolder = ComposableSingletonsRatingActivityKt.notesPlaceholder
        ) {
            notes.value = it
            validateForm()
        }
    }

    /**
     * Validity is not checked again here; the enabled button is the gate. status carries the
     * chosen rateMode and format_type is always "text".
     */
    override fun onSaveClicked() {
        ratingData?.let {
            badRatingViewModel.submitBadRating(
                RatingParam(it.reportId, it.rateMode, notes.value, "text", checkedItems())
            )
        }
    }

    // ReviewChecklistActivity always answers RESULT_OK with the aspect as edited.
    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        // A cancelled or empty result leaves the aspects as they were.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val aspect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra(ReviewChecklistActivity.EXTRA_REPORT_ASPECT, ReportAspect::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<Parcelable>(ReviewChecklistActivity.EXTRA_REPORT_ASPECT) as? ReportAspect
        }
        aspect?.let {
            // The view model takes the edited aspect first, so validateForm counts the new ticks.
            badRatingViewModel.updateAspectItem(it)
            validateForm()
        }
    }

    /**
     * What the report detail hands over: the report, the chosen rate mode and the aspects and
     * motivation words of its detail.
     */
    @Parcelize
    data class RatingData(
        val reportId: Int,
        val categoryId: Int,
        val rateMode: String,
        val checklistReport: List<ReportAspect>,
        val motivationWord: List<MotivationWord>
    ) : Parcelable

    /**
     * Body of POST rating/report. checklist holds the names of the ticked items; "good" ratings
     * send it empty.
     */
    @Parcelize
    data class RatingParam(
        @SerializedName("report_id") val reportId: Int,
        @SerializedName("status") val status: String,
        @SerializedName("notes") val notes: String?,
        @SerializedName("format_type") val formatType: String,
        @SerializedName("checklist") val checklist: List<String>
    ) : Parcelable

    companion object {
        /**
         * Key under which the caller must put a RatingData.
         */
        const val EXTRA_RATING_DATA = "extra-rating-data"
    }
}
