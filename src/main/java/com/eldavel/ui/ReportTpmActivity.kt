/*
 * Shows a tips pager for the report passed in the intent and routes the user from it to the report
 * view or to the plan viewer. The page-change callback stores the selected page in
 * currentPosition. changeButtonText and the guideline button both read that value. Every click
 * subscription goes into compositeDisposable, which onDestroy disposes.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.intent.intentReportTmpViewer
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.adapter.TipsPagerAdapter
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityReportTpmBinding
import com.eldavel.entity.Report
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReportTpmActivity : BaseActivity<ActivityReportTpmBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityReportTpmBinding =
        ActivityReportTpmBinding::inflate

    private lateinit var report: Report

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts at 0, so a guideline tap before any page-change callback moves to position 1.
     */
    private var currentPosition = 0

    /**
     * On the last tips page the button container is shown and the guideline button is hidden;
     * on every other page it is the other way round.
     */
    private fun changeButtonText() {
        // Positions 0 and 1 take the else branch, so only position 2 shows the button container.
        val lastPositionIndex = 2
        if (currentPosition == lastPositionIndex) {
            binding.buttonContainer.visibility = View.VISIBLE
            binding.seeGuidelineButton.visibility = View.INVISIBLE
        } else {
            binding.buttonContainer.visibility = View.GONE
            binding.seeGuidelineButton.visibility = View.VISIBLE
        }
    }

    override fun handleOnBackPressed() {
        // Back opens the report view with the same report and finishes this screen instead of just
        // popping it.
        startActivity(intentFactory.createIntentReportViewActivity(this, report))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraReport =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload. Older versions use the deprecated one
                // with a safe cast, so an extra of another type gives null.
                intent.getParcelableExtra("extra-report", Report::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra-report") as? Report
            }
        // Report is assigned only when the extra is present, so the later reads of report in the
        // click handlers need the caller to have sent it.
        if (extraReport != null) {
            report = extraReport
        }

        val totalPageCount = 2
        binding.viewPage.adapter = TipsPagerAdapter(totalPageCount, this)
        // The indicator is attached after the adapter is set so it can follow the pager's pages.
        binding.indicator.setViewPager(binding.viewPage)

        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                changeButtonText()
            }
        })

        compositeDisposable.add(
            binding.seeGuidelineButton.clicks().subscribe {
                // Advances one page from the stored position, for example from 0 to 1.
                binding.viewPage.setCurrentItem(currentPosition + 1)
            }
        )

        compositeDisposable.add(
            binding.viewPlanButton.clicks().subscribe {
                startActivity(intentFactory.intentReportTmpViewer(this, report))
                finish()
            }
        )

        compositeDisposable.add(
            binding.continueButton.clicks().subscribe {
                // Continue takes the same route as back.
                handleOnBackPressed()
            }
        )
    }

    override fun onDestroy() {
        // Disposing before super stops the click streams from calling into a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
