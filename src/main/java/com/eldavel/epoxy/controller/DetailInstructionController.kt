/*
 * Renders an instruction detail screen from a nullable DetailInstruction, or an error page when it
 * is null. With data, it adds optional tips, a header, an optional program row, a daily-report
 * entry, a location map shown only for cached data, and a group of action buttons, each gated by
 * its own field. All taps are routed to the listener. The error page's icon, title and mode follow
 * the fromCache flag, and every model is rebuilt whenever setData supplies new values.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.ErrorPageConfig
import com.eldavel.epoxy.listener.DetailInstructionListener
import com.eldavel.epoxy.model.ActionButtonView_
import com.eldavel.epoxy.model.DailyReportProgramView_
import com.eldavel.epoxy.model.DetailHeaderView_
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.ErrorPageView_
import com.eldavel.epoxy.model.InstructionTipsView_
import com.eldavel.epoxy.model.MapReportView_
import com.eldavel.epoxy.model.RemoteQuantityItemView_
import com.eldavel.epoxy.model.TitleItemView_
import com.rutin.ypm.R
import java.util.UUID

class DetailInstructionController(
    private val context: Context,
    private val listener: DetailInstructionListener
) : Typed2EpoxyController<DetailInstruction?, Boolean>() {

    /**
     * Adds a divider with fixed spacing 16 only when shouldShow is true. Its id mixes a fresh
     * random UUID with the prefix, so each call gets a distinct id.
     */
    private fun showDivider(
        prefix: String,
        shouldShow: Boolean = true,
        color: Int = R.color.white
    ) {
        DividerView_()
            .id("${UUID.randomUUID()}-$prefix")
            .color(color)
            .space(16)
            .addIf(shouldShow, this)

    }

    @AutoModel
    lateinit var errorPageView: ErrorPageView_

    /**
     * Adds a black title row when shouldShow is true, with an id derived from the title text.
     */
    private fun showTitle(title: String, shouldShow: Boolean = true) {
        TitleItemView_()
            .id("$title-report-title")
            .title(title)
            .titleColor(R.color.black)
            .addIf(shouldShow, this)
    }

    override fun buildModels(data: DetailInstruction?, fromCache: Boolean) {
        // errorType is true exactly when data is null, and it selects the error page after the let
        // block.
        val errorType = data == null
        data?.let { instruction ->
            InstructionTipsView_()
                .id("instruction-tips")
                .addIf(instruction.showButton == "start_report", this)

            DetailHeaderView_()
                .id(UUID.randomUUID().toString())
                .actionListener(listener)
                .detailReport(instruction)
                .addTo(this)

            // When program is present, it is shown as a quantity row followed by a divider in the
            // settings divider colour. Without a program, neither the row nor the divider is
            // added.
            instruction.program?.let { item ->
                RemoteQuantityItemView_()
                    .id("work-group-${UUID.randomUUID()}")
                    .quantity(item)
                    .addTo(this)
                showDivider("quantity-divider", color = R.color.setting_divider_color)
            }

            // A null reportsProgram adds nothing, and an empty list skips both the title and the
            // view. A non-empty list shows its size and passes the whole list to the listener on
            // tap.
            instruction.reportsProgram?.let { relatedReports ->
                val dailyReporTitle = context.getString(R.string.title_daily_report)
                showTitle(dailyReporTitle, relatedReports.isNotEmpty())
                DailyReportProgramView_()
                    .id("related-report")
                    .totalReport(relatedReports.size)
                    .viewListener { listener.onReportProgramClicked(relatedReports) }
                    .addIf(relatedReports.isNotEmpty(), this)
            }

            // The location divider, title and map all share the condition fromCache &&
            // showLocationMap. For example, fresh data with showLocationMap set to true still
            // shows no map section.
            showDivider("location-divider", fromCache && instruction.showLocationMap)
            val locationTitle = context.getString(R.string.title_lokasi)
            showTitle(locationTitle, fromCache && instruction.showLocationMap)
            MapReportView_()
                .id("map-report-view")
                .latitude(instruction.latitude)
                .longitude(instruction.longitude)
                .mapListener { listener.onViewClicked(2) }
                .addIf(fromCache && instruction.showLocationMap, this)

            // The others header and divider appear when at least one of the five buttons below
            // will be added. Each term mirrors one button's addIf condition, with stripMapUrl
            // reached through program, so the header never stands alone.
            val shouldShowDivider: Boolean =
                instruction.isCanEdit || instruction.summaryUrl != null || instruction.program?.stripMapUrl != null || instruction.siteProgressUrl != null || instruction.showButtonInspection
            showDivider("others-divider", shouldShowDivider)
            val othesTitle = context.getString(R.string.title_others)
            showTitle(othesTitle, shouldShowDivider)
            ActionButtonView_()
                .id("edit-program-button")
                .buttonText(context.getString(R.string.text_kemaskini_program))
                .buttonColor(R.color.white)
                .buttonAction { listener.onEditClicked() }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_edit)
                .addIf(instruction.isCanEdit, this)

            // siteProgressUrl is non-null whenever this button is present, since it is added only
            // under that condition.
            ActionButtonView_()
                .id("summary-program-button")
                .buttonText(context.getString(R.string.text_rinkasan_program))
                .buttonColor(R.color.white)
                .buttonAction { listener.onSummaryProgramClicked(instruction.siteProgressUrl) }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_summary)
                .addIf(instruction.siteProgressUrl != null, this)

            ActionButtonView_()
                .id("inspection-button")
                .buttonText(context.getString(R.string.button_view_inspection))
                .buttonColor(R.color.white)
                .buttonAction { listener.onViewInspectionClicked(instruction.inspectionId) }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_summary)
                .addIf(instruction.showButtonInspection, this)

            ActionButtonView_()
                .id("summary-button")
                .buttonText(context.getString(R.string.text_rinkasan_bulanan))
                .buttonColor(R.color.white)
                .buttonAction { listener.onSummaryClicked(instruction.summaryUrl) }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_summary)
                .addIf(instruction.summaryUrl != null, this)

            // The strip-map button is considered only when program exists, and it is then added
            // only if stripMapUrl is non-null, matching the stripMapUrl term in shouldShowDivider.
            instruction.program?.let {
                ActionButtonView_()
                    .id("strip-map-button")
                    .buttonText(context.getString(R.string.button_lihat_strip_map))
                    .buttonColor(R.color.white)
                    .buttonAction { listener.onStripeMapClicked(it.stripMapUrl) }
                    .buttonTextColor(R.color.black)
                    .hasIcon(true)
                    .iconRes(R.drawable.ic_route)
                    .addIf(it.stripMapUrl != null, this)
            }

        }
        if (errorType) {
            // When fromCache is true, the page uses mode 0 with the no-page icon and title;
            // otherwise it uses mode 1 with the no-internet icon and title. That mode is passed to
            // onActionButtonClicked when the error page's button is tapped.
            val errorMode = if (fromCache) 0 else 1
            val iconSrc =
                if (fromCache) R.drawable.ic_no_page else R.drawable.ic_no_internet
            val title =
                if (fromCache) R.string.title_no_page else R.string.title_no_internet
            val message = context.getString(title)
            val config = ErrorPageConfig(
                title = message,
                icon = iconSrc,
                errorMode = errorMode
            )
            errorPageView
                .errorConfig(config)
                .buttonAction { listener.onActionButtonClicked(errorMode) }
                .addIf(errorType, this)
        }
    }
}
