/*
 * Shows a tips screen whose title and description depend on a report mode read from the launching
 * intent, then forwards to the matching create screen. The mode is read once in onCreate and kept
 * in a field so the click handler, which runs later, can choose between the warning-site form and
 * the general report form. Click subscriptions are held in one disposable container that is
 * released in onDestroy.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import app.intent.intentCreateReport
import app.intent.intentCreateWarningSite
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityCreateReportTipsBinding
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

class CreateReportTipsActivity : BaseActivity<ActivityCreateReportTipsBinding>() {

    /**
     * Holds the mode read in onCreate; any value that matches none of the three named modes,
     * including a missing extra, falls through to the program tips.
     */
    private var reportMode = 0
    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityCreateReportTipsBinding =
        { ActivityCreateReportTipsBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportMode = intent.getIntExtra("extra-create-report", 0)

        // Title and description branch on the same modes, so each mode gets a matching pair; for
        // example REPORT_MODE_INSTRUCTION picks both arahan strings.
        val title = when (reportMode) {
            CreateReportActivity.REPORT_MODE_DAILY -> getString(R.string.text_title_create_report_tips)
            CreateReportActivity.REPORT_MODE_INSTRUCTION -> getString(R.string.text_title_create_arahan_tips)
            CreateReportActivity.REPORT_MODE_WARNING_SITE -> getString(R.string.text_title_create_amaran_tips)
            else -> getString(R.string.text_title_create_program_tips)
        }

        val description = when (reportMode) {
            CreateReportActivity.REPORT_MODE_DAILY -> getString(R.string.text_create_report_tips)
            CreateReportActivity.REPORT_MODE_INSTRUCTION -> getString(R.string.text_create_arahan_tips)
            CreateReportActivity.REPORT_MODE_WARNING_SITE -> getString(R.string.text_create_warning_site_tips)
            else -> getString(R.string.text_create_program_tips)
        }

        binding.textView3.text = title
        binding.textView4.text = description

        val createReportButton = binding.createReportButton
        compositeDisposable.add(createReportButton.clicks().subscribe {
            // Mode 5 opens the warning-site form, every other mode the report form for that mode
            val intent = if (reportMode == CreateReportActivity.REPORT_MODE_WARNING_SITE) {
                intentFactory.intentCreateWarningSite(this)
            } else {
                intentFactory.intentCreateReport(this, reportMode)
            }
            startActivity(intent)
            // Finishing here removes the tips screen from the back stack, so backing out of the
            // create form does not return to it.
            finish()
        })
    }

    override fun onDestroy() {
        // Disposing ends the click subscription so it no longer refers to this destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
