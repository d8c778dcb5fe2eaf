/*
 * Shows a pager of photo-taking tips for a report passed in the launching intent. When the button
 * is clicked, it marks the tips as shown, saves the report through the view model and moves to the
 * next screen. The report's type chooses the pager tab and whether the indicator is bound. It also
 * picks which screen comes next. The click subscription lives in a CompositeDisposable that
 * onDestroy disposes.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import app.intent.intentInstructionImage
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.adapter.TipsPagerAdapter
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityTakePhotoTipsBinding
import com.eldavel.entity.Report
import com.eldavel.presentation.ReportViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class TakePhotoTipsActivity : BaseActivity<ActivityTakePhotoTipsBinding>() {

    @Inject
    lateinit var reportViewModel: ReportViewModel
    private var imageExtraType: Int = 0
    private lateinit var report: Report
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityTakePhotoTipsBinding =
        ActivityTakePhotoTipsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.apply {
            // The typed getParcelableExtra overload only exists from API 33 on
            val extraReport: Report? = if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra("extra-report", Report::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>("extra-report") as? Report
            }
            // The launching intent must carry a Report, or report stays unset and the first read
            // of report.reportType below throws.
            if (extraReport != null) {
                report = extraReport
            }
            // Defaults to 0 when absent and is only forwarded to the report-image screen.
            imageExtraType = getIntExtra("extra-image-type", 0)
        }

        // Type 0 selects tab 0, and any other type, such as 2, selects tab 1.
        val tab = if (report.reportType == 0) 0 else 1
        val adapter = TipsPagerAdapter(tab, this)
        binding.viewPage.adapter = adapter
        if (report.reportType != 0) {
            binding.indicator.setViewPager(binding.viewPage)
        }
        // isInvisible keeps the indicator's layout space and hides it when the adapter holds at most
        // one page.
        binding.indicator.isInvisible = adapter.itemCount <= 1

        compositeDisposable.add(binding.viewReportButton.clicks().subscribe {
            openNextPage()
        })
    }

    override fun onDestroy() {
        // Disposing ends the click subscription, so it no longer calls into this destroyed
        // activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun openNextPage() {
        // The flag is set before saving, so the stored report records that the tips were seen.
        report.isTipsShown = true
        reportViewModel.updateUserReport(report)
        val intent = if (report.reportType == 0)
            intentFactory
                .createIntentReportImageActivity(this, report, imageExtraType)
        else
            intentFactory
                .intentInstructionImage(this, report)
        startActivity(intent)
        // Finishing removes the tips screen from the back stack, so going back skips it.
        finish()
    }
}
