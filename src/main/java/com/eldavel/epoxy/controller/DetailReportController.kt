/*
 * Builds the Epoxy model list for a report detail screen from a DetailReport and a connectivity
 * flag, and reruns each time both values are supplied through the typed controller's setData.
 * buildModels reads the report once and adds sections in a fixed top-to-bottom order: rating
 * banner, header, quantities, tools, notes, rating input, map, company card, related-report
 * carousel and action buttons. Most sections are added only when the report's weather value is 1
 * and the section has data. The showTitle and showDivider helpers hold shared title and divider
 * defaults, every click is forwarded to the constructor's DetailReportListener, and an error page
 * is added when the report is missing or the device is offline.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.DetailReport
import com.eldavel.entity.ErrorPageConfig
import com.eldavel.epoxy.listener.DetailReportListener
import com.eldavel.epoxy.model.ActionButtonView_
import com.eldavel.epoxy.model.CompanyDetailView_
import com.eldavel.epoxy.model.DetailHeaderView_
import com.eldavel.epoxy.model.DetailNotesView_
import com.eldavel.epoxy.model.DetailTitleView_
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.ErrorPageView_
import com.eldavel.epoxy.model.HorizontalListCarouselModel_
import com.eldavel.epoxy.model.MapReportView_
import com.eldavel.epoxy.model.RatingInputView_
import com.eldavel.epoxy.model.RatingViewerView_
import com.eldavel.epoxy.model.RelatedReportView_
import com.eldavel.epoxy.model.RemoteQuantityItemView_
import com.eldavel.epoxy.model.ToolsGroupView_
import com.rutin.ypm.R
import java.util.UUID

/**
 * The context is used only to resolve string resources, and the listener receives every user
 * action raised by the models built here.
 */
class DetailReportController (
    private val context: Context,
    private val listener: DetailReportListener
) : Typed2EpoxyController<DetailReport, Boolean>() {

    @AutoModel
    lateinit var errorPageView: ErrorPageView_

    @AutoModel
    lateinit var toolsReportView: ToolsGroupView_

    @AutoModel
    lateinit var notesReportView: DetailNotesView_

    @AutoModel
    lateinit var mapReportView: MapReportView_

    /**
     * The order of the add calls below sets the order of the rows on screen.
     */
    override fun buildModels(data: DetailReport?, isConnected: Boolean) {
        val showDetail = data != null && isConnected
        val showError = !showDetail

        data?.run {
            // Most content sections depend on this flag, but the header, location title and map,
            // company card, strip-map button and docket button do not.
            val isShowContent = weather == 1

            // The banner is added only when status is non-null; "good" selects the satisfactory
            // title, and any other non-null status selects the warning title.
            rating?.run {
                val needButton = status != null
                val title = if(status == "good"){
                    context.getString(R.string.text_title_rating_memuaskan)
                }else{
                    context.getString(R.string.title_amaran)
                }

                RatingViewerView_()
                    .id("rating-button-view-${UUID.randomUUID()}")
                    .title(title)
                    .rating(this)
                    .buttonAction { listener.onAmaranButtonClicked() }
                    .addIf(needButton, this@DetailReportController)
            }

            // The header is added whenever data is non-null, whatever the weather value is.
            DetailHeaderView_()
                .id(UUID.randomUUID().toString())
                .actionListener(listener)
                .detailReport(this)
                .addTo(this@DetailReportController)

            // Quantity
            showDivider("divider-quantity-section", isShowContent && quantities.isNotEmpty())

            // The title appears only with a non-empty quantity list, while its history button
            // follows showHistoryButton separately and passes reportId on click.
            showTitle(
                context.getString(R.string.menu_title_kuantiti),
                isShowContent && quantities.isNotEmpty(),
                textColorRes = R.color.black,
                showButton = showHistoryButton,
                textButton = context.getString(R.string.text_sejarah),
                actionButton = { listener.onHistoryClicked(reportId) }
            )

            // Each row takes its uuid as the model id, so the uuids should be unique within the
            // list.
            quantities.forEach { quantity ->
                RemoteQuantityItemView_()
                    .id(quantity.uuid)
                    .quantity(quantity)
                    .addIf(isShowContent, this@DetailReportController)
            }

            // Tools
            toolsReportView.tools(tools).addIf(isShowContent, this@DetailReportController)

            // A null or empty notes string adds no notes section.
            notes?.run {
                val isNeedNotes = length > 0
                notesReportView.notes(this).addIf(isNeedNotes, this@DetailReportController)
            }

            // A null showButton skips this block entirely; otherwise the input appears only for
            // "rate" when weather is also 1.
            showButton?.let { buttonType ->
                val needRateButton = buttonType == "rate" && weather == 1
                RatingInputView_()
                    .id("rating-input-view")
                    .rateAction { rateType -> listener.onRateButtonClicked(rateType) }
                    .addIf(needRateButton, this@DetailReportController)
            }

            // The location title and map are added for every non-null report, and a map tap passes
            // 2 to onViewClicked.
            showTitle(context.getString(R.string.title_lokasi), textColorRes = R.color.black)
            MapReportView_()
                .id("map-report-view")
                .latitude(latitude)
                .longitude(longitude)
                .mapListener { listener.onViewClicked(2) }
                .addTo(this@DetailReportController)

            // The company card is added only when companyCard is non-null.
            CompanyDetailView_()
                .id("company-card-view")
                .companyCard(companyCard)
                .actionListener(listener)
                .addIf(companyCard != null, this@DetailReportController)

            /* Other report */
            val relatedReportCarousel = mutableListOf<RelatedReportView_>()

            // Related reports are built into a list instead of being added directly, because they
            // become child models of the carousel below.
            moreReport.forEach { report ->
                val model = RelatedReportView_()
                    .id(report.reportId)
                    .itemListener { listener.onRelatedReportClicked(report.reportId) }
                    .report(report)

                relatedReportCarousel.add(model)
            }

            showTitle(
                context.getString(R.string.text_related_report),
                relatedReportCarousel.isNotEmpty() && isShowContent,
                textColorRes = R.color.black
            )

            // The carousel uses 20 and 16 dp padding and shows 1.3 items at a time, so part of the
            // next card stays visible.
            HorizontalListCarouselModel_()
                .id("related-report")
                .models(relatedReportCarousel)
                .padding(Carousel.Padding.dp(20, 16))
                .numViewsToShowOnScreen(1.3f)
                .addIf((relatedReportCarousel.isNotEmpty() && isShowContent), this@DetailReportController)

            // For example, a report with isCanEdit false and a non-null summaryUrl still gets this
            // title, together with only the summary button below it.
            showTitle(context.getString(R.string.title_others), (isCanEdit || summaryUrl != null) && isShowContent, textColorRes = R.color.black)

            ActionButtonView_()
                .id("edit-report-button")
                .buttonText(context.getString(R.string.text_kemaskini_laporan))
                .buttonColor(R.color.white)
                .buttonAction { listener.onEditClicked() }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_edit)
                .addIf(isCanEdit && isShowContent, this@DetailReportController)

            ActionButtonView_()
                .id("summary-button")
                .buttonText(context.getString(R.string.text_rinkasan_bulanan))
                .buttonColor(R.color.white)
                .buttonAction { listener.onSummaryClicked(summaryUrl) }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_summary)
                .addIf(isShowContent && summaryUrl != null, this@DetailReportController)

            // The strip-map and docket buttons depend only on their own values being non-null, not
            // on the weather flag.
            ActionButtonView_()
                .id("strip-map-button")
                .buttonText(context.getString(R.string.button_lihat_strip_map))
                .buttonColor(R.color.white)
                .buttonAction { listener.onStripeMapClicked(showStripMap) }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_route)
                .addIf(showStripMap != null, this@DetailReportController)

            ActionButtonView_()
                .id("docket-receive-button-${UUID.randomUUID()}")
                .buttonText(context.getString(R.string.button_lihat_docket))
                .buttonColor(R.color.white)
                .buttonAction { listener.onDocketClicked(docket) }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_docket_receipt)
                .addIf(docket != null, this@DetailReportController)
        }

        // showError is true whenever data is null or isConnected is false, regardless of whether
        // the content block above ran.
        if(showError){
            // Connected with null data gives status 0 with the no-page icon and title, and offline
            // gives status 1 with the no-internet icon and title; the same status is passed back
            // on button tap.
            val errorStatus = if(isConnected) 0 else 1
            val iconId = if(isConnected) R.drawable.ic_no_page else R.drawable.ic_no_internet
            val titleText = context.getString(if(isConnected) R.string.title_no_page else R.string.title_no_internet)
            val errorConfig = ErrorPageConfig(titleText, iconId, errorStatus)

            errorPageView
                .errorConfig(errorConfig)
                .buttonAction { listener.onActionButtonClicked(errorStatus) }
                .addIf(showError, this@DetailReportController)
        }
    }

    //region Title & Others view
    private fun showTitle(
        titleText: CharSequence,
        isNeedToShow: Boolean = true,
        backgroundColorRes: Int = R.color.white,
        subTitleText: String? = null,
        textColorRes: Int = R.color.white,
        subTitleColorRes: Int = R.color.white,
        showIcon: Boolean = false,
        showButton: Boolean = false,
        textButton: String? = null,
        actionButton: (() -> Unit)? = null
    ) {
        // The id comes from the title text, so two titles with the same text share an id. A null
        // actionButton makes the button tap do nothing.
        DetailTitleView_()
            .id("$titleText-report-title")
            .title(titleText)
            .subtitle(subTitleText)
            .backgroundColor(backgroundColorRes)
            .textColor(textColorRes)
            .subtitleColor(subTitleColorRes)
            .spannable(showIcon)
            .showButton(showButton)
            .textButton(textButton)
            .buttonAction { actionButton?.invoke() }
            .addIf(isNeedToShow, this@DetailReportController)
    }

    private fun showDivider(
        idSuffix: String,
        isNeedToShow: Boolean = true,
        dividerColor: Int = R.color.setting_divider_color,
        paddingView: Int = 0
    ) {
        // A random prefix gives this divider a new id on each build, and the suffix only labels
        // it.
        DividerView_()
            .id("${UUID.randomUUID()}-$idSuffix")
            .color(dividerColor)
            .space(paddingView)
            .addIf(isNeedToShow, this@DetailReportController)
    }
    //endregion
}
