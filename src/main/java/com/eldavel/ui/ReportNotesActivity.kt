/*
 * Lets the user edit a report's notes and save them. The report comes from the launching intent,
 * and its type picks the toolbar title and the field hint. Its unique id is then used to observe
 * the stored report through ReportViewModel, and each emission refills the text field and replaces
 * the held copy. Text changes enable or disable the save button through validateForm. A click
 * writes the text into the held report, passes it to updateUserReport and closes the screen. Both
 * Rx subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Selection
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityReportNotesBinding
import com.eldavel.entity.Report
import com.eldavel.presentation.ReportViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ReportNotesActivity : BaseBackActivity<ActivityReportNotesBinding> () {

    override val bindingInflater: (LayoutInflater) -> ActivityReportNotesBinding
        get() = ActivityReportNotesBinding::inflate

    /**
     * onCreate reads this right after parsing the intent extra, so the launching intent is
     * expected to carry a report.
     */
    private lateinit var baseReport: Report


    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * Null emissions are ignored, and null or empty notes leave the field as typed. Loaded text
     * puts the cursor at its end.
     */
    private fun dataConsumer(report: Report?) {
        report?.let {
            baseReport = report
            val notes = it.notes
            if (notes != null && notes.isNotEmpty()) {
                binding.notesEditText.setText(notes)
                Selection.setSelection(binding.notesEditText.text, notes.length)
            }
        }
    }

    /**
     * Keeps the enabled state and the tint in step: the primary color when enabled, the disabled
     * color otherwise.
     */
    private fun enableSaveButton(isEnable: Boolean) {
        binding.saveButton.isEnabled = isEnable
        val colorStateList =  if (isEnable)
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
            else
            ContextCompat.getColorStateList(this, R.color.disable_button)

        binding.saveButton.backgroundTintList = colorStateList
    }

    /**
     * Any non-empty text enables saving, even text made only of spaces; an empty field disables
     * it.
     */
    private fun validateForm() {
        val notesText = binding.notesEditText.text.toString()

        if (notesText.length > 0) {
            enableSaveButton(true)
        } else {
            enableSaveButton(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val report: Report? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra-report", Report::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra-report") as? Report
        }

        report?.let {
            baseReport = it
        }


        // Type 0 gets its own title; every other type shares one title.
        val toolbarTitle = if (baseReport.type == 0) getString(R.string.text_catatan)
        else getString(R.string.menu_title_keterangan)

        binding.toolbar.setTitle(toolbarTitle)

        // Type 0 and type 6 each get their own hint; all other types reuse the title's string.
        var hintBody = if (baseReport.type == 0) getString(R.string.text_catatan)
        else if (baseReport.type == 6) getString(R.string.text_nyatakan)
        else getString(R.string.menu_title_keterangan)

        binding.workerLayout.hint = hintBody

        setSupportActionBar(binding.toolbar)

        // Each delivered report overwrites baseReport, so saving sends the latest stored copy with
        // the edited notes.
        reportViewModel.getReport(baseReport.reportUniqueId).observe(this, Observer { dataConsumer(it) })

        // Re-validates the form on every text change
        compositeDisposable.add(binding.notesEditText.textChanges().subscribe {
            // RxBinding's textChanges emits the current text on subscribe, so the button state is
            // also set at startup.
            validateForm()
        })

        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            // Notes are stored exactly as typed, without trimming.
            baseReport.notes = binding.notesEditText.text.toString()
            reportViewModel.updateUserReport(baseReport)
            finish()
        })
    }

    override fun onDestroy() {
        // Disposing before super stops the text and click subscriptions from running against the
        // destroyed views.
        compositeDisposable.dispose()
        super.onDestroy()
    }


}
