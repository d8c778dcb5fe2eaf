/*
 * Shows a warning screen for a report passed in the intent. The picture and the message depend on
 * the report's type. Review closes the screen, and upload moves on to the submit screen. Click
 * subscriptions are disposed in onDestroy.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityReportWarningBinding
import com.eldavel.entity.Report
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReportWarningActivity : BaseActivity<ActivityReportWarningBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityReportWarningBinding =
        ActivityReportWarningBinding::inflate

    private lateinit var report: Report

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraReport =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra-report", Report::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra-report") as? Report
            }
        if (extraReport != null) {
            report = extraReport
        }

        compositeDisposable.add(
            binding.reviewButton.clicks().subscribe {
                // Review only finishes, returning to whatever screen is below this one.
                finish()
            }
        )

        // Type 0 gets the warning picture. Any other value, for example 1, gets the empty-state
        // picture.
        val resImage = if (report.reportType == 0) {
            R.drawable.ic_tips_quantity_warning
        } else {
            R.drawable.ic_empty_state_report_quantity
        }
        binding.imageView5.setImageResource(resImage)

        // Uses the same type test as the image, so picture and text always match.
        val resText = if (report.reportType == 0) {
            R.string.text_warning_description
        } else {
            R.string.text_program_tips_description
        }
        binding.textView2.text = getString(resText)

        compositeDisposable.add(
            binding.uploadButton.clicks().subscribe {
                // Upload opens the submit screen with the same report and finishes this one.
                startActivity(intentFactory.createIntentSubmitReportActivity(this, report))
                finish()
            }
        )
    }

    override fun onDestroy() {
        // Disposed before super so no click handler runs on a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
