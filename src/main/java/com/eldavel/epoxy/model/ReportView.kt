/*
 * Epoxy model that binds one BaseReport into a report card row. bind reads colors from resources,
 * paints the date and time chips, then fills the name, location, section, photo and progress views
 * from the report's fields. When type is 6 and automation() is true, the first chip shows a fixed
 * detection label and the second shows the date; otherwise they show date and time. The same
 * condition switches between the photo view and the progress bar container, so exactly one of the
 * two is visible.
 */
package com.eldavel.epoxy.model

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelReportItemBinding
import com.eldavel.entity.BaseReport
import com.eldavel.util.applyUnderline
import com.eldavel.util.Util
import com.rutin.ypm.R

import java.util.Date

@EpoxyModelClass
abstract class ReportView : ViewBindingEpoxyModelWithHolder<ModelReportItemBinding>() {
    @EpoxyAttribute
    var report: BaseReport? = null

    @EpoxyAttribute
    var itemListener: (BaseReport) -> Unit = {}

    /**
     * Requires the view's background to be a GradientDrawable, since the cast throws
     * ClassCastException for any other background.
     */
    private fun changeShapeColor(view: View, color: Int) {
        val chipView = view.background as GradientDrawable
        chipView.setColor(color)
    }

    override fun getDefaultLayout(): Int = R.layout.model_report_item
    override fun bind(binding: ModelReportItemBinding) {
        // A null report leaves every view as it was last bound.
        report?.run {
            val ctx = binding.root.context
            val textColor = ContextCompat.getColor(ctx, R.color.black)
            val draftItemColor = ContextCompat.getColor(ctx, R.color.draft_item_color)
            val transparentColor = ContextCompat.getColor(ctx, R.color.transparent_draft_item_color)

            // Change chip color
            changeShapeColor(
                binding.dateChips,
                textColor
            )
            changeShapeColor(
                binding.timeChips,
                textColor
            )

            binding.reportName.setTextColor(textColor)
            // The photo and progress visibility checks further down repeat this condition in
            // negated form, so a change here must be mirrored there.
            val isPothole = type == 6 && automation()

            val createdAt = if (isPothole) {
                ctx.getString(R.string.text_automatic_detection)
            } else {
                Util.simpleFormattedDate(Date(timeCreateAt))
            }

            val createdDate = if (isPothole) {
                Util.simpleFormattedDate(Date(timeCreateAt))
            } else {
                Util.simpleFormattedTime(Date(timeCreateAt))
            }

            binding.dateChips.text = createdAt
            binding.timeChips.text = createdDate
            binding.reportName.applyUnderline(categoryName)

            binding.locationNameView.run {
                setTitle(locationName)
                setSubTitle(routeName)
                setDividerVisible(false)
                setCustomMargin(R.dimen.margin_5dp)
            }

            val startPoint = if (sectionStart.isEmpty()) {
                0.0
            } else {
                sectionStart.toDouble()
            }

            // Example: sectionStart "3" and sectionEnd "5.2" give "3.0 - 5.2", while an empty
            // sectionEnd gives just "3.0".
            val section = if (sectionEnd.isNotEmpty()) {
                "$startPoint - $sectionEnd"
            } else {
                startPoint.toString()
            }

            binding.sectionView.run {
                setTitle(ctx.getString(R.string.text_section))
                setSubTitle(section)
                setDividerVisible(false)
                setCustomMargin(R.dimen.margin_5dp)
            }

            // The lambda captures the report from this bind, so a tap passes the item currently
            // bound to the row.
            binding.companyContainer.setOnClickListener {
                itemListener(this)
            }

            // Pothole
            binding.photoView.run {
                visibility = if (type != 6 || !automation()) View.GONE else View.VISIBLE
                setTitle(ctx.getString(R.string.text_gambar))
                setSubTitle(String.format(ctx.getString(R.string.text_detected_pothole_format), numberOfTakenPhoto()))
                setDividerVisible(false)
                setCustomMargin(R.dimen.margin_5dp)
            }

            binding.progressBarContainer.visibility = if (type != 6 || !automation()) View.VISIBLE else View.GONE

            // Setup report progress bar
            binding.reportProgress.text = String.format(ctx.getString(R.string.text_report_progress_format), draftProgress())

            // draftProgress() feeds both the percentage text above and this bar, converted to
            // Float for the bar's progress property.
            binding.reportProgressBar.run {
                progress = draftProgress().toFloat()
                progressColor = draftItemColor
                progressBackgroundColor = transparentColor
            }
        }
    }
}
