/*
 * Edits the action part of an inspection record: it fills a form from intent extras, keeps the
 * save button enabled only while the form is valid, and sends the edited values through the view
 * model. onCreate reads the extras, binds the progress button and calls initForm before setting
 * the initial texts, so the text-change subscriptions also validate those values. The date field
 * is filled only by a date picker limited to the range from the inspection's creation time to now.
 * All Rx subscriptions go into one CompositeDisposable that onDestroy disposes, and a successful
 * save posts an event on EventBus and finishes.
 */
package com.eldavel.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityInspectionActionFormBinding
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class InspectionActionFormActivity :
    BaseBackActivity<ActivityInspectionActionFormBinding>() {

    /**
     * Lower bound for the date picker, in epoch milliseconds; it stays 0 when the extra is absent,
     * which puts the minimum at the epoch.
     */
    private var dateCreated: Long = 0L

    @Inject
    lateinit var inspReportViewModel: InspectionReportViewModel

    /**
     * Defaults to 0 when the extra is missing, and is then sent as 0 in the update body.
     */
    private var inspectionId = 0
    private val compositeDisposable = CompositeDisposable()

    companion object {
        const val EXTRA_REMARK = "extra-remark"
        const val EXTRA_ACTION_DATE = "extra-action-date"
        const val EXTRA_NOTES = "extra-notes"
        const val EXTRA_INSPECTION_ID = "extra-inspection-id"
        const val EXTRA_INSPECTION_DATE_CREATED = "extra-inspection-date-created"
        // Window for throttleFirst on the save button: after a click, further clicks within 600 ms
        // are dropped, so a double tap sends one update.
        const val THRESHOLD_MILLIS = 600L

    }

    override
    val bindingInflater: (LayoutInflater) -> ActivityInspectionActionFormBinding =
        ActivityInspectionActionFormBinding::inflate

    /**
     * Sets both the enabled flag and the tint, black when enabled and the disabled colour
     * otherwise, so the two never disagree.
     */
    private fun enableButton(state: Boolean) {
        binding.saveButton.isEnabled = state
        binding.saveButton.backgroundTintList = if (binding.saveButton.isEnabled) {
            ContextCompat.getColorStateList(this, R.color.black)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }
    }

    private fun initForm() {

        // The date is only chosen through the date picker, never typed
        with(binding.dateEditText) {
            inputType = InputType.TYPE_NULL
            // validateForm treats this placeholder as no date, so it must match the same string
            // resource compared there.
            setText(getString(R.string.text_select))
            isFocusableInTouchMode = false
            compositeDisposable.add(
                this.clicks()
                    .subscribe {
                        showDateSelection()
                    })
        }

        with(binding.notesEditText) {
            compositeDisposable.add(
                this.textChanges()
                    .subscribe {
                        validateForm()
                    })
        }

        with(binding.actionEditText) {
            compositeDisposable.add(
                this.textChanges()
                    .subscribe {
                        validateForm()
                    })
        }

        // Fires both for dates picked in the dialog and for the date set in onCreate.
        with(binding.dateEditText) {
            compositeDisposable.add(
                this.textChanges()
                    .subscribe {
                        validateForm()
                    })
        }

        with(binding.saveButton) {
            compositeDisposable.add(
                this.clicks()
                    .throttleFirst(THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
                    .subscribe {
                        updateInspection()
                    })
        }
    }


    /**
     * The picker always opens on today's date, not on the date already in the field. Calendar
     * months are zero-based like DatePicker's, so the month passes through unchanged.
     */
    private fun showDateSelection() {
        val calendar = Calendar.getInstance()
        val datePickerDialog =
            DatePickerDialog(
                this, R.style.MaterialCalendarDialogTheme,
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    binding.dateEditText.setText(Util.inspectionFormattedDate(calendar.time))
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.datePicker.minDate = dateCreated
        datePickerDialog.show()
    }

    /**
     * True shows the spinner and disables the button; false restores the update label and
     * re-enables the button.
     */
    private fun showProgress(state: Boolean = false) {
        if (state) {
            enableButton(false)
            binding.saveButton.showProgress {
                progressColor = ContextCompat.getColor(this@InspectionActionFormActivity, R.color.white)
            }
        } else {
            binding.saveButton.hideProgress(R.string.button_update)
            enableButton(true)
        }
    }

    private fun updateInspection() {
        // The date is sent as the formatted display text, not as a timestamp.
        val dateParam = binding.dateEditText.text.toString()
        val actionParam = binding.actionEditText.text.toString()
        val notesParam = binding.notesEditText.text.toString()
        val body = EditInspectionBody(
            type = "action",
            inspection_id = inspectionId,
            remark = actionParam,
            action_date = dateParam,
            notes = notesParam
        )
        // Each save registers a new observer on the returned LiveData, bound to this activity's
        // lifecycle.
        inspReportViewModel.updateInspection(body)
            .observe(this, Observer {
                when (it.status) {
                    ResourceState.LOADING -> {
                        showProgress(true)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        // A success with null data only hides the progress and leaves the screen
                        // open; otherwise the detail screen is notified and this one closes.
                        if (it.data != null) {
                            EventBus.getDefault().post(DetailInspectionActivity.InspectionReportEvent(true))
                            finish()
                        }
                    }
                    else -> {
                        showProgress(false)
                        it.errorMessage?.show(this)
                    }
                }
            })
    }

    /**
     * Example: a picked date with an empty action field disables saving, and typing one character
     * into the action field enables it.
     */
    private fun validateForm() {
        val date = binding.dateEditText.text.toString()
        val remark = binding.actionEditText.text.toString()
        // Notes are optional. Only the date field must hold a picked date and the action field
        // must be non-empty to enable saving.
        enableButton(date.isNotEmpty() && date != getString(R.string.text_select) && remark.isNotEmpty())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        inspectionId = intent.getIntExtra(EXTRA_INSPECTION_ID, 0)
        dateCreated = intent.getLongExtra(EXTRA_INSPECTION_DATE_CREATED, 0L)
        val action = intent.getStringExtra(EXTRA_REMARK)
        val actionDate = intent.getLongExtra(EXTRA_ACTION_DATE, 0L)
        val notes = intent.getStringExtra(EXTRA_NOTES)
        bindProgressButton(binding.saveButton)

        initForm()
        // 0 means no action date, so the field keeps the placeholder set in initForm.
        if(actionDate != 0L) {
            val actionDateStr  = Util.inspectionFormattedDate(Date(actionDate))
            binding.dateEditText.setText(actionDateStr)
        }
        // If either extra is missing, setText receives null and the field shows empty text.
        binding.actionEditText.setText(action)
        binding.notesEditText.setText(notes)
    }
    override fun onDestroy() {
        // Disposes before super so that no click or text subscription outlives the activity's
        // views.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
