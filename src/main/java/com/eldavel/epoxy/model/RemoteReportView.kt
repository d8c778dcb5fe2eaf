/*
 * Binds one report card whose colours, date text, chips and extra rows depend on the reportType
 * given to the constructor. bind picks a theme colour and a card background from reportType, fills
 * date, time, category, route and district, and then shows either the reporting user or the
 * company. Next it formats the section range and decides the title row for type 5. Last, it sets
 * the draft chip to a warning count, a source label, a star score or a draft label. Every
 * visibility is set on each bind because the views are reused across rows.
 */
package com.eldavel.epoxy.model

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelRemoteReportBinding
import com.eldavel.entity.RemoteReport
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class RemoteReportView(private val reportType: Int = 0, private val reportStatus: Int = -1) : ViewBindingEpoxyModelWithHolder<ModelRemoteReportBinding>() {
    override fun getDefaultLayout() = R.layout.model_remote_report

    @EpoxyAttribute
    var report: RemoteReport? = null
    @EpoxyAttribute
    var itemListener: (RemoteReport) -> Unit = {}

    /**
     * The view's background must be a GradientDrawable or the cast throws; setColor recolours that
     * drawable instance.
     */
    private fun View.changeShapeColor(color: Int) {
        val drawable = background as GradientDrawable
        drawable.setColor(color)
    }

    override fun bind(binding: ModelRemoteReportBinding) {
        report?.let { report ->
            binding.apply {
                val context = root.context
                // Type 1 depends on isNew: a new report gets the arahan colour and an older one
                // the draft colour. Types 4, 5 and any unlisted value fall to the else branch.
                val themeColor = when(reportType) {
                    0, 6-> ContextCompat.getColor(context, R.color.colorPrimary)
                    1-> if (report.isNew) ContextCompat.getColor(context, R.color.arahan_color_theme) else ContextCompat.getColor(context, R.color.draft_item_color)
                    2, 3-> ContextCompat.getColor(context, R.color.indicator_color)
                    7, 8-> ContextCompat.getColor(context, R.color.draft_item_color)
                    else -> ContextCompat.getColor(context, R.color.arahan_color_theme)
                }
                // Only types 0 and 6 get the tinted card; all others are white.
                val bgColor = when(reportType) {
                    0,6-> ContextCompat.getColor(context, R.color.report_item_color)
                    else -> ContextCompat.getColor(context, R.color.white)
                }
                // BgColor
                companyContainer.setCardBackgroundColor(bgColor)
                // DateChip BgColor
                dateChips.changeShapeColor(themeColor)
                // timeChip BgColor
                timeChips.changeShapeColor(themeColor)
                // draftChips BgColor
                drafChips.changeShapeColor(themeColor)
                // drafChips takes the theme colour above, but the when block below recolours it in
                // every branch, and that later call wins.
                reportName.setTextColor(themeColor)

                // Type 3 shows a month range built from dateStart and dateEnd instead of the
                // creation date, and the time chip is hidden for it below.
                val dateToShow = if (reportType == 3)  {
                    context.getString(R.string.text_validate_month_2).format(Util.fullFormattedMonth(Date(report.dateStart)), Util.fullFormattedMonth(Date(report.dateEnd)))
                } else Util.simpleFormattedDate(Date(report.createdAt))

                dateChips.text = dateToShow
                timeChips.visibility = if (reportType == 3) View.GONE else View.VISIBLE
                timeChips.text = Util.simpleFormattedTime(Date(report.createdAt))
                reportName.text = report.categoryName
                reportRute.text = report.route
                districtName.text = report.districtName
                companyContainer.setOnClickListener { itemListener(report) }
                // Types 2, 5 and 6 show the reporting user. All other types show the company, and
                // a null company is treated as empty.
                if (reportType == 2 || reportType == 5 || reportType == 6) {
                    // hide userName if empty
                    userName.visibility = if (report.user.isEmpty() || report.user.isBlank()) View.GONE else View.VISIBLE
                    // INVISIBLE keeps the divider's space in the layout, while GONE on userName
                    // removes that view entirely.
                    div4.visibility = if (report.user.isEmpty() || report.user.isBlank()) View.INVISIBLE else View.VISIBLE
                    userName.text = report.user
                } else report.company.orEmpty().let {
                    // hide companyName if empty
                    userName.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    div4.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
                    userName.text = it
                }
                // An empty section shows as 0.0, and any other value must parse as a number. For
                // section "12.5" and sectionEnd "14" the text is the formatted 12.5 followed by "
                // - 14"; a null or empty sectionEnd shows the start alone.
                val sectionStart = if (report.section.isEmpty()) 0.0 else report.section.toDouble()
                section.text = if (report.sectionEnd != null && report.sectionEnd!!.isNotEmpty()) context.getString(R.string.text_section_format).format(sectionStart) + " - " + report.sectionEnd
                else context.getString(R.string.text_section_format).format(sectionStart)
                val titleIsVisible = reportType == 5
                divider.visibility = if (titleIsVisible) View.VISIBLE else View.GONE
                title.visibility = if (titleIsVisible) View.VISIBLE else View.GONE
                title.apply {
                    // When the title is hidden the else branch still runs and sets its text, so
                    // the reused view is left in a known state.
                    if (titleIsVisible && report.totalResponse == 0 ) {
                        text = context.getString(R.string.text_tiada_tindakan_diambil)
                        setTextColor(ContextCompat.getColor(context, R.color.arahan_color_theme))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_notif_warning, 0, 0, 0)
                    } else {
                        text = context.getString(R.string.text_gambar_tindakan_telah_dimuat_naik)
                        setTextColor(ContextCompat.getColor(context, R.color.draft_item_color))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
                // The progress views are hidden on every bind, so a recycled row never shows them.
                reportProgress.visibility = View.GONE
                reportProgressBar.visibility = View.GONE
                // Branch order matters: type 2 with a zero totalWarning skips the first branch and
                // falls to the star branch, as does any type other than 7.
                when {
                    reportType == 2 && report.totalWarning != 0-> {
                        drafChips.visibility = View.VISIBLE
                        val warningColor = if (reportType == 2) ContextCompat.getColor(context, R.color.yellow) else ContextCompat.getColor(context, R.color.warning_color)
                        drafChips.changeShapeColor(warningColor)
                        drafChips.text = context.getString(R.string.text_total_warning_format).format(report.totalWarning)
                        drafChips.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    } reportType == 7 -> {
                        drafChips.visibility = View.VISIBLE
                        // A report whose type is "warning" gets the site label, and every other
                        // type gets the report label.
                        drafChips.text = if (report.type == "warning") context.getString(R.string.title_site) else context.getString(R.string.text_report)
                        drafChips.changeShapeColor(ContextCompat.getColor(context, R.color.draft_item_color))
                        drafChips.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    } else -> {
                        // With stars 4 the chip shows "4" with a star icon on the theme colour,
                        // while stars 0 shows the draft label on the draft colour.
                        drafChips.visibility = if (report.stars != 0 ) View.VISIBLE else View.GONE
                        if (report.stars != 0) {
                            // set theme color to qualityReport score
                            drafChips.changeShapeColor(themeColor)
                            drafChips.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_star_yellow, 0, 0, 0)
                            drafChips.text = report.stars.toString()
                        } else {
                            drafChips.changeShapeColor(ContextCompat.getColor(context, R.color.draft_item_color))
                            drafChips.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                            // draft data - user do not set the quality report
                            drafChips.text = context.getString(R.string.text_draft)
                        }
                    }
                }
                // The new marker appears only for type 1 reports flagged isNew.
                val newVisible = if (report.isNew && reportType == 1) View.VISIBLE else View.GONE
                newInstructionView.visibility = newVisible
                newTextView.visibility = newVisible
            }
        }
    }
}
