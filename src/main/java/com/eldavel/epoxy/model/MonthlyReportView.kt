/*
 * Fills one report row from a MonthlyReport, with reportType deciding what the header and company
 * line show and whether the count line appears. bind writes the Epoxy attributes into the views
 * and sends row clicks to itemListener. With a null report it sets nothing, so the row keeps what
 * it showed before.
 */
package com.eldavel.epoxy.model

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelMonthlyReportItemBinding
import com.eldavel.entity.MonthlyReport
import com.rutin.ypm.R

@EpoxyModelClass
abstract class MonthlyReportView : ViewBindingEpoxyModelWithHolder<ModelMonthlyReportItemBinding>() {
    @EpoxyAttribute
    var report: MonthlyReport? = null

    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    // Report type:
    // 1 = report by company
    // 2 = report by month
    // 3 = report by total submitted report
    @EpoxyAttribute
    var reportType : Int = 1

    @EpoxyAttribute
    var jkrType : String? = null

    override fun bind(binding: ModelMonthlyReportItemBinding): Unit = with(binding) {
        report?.let { report ->
            val context = root.context

            // Type 3 puts the total count in the header; every other type shows the category code.
            val headerText = if (reportType == 3) {
                report.totalReport.toString()
            } else {
                report.categoryCode
            }

            reportCategory.text = headerText
            districtName.text = report.location

            companyName.apply {
                // Only reportType 2 together with a jkrType of exactly "daerah" hides this line; a
                // null jkrType leaves it visible.
                visibility = if (reportType == 2 &&
                    jkrType == "daerah") View.GONE else View.VISIBLE

                // Any type other than 1 or 2 gets the title string, yet only type 3 turns it gray
                // and plain.
                text = when(reportType) {
                    1 -> report.company
                    2 -> report.month
                    else -> context.getString(R.string.title_report)
                }
                // Passing the view's current typeface keeps its font family and changes only the
                // style.
                setTypeface(typeface, if (reportType == 3) {
                    Typeface.NORMAL
                } else {
                    Typeface.BOLD
                })

                setTextColor(ContextCompat.getColor(context, if (reportType == 3) {
                    R.color.text_gray
                } else {
                    R.color.black
                }))
            }

            reportRute.apply {
                visibility = if (reportType != 3) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The count is filled into the string resource with String.format, and the text is
                // set even for type 3, where the view is hidden.
                text = context.getString(R.string.text_laporan_format).format(report.totalReport)
            }

            companyContainer.setOnClickListener { itemListener() }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_monthly_report_item
    }
}
