/*
 * Fills a report card from one RemoteReport. The card shows a date range, the category code,
 * district and route, the contractor, a section range, a progress percentage and a report count.
 * Most text comes from string resources formatted with the report's fields. Taps on the company
 * container pass the report to itemListener. Nothing is bound while report is null.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelProgramReportBinding
import com.eldavel.entity.RemoteReport
import com.eldavel.util.Util
import com.rutin.ypm.R

import java.util.Date

@EpoxyModelClass(layout = R.layout.model_program_report)
abstract class ProgramReportView : ViewBindingEpoxyModelWithHolder<ModelProgramReportBinding>() {
    @EpoxyAttribute
    var report: RemoteReport? = null

    @EpoxyAttribute
    var itemListener: (RemoteReport) -> Unit = {}

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ModelProgramReportBinding): Unit = with(binding) {
        report?.let { report ->
            root.context.let { context ->
                val dateFormat = context.getString(R.string.text_validate_month_2)
                val startDate = Util.formattedDateDayOnly(Date(report.dateStart))
                val endDate = Util.simpleFormattedDayMonth(Date(report.dateEnd))
                // The resource format takes the start day first and the end day and month second.
                dateView.text = String.format(dateFormat, startDate, endDate)

                reportName.text = report.categoryCode
                locationNameView.apply {
                    setTitle(report.districtName)
                    setSubTitle(report.route)
                    setDividerVisible(false)
                    setCustomMargin(R.dimen.margin_5dp)
                }

                companyContainer.setOnClickListener {
                    itemListener.invoke(report)
                }

                val company = report.company
                // When company is null the contractor view is left as it was; when company is
                // empty the view is hidden.
                if (company != null) {
                    contractorView.apply {
                        isVisible = company.isNotEmpty()
                        setTitle(context.getString(R.string.text_contractor))
                        setSubTitle(company)
                        setDividerVisible(false)
                        setCustomMargin(R.dimen.margin_5dp)
                    }
                }

                val startSection = if (report.section.isEmpty()) 0.toDouble() else report.section.toDouble()
                val endSection = if (report.sectionEnd.isNullOrEmpty()) null else report.sectionEnd
                val finalSection = if (endSection?.isNotEmpty() == true) {
                    "$startSection - $endSection"
                } else {
                    startSection.toString()
                }
                sectionView.apply {
                    setTitle(context.getString(R.string.text_section))
                    setSubTitle(finalSection)
                    setDividerVisible(false)
                    setCustomMargin(R.dimen.margin_5dp)
                }

                // calculate progress
                val currentProgress = if (report.currentProgress == 0) 1 else ((100 * report.currentProgress) / report.maxProgress)
                // currentProgress above is 1 when there is no progress and otherwise an integer
                // percentage, so 3 of 8 gives 300 / 8 = 37. A zero maxProgress with nonzero
                // progress throws ArithmeticException.
                val progressValue = context.getString(R.string.text_report_progress_format)
                val percentToString = String.format(progressValue, currentProgress)
                // showIndicatorProgress only hides or shows the two progress views; their text and
                // value are set either way.
                progressValueTextView.isVisible = report.showIndicatorProgress
                programProgressBar.isVisible = report.showIndicatorProgress
                progressValueTextView.text = percentToString
                programProgressBar.setProgressValueWithAnimation(currentProgress)

                // Fills the count into the text_laporan_format resource.
                noReportView.text = String.format(
                    context.getString(R.string.text_laporan_format),
                    report.totalReport
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_program_report
}
