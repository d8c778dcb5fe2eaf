/*
 * Confirmation screen shown after an instruction or warning report is submitted. onCreate reads
 * the Report parcelable from the intent and fills the summary views. It picks the headline,
 * description and button text by report type: 1 and 5 have their own strings, and every other type
 * uses the program strings. The view button and back both call openMainActivity, which either
 * resets the task to the main screen or starts a detail stack for the report, then finishes this
 * screen.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivitySuccessSubmitInstructionBinding
import com.eldavel.entity.Report
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SuccessSubmitInstructionActivity : BaseActivity<ActivitySuccessSubmitInstructionBinding>() {
  companion object {
    const val EXTRA_REPORT_ID = "extra-report-id"
  }

  override val bindingInflater: (LayoutInflater) -> ActivitySuccessSubmitInstructionBinding
    get() = ActivitySuccessSubmitInstructionBinding::inflate

  /**
   * Falls back to 0 when the extra is missing, which openMainActivity treats as having no report
   * to open.
   */
  val reportId get() = intent.getIntExtra(EXTRA_REPORT_ID, 0)

  private val compositeDisposable = CompositeDisposable()

  private lateinit var report: Report

  override fun handleOnBackPressed() {
    openMainActivity(reportId)
  }

  private fun openMainActivity(reportId: Int) {
    // A report id of 0 opens the main screen with NEW_TASK, CLEAR_TOP and CLEAR_TASK, leaving it as
    // the only screen in the task.
    if (reportId == 0) {
      val intent = intentFactory.createIntentMainActivity(this)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
    } else {
      // Type 5 goes to the warning-site detail stack. Every other type goes to the instruction
      // detail stack, which also receives the type.
      if (report.reportType == 5)
      intentFactory.createTaskStackBuilderDetailWarningSiteActivity(
        this,
        reportId
      ).startActivities()
      else {
        intentFactory.createTaskStackBuilderDetailInstructionActivity(
          this,
          reportId,
          report.reportType
        ).startActivities()
      }
    }
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // From TIRAMISU on, the typed overload is used. Earlier releases need the deprecated untyped
    // call plus a safe cast, which gives null for a value of another type.
    val reportFromIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra("extra-report", Report::class.java)
    } else {
      @Suppress("DEPRECATION") intent.getParcelableExtra("extra-report") as? Report
    }
    if (reportFromIntent != null) {
      report = reportFromIntent
    }

    // A non-empty route number is put in front of the name, e.g. number 12 and name Main Road give
    // "12 Main Road". Otherwise only the name is shown.
    val routeName = report.route.let {
      if (it.routeNumber.isNotEmpty()) "${it.routeNumber} ${it.routeName}"
      else it.routeName
    }

    binding.arahanName.text = report.category.categoryName
    binding.districtName.text = report.district.districtName
    binding.routeNameView.text = routeName
    binding.sectionName.text = getString(R.string.text_section_format).format(report.section)
    binding.textView3.text = when (report.reportType) {
      1 -> getString(R.string.text_arahan_anda_telah_dihantar)
      5 -> getString(R.string.text_amaran_anda_telah_dihantar)
      else -> getString(R.string.text_program_anda_telah_dihantar)
    }
    binding.textView4.text = when (report.reportType) {
      1 -> getString(R.string.text_upload_arahan_desc)
      5 -> getString(R.string.text_upload_amaran_desc)
      else -> getString(R.string.text_upload_program_desc)
    }
    binding.viewArahanButton.text = when (report.reportType) {
      1 -> getString(R.string.button_lihat_arahan)
      5 -> getString(R.string.button_lihat_warning_tapak)
      else -> getString(R.string.button_lihat_program)
    }
    compositeDisposable.add(binding.viewArahanButton.clicks().subscribe {
      openMainActivity(reportId)
    })
  }

  /**
   * Disposing drops the button-click subscription before the activity is torn down.
   */
  override fun onDestroy() {
    compositeDisposable.dispose()
    super.onDestroy()
  }
}
