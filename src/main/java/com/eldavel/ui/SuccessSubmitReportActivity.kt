/*
 * Confirmation screen shown after a report is submitted, driven by the report id and type extras.
 * The view-report button, the close button and back all call openMainActivity, so each one leaves
 * this screen the same way and finishes it.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivitySuccessSubmitReportBinding
import app.intent.taskStackBuilderDetailReport
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SuccessSubmitReportActivity : BaseActivity<ActivitySuccessSubmitReportBinding>() {
  companion object {
    const val EXTRA_REPORT_ID = "extra-report-id"
    const val EXTRA_REPORT_TYPE = "extra-report-type"
  }

  override val bindingInflater: (LayoutInflater) -> ActivitySuccessSubmitReportBinding
    get() = ActivitySuccessSubmitReportBinding::inflate

  val reportId get() = intent.getIntExtra(EXTRA_REPORT_ID, 0)

  val reportType get() = intent.getIntExtra(EXTRA_REPORT_TYPE, 0)

  private val compositeDisposable = CompositeDisposable()

  override fun handleOnBackPressed() {
    openMainActivity(reportId)
  }

  private fun openMainActivity(reportId: Int) {
    // Id 0, the default when the extra is missing, means there is no report to show. The main
    // screen is then started as the only activity of a cleared task.
    if (reportId == 0) {
      val intent = intentFactory.createIntentMainActivity(this)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
    } else {
      // Type 0, also the default when its extra is missing, opens the report detail stack. Any
      // other type opens the inspection detail stack.
      when (reportType) {
        0 -> intentFactory.taskStackBuilderDetailReport(
          this@SuccessSubmitReportActivity,
          reportId
        ).startActivities()
        else -> intentFactory.createTaskStackBuilderDetailInspectionActivity(
          this,
          reportId,
        ).startActivities()
      }
    }
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    compositeDisposable.add(binding.viewReportButton.clicks().subscribe {
      openMainActivity(reportId)
    })
    compositeDisposable.add(binding.closeButton.clicks().subscribe {
      openMainActivity(reportId)
    })
  }

  /**
   * Disposing releases both button subscriptions.
   */
  override fun onDestroy() {
    compositeDisposable.dispose()
    super.onDestroy()
  }
}
