/*
 * A progress card that inflates its layout into itself and maps three properties onto the bound
 * views: a report-count text, a bar with a formatted percentage text, and an optional gray border.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.eldavel.databinding.ViewProgramProgressBinding
import com.rutin.ypm.R

class ProgramProgressView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val myView = ViewProgramProgressBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_program_progress, this, true)
    )

    var totalReport: String? = ""
        set(value) {
            // Safe calls skip the update when the binding holds no such view; any assignment, even
            // null, makes the count visible.
            myView.reportNumberTextView?.apply {
                text = value
                visibility = View.VISIBLE
            }
            field = value
        }

    var progress: Int = 0
        set(value) {
            myView.reportProgressBar?.setProgress(value)
            myView.progressValueTextView?.also { percentageTextView ->
                val progressValue: String =
                    String.format(context.getString(R.string.text_report_progress_format), value)
                percentageTextView.text = progressValue
            }
            field = value
        }

    var hasStroke: Boolean = false
        set(value) {
            // Only true changes the card; assigning false leaves an earlier stroke in place and
            // does not restore elevation.
            if (value) myView.companyContainer.apply {
                setStrokeColor(ContextCompat.getColorStateList(context, R.color.gray))
                strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.margin_2dp)
                elevation = 0f
            }
            field = value
        }

    @JvmName("putTotalReport") fun setTotalReport(totalReport: String?) { this.totalReport = totalReport }

    @JvmName("putProgress") fun setProgress(progress: Int) { this.progress = progress }

    @JvmName("putHasStroke") fun setHasStroke(hasStroke: Boolean) { this.hasStroke = hasStroke }
}
