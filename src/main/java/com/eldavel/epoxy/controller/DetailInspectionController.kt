package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.DetailInspection
import com.eldavel.entity.ErrorPageConfig
import com.eldavel.epoxy.listener.DetailInspectionListener
import com.eldavel.epoxy.model.ActionButtonView_
import com.eldavel.epoxy.model.DetailHeaderView_
import com.eldavel.epoxy.model.DetailInspectionStatusView_
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.ErrorPageView_
import com.eldavel.epoxy.model.MapReportView_
import com.eldavel.epoxy.model.RemoteQuantityItemView_
import com.eldavel.epoxy.model.TitleItemView_
import com.rutin.ypm.R
import java.util.UUID

class DetailInspectionController(
    private val context: Context,
    private val listener: DetailInspectionListener
) : Typed2EpoxyController<DetailInspection?, Boolean>() {

    /**
     * Adds a divider with the given colour and spacing only when shouldShow is true. The id
     * appends the prefix to a fresh random UUID, so each call produces a different id.
     */
    private fun showDivider(
        prefix: String,
        shouldShow: Boolean = true,
        color: Int = R.color.white,
        margin: Int = 16
    ) {
        DividerView_()
            .id("${UUID.randomUUID()}-$prefix")
            .color(color)
            .space(margin)
            .addIf(shouldShow, this)

    }

    @AutoModel
    lateinit var errorPageView: ErrorPageView_

    /**
     * Adds a black title row only when shouldShow is true. Its id comes from the title text, so
     * the same string yields the same id on every rebuild.
     */
    private fun showTitle(title: String, shouldShow: Boolean = true) {
        TitleItemView_()
            .id("$title-report-title")
            .title(title)
            .titleColor(R.color.black)
            .addIf(shouldShow, this)
    }


    override fun buildModels(data: DetailInspection?, fromCache: Boolean) {
        // hasData is captured before the let block and decides whether the error page is built
        // further down, so exactly one of the two branches produces models.
        val hasData = data != null
        data?.let { inspection ->
            DetailHeaderView_()
                .id(UUID.randomUUID().toString())
                .actionListener(listener)
                .detailReport(inspection)
                .addTo(this)

            val statusTitle = context.getString(R.string.text_status)
            showTitle(statusTitle)
            DetailInspectionStatusView_()
                .id("inspection-info-section-${UUID.randomUUID()}")
                .detailReport(inspection)
                .buttonAction { listener.onInspectionClicked(inspection.reportId) }
                .addTo(this)

            val viewReport = context.getString(R.string.text_lihat_laporan_ditapak)
            // This button is added only when reportId is non-null, while the status view above
            // calls the same listener method whatever reportId holds.
            ActionButtonView_()
                .id("view-report-button")
                .buttonText(viewReport)
                .buttonColor(R.color.white)
                .buttonAction { listener.onInspectionClicked(inspection.reportId) }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_task_notes)
                .addIf(inspection.reportId != null, this)

            val quantities = inspection.quantities
            // Adds one row per quantity in list order, each keyed by the item's own uuid; an empty
            // list adds no rows.
            quantities.forEach { item ->
                RemoteQuantityItemView_()
                    .id(item.uuid)
                    .quantity(item)
                    .addTo(this)
            }

            showDivider("map-section")
            val locationTitle = context.getString(R.string.title_lokasi)
            showTitle(locationTitle)
            MapReportView_()
                .id("map-report-view")
                .latitude(inspection.latitude)
                .longitude(inspection.longitude)
                .mapListener { listener.onViewClicked(2) }
                .addTo(this)
            val othesTitle = context.getString(R.string.title_others)
            // The others title and the defect button share the defectWebView != null condition, so
            // the title never appears without the button it introduces.
            showTitle(othesTitle, inspection.defectWebView != null)
            ActionButtonView_()
                .id("edit-report-button")
                .buttonText(context.getString(R.string.button_lihat_defect))
                .buttonColor(R.color.white)
                .buttonAction { listener.onViewDefectClicked() }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_summary)
                .addIf(inspection.defectWebView != null, this)
        }


        if(!hasData){
            // When fromCache is true, the page uses mode 0 with the no-page icon and title; when
            // it is false, it uses mode 1 with the no-internet icon and title. The same mode is
            // handed back to onActionButtonClicked when the page's button is tapped.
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
                .addIf(!hasData, this)
        }

    }
}
