/*
 * Builds the Epoxy model list for the warning site detail screen from a DetailWarningSite and a
 * Boolean flag set through Typed2EpoxyController. With data present, buildModels adds feedback,
 * header, status, checklist, notes, map and edit sections in that order, each gated by fields of
 * the data, and routes clicks to the listener. The error page is added when the data is null or
 * when the flag is false. So with data and a false flag, both the content and the error page are
 * built.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.DetailWarningSite
import com.eldavel.entity.ErrorPageConfig
import com.eldavel.epoxy.listener.DetailWarningSiteListener
import com.eldavel.epoxy.model.ActionButtonView_
import com.eldavel.epoxy.model.DetailHeaderView_
import com.eldavel.epoxy.model.DetailNotesView_
import com.eldavel.epoxy.model.DetailTitleView_
import com.eldavel.epoxy.model.DetailWarningStatusView_
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.ErrorPageView_
import com.eldavel.epoxy.model.FeedbackViewerView_
import com.eldavel.epoxy.model.MapReportView_
import com.eldavel.epoxy.model.WarningListView_
import com.rutin.ypm.R
import java.util.UUID

class DetailWarningSiteController(
    private val context: Context,
    private val warningSiteListener: DetailWarningSiteListener
) : Typed2EpoxyController<DetailWarningSite, Boolean>() {

    @AutoModel
    lateinit var errorPageView: ErrorPageView_

    /**
     * Adds a DetailTitleView_ only when show is true. The id is the resolved title text plus
     * "-report-title", and all colours default to R.color.white unless a caller overrides them.
     */
    private fun showTitle(
        title: CharSequence,
        show: Boolean = true,
        backgroundColor: Int = R.color.white,
        subtitle: String? = null,
        textColor: Int = R.color.white,
        subtitleColor: Int = R.color.white,
        spannable: Boolean = false
    ) {
        DetailTitleView_()
            .id(title.toString() + "-report-title")
            .title(title)
            .subtitle(subtitle)
            .backgroundColor(backgroundColor)
            .textColor(textColor)
            .subtitleColor(subtitleColor)
            .spannable(spannable)
            .addIf(show, this)
    }

    /**
     * The id joins a fresh random UUID with the section name, so it is different on every build.
     */
    private fun showDivider(section: String, show: Boolean = true) {
        DividerView_()
            .id(UUID.randomUUID().toString() + "-" + section)
            .addIf(show, this)
    }

    override fun buildModels(data: DetailWarningSite?, isWifiCall: Boolean) {
        // A false isWifiCall sets error even when data is present, not only a null data value.
        val error = !isWifiCall || data == null

        data?.apply {
            // Added only when feedback is non-null and complete is false. The model is still built
            // and configured when it is not added.
            FeedbackViewerView_()
                .id("warning-feedback${UUID.randomUUID()}")
                .feedback(feedback)
                .user(user)
                .audioFile(audioFile)
                .feedbackType(feedbackFormatType)
                .hasHistory(feedbackHistory.isNotEmpty())
                .feedbackDate(feedbackDate)
                .viewAction { warningSiteListener.onViewMoveFeedback(feedbackHistory) }
                .addIf(feedback != null && !complete, this@DetailWarningSiteController)

            // The header id is a bare random UUID, so it also changes on every build.
            DetailHeaderView_()
                .id(UUID.randomUUID().toString())
                .actionListener(warningSiteListener)
                .detailReport(this)
                .addTo(this@DetailWarningSiteController)

            // Whenever data exists, this divider, the black status title and the status view are
            // added unconditionally.
            showDivider("status-section")

            showTitle(context.getString(R.string.text_tindakan), textColor = R.color.black)

            DetailWarningStatusView_()
                .id("warning_status_section-${UUID.randomUUID()}")
                .detailReport(this)
                .actionListener(warningSiteListener)
                .addTo(this@DetailWarningSiteController)

            // The checklist title and list are both shown only when the checklist has entries, and
            // both use R.color.arahan_color_theme as background.
            showTitle(
                context.getString(R.string.menu_title_penerangan),
                checklist.isNotEmpty(),
                backgroundColor = R.color.arahan_color_theme
            )
            WarningListView_()
                .id("checklist_group")
                .notes(checklist)
                .backgroundColor(R.color.arahan_color_theme)
                .limitTheText(true)
                .viewAction { warningSiteListener.onViewMoreError(checklist) }
                .addIf(checklist.isNotEmpty(), this@DetailWarningSiteController)

            // Notes count as showable only when they are non-empty and contain no "[" character.
            // For example, "Pipe leak" shows the title, the notes and the divider, while "" or
            // "[a]" shows none of them. The same test is repeated for each of the three models.
            notes?.let { notes ->
                showTitle(
                    context.getString(R.string.text_catatan),
                    show = notes.isNotEmpty() && !notes.contains("["),
                    textColor = R.color.black
                )
                DetailNotesView_()
                    .id("notes")
                    .notes(notes)
                    .addIf(notes.isNotEmpty() && !notes.contains("["), this@DetailWarningSiteController)
                showDivider("notes-section", notes.isNotEmpty() && !notes.contains("["))
            }

            showTitle(context.getString(R.string.title_lokasi), textColor = R.color.black)
            // Tapping the map reports code 2 to onViewClicked. Latitude and longitude are passed
            // exactly as they come from the data.
            MapReportView_()
                .id("map-report-view")
                .latitude(latitude)
                .longitude(longitude)
                .mapListener { warningSiteListener.onViewClicked(2) }
                .addTo(this@DetailWarningSiteController)

            // showEdit takes its value only from menuEditWarningSite.showDelete, and it gates both
            // the others title and the edit button below.
            val showEdit = menuEditWarningSite.showDelete && menuEditWarningSite.showDelete

            showTitle(
                context.getString(R.string.title_others),
                show = showEdit,
                textColor = R.color.black
            )

            ActionButtonView_()
                .id("edit-button")
                .buttonText(context.getString(R.string.button_kemaskini))
                .buttonColor(R.color.white)
                .buttonAction { warningSiteListener.onEditClicked() }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_edit)
                .addIf(showEdit, this@DetailWarningSiteController)
        }

        // Error page shown when there is no data or no connection
        if (error) {
            // A true flag gives title_no_page, ic_no_page and code 0, and a false flag gives
            // title_no_internet, ic_no_internet and code 1. addTo is used because the enclosing if
            // already checks error.
            errorPageView
                .errorConfig(
                    ErrorPageConfig(
                        context.getString(
                            if (isWifiCall) R.string.title_no_page else R.string.title_no_internet
                        ),
                        if (isWifiCall) R.drawable.ic_no_page else R.drawable.ic_no_internet,
                        if (!isWifiCall) 1 else 0
                    )
                )
                .buttonAction { warningSiteListener.onActionButtonClicked(if (!isWifiCall) 1 else 0) }
                .addTo(this)
        }
    }
}
