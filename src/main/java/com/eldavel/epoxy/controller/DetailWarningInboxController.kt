/*
 * Builds the Epoxy model list for the warning inbox detail screen from a DetailWarningInbox and a
 * Boolean flag passed in through Typed2EpoxyController's setData. When the data is present,
 * buildModels adds these sections top to bottom: an optional feedback viewer, the header, the
 * action block, the checklist block, the agreement block, notes and a specs button, each shown or
 * hidden by fields of the data. When the data is null, only the error page is added. Epoxy fills
 * the four @AutoModel fields before each build, and every click from the models goes to the
 * listener.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.DetailWarningInbox
import com.eldavel.entity.ErrorPageConfig
import com.eldavel.epoxy.listener.DetailWarningInboxListener
import com.eldavel.epoxy.model.ActionButtonView_
import com.eldavel.epoxy.model.DetailNotesView_
import com.eldavel.epoxy.model.DetailTitleView_
import com.eldavel.epoxy.model.DetailWarningAgreementView_
import com.eldavel.epoxy.model.DetailWarningInboxActionView_
import com.eldavel.epoxy.model.DetailWarningInboxHeaderView_
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.DoneButtonView_
import com.eldavel.epoxy.model.ErrorPageView_
import com.eldavel.epoxy.model.FeedbackViewerView_
import com.eldavel.epoxy.model.WarningListView_
import com.eldavel.epoxy.model.WarningSpecButtonView_
import com.rutin.ypm.R
import java.util.UUID

/**
 * Both constructor values are public. The context resolves strings for titles and buttons, and the
 * listener is handed to the header, action and agreement models and called from the click lambdas
 * below.
 */
class DetailWarningInboxController(
    val context: Context,
    val listener: DetailWarningInboxListener
) : Typed2EpoxyController<DetailWarningInbox, Boolean>() {

    /**
     * Epoxy assigns this field a model with a generated stable id before each buildModels call, so
     * it is only configured here and is not constructed in this class.
     */
    @AutoModel
    lateinit var headerView: DetailWarningInboxHeaderView_

    @AutoModel
    lateinit var errorPageView: ErrorPageView_

    @AutoModel
    lateinit var specButtonView: WarningSpecButtonView_

    @AutoModel
    lateinit var doneButtonView: DoneButtonView_

    /**
     * Adds a DetailTitleView_ only when show is true. The id is the title text plus a suffix, so
     * "Others" becomes "Others-report-title". Both text colours and the background default to
     * R.color.white.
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
     * Each call builds its id from a new random UUID plus the section name, so the divider id
     * differs on every build.
     */
    private fun showDivider(section: String, show: Boolean = true) {
        DividerView_()
            .id(UUID.randomUUID().toString() + "-" + section)
            .addIf(show, this)
    }

    /**
     * error is true only when data is null, and that alone decides whether the error page is added
     * at the end.
     */
    override fun buildModels(data: DetailWarningInbox?, isWifiCall: Boolean) {
        val error = data == null
        data?.apply {
            // The feedback viewer is added only when feedback is non-null. hasHistory is true when
            // feedbackHistory has at least one entry, and the view-more lambda passes that whole
            // history to the listener.
            feedback?.let { feedback ->
                FeedbackViewerView_()
                    .id("feedback-${UUID.randomUUID()}")
                    .feedback(feedback)
                    .user(user)
                    .audioFile(audioFile)
                    .feedbackType(feedbackFormatType)
                    .hasHistory(feedbackHistory.isNotEmpty())
                    .feedbackDate(feedbackDate)
                    .viewAction { listener.onViewMoreFeedback(feedbackHistory) }
                    .addTo(this@DetailWarningInboxController)
            }

            headerView.detailWarningInbox(this)
                .actionListener(listener)
                .addTo(this@DetailWarningInboxController)

            // The divider and the action view below are both gated on requiredAction, so they
            // appear together or not at all.
            showDivider("action-divider-section", requiredAction)

            DetailWarningInboxActionView_()
                .id("detail-warning-inbox-action-${UUID.randomUUID()}")
                .detailWarningInbox(this)
                .actionListener(listener)
                .addIf(requiredAction, this@DetailWarningInboxController)

            // This title and the list below are both gated on a non-empty checklist, and both use
            // R.color.arahan_color_theme as their background.
            showTitle(
                context.getString(R.string.title_kesalahan),
                checklist.isNotEmpty(),
                R.color.arahan_color_theme
            )
            WarningListView_()
                .id("checklist_group")
                .notes(checklist)
                .limitTheText(true)
                .backgroundColor(R.color.arahan_color_theme)
                .viewAction { listener.onViewMoreError(checklist) }
                .addIf(checklist.isNotEmpty(), this@DetailWarningInboxController)

            // Added only when no action is required and the item is not complete, so it never
            // appears together with the action view above.
            DetailWarningAgreementView_()
                .id("detail-warning-agreement-${UUID.randomUUID()}")
                .detailWarningInbox(this)
                .actionListener(listener)
                .addIf(!requiredAction && !isComplete, this@DetailWarningInboxController)

            // Action Section
            showDivider("action-section", showSpecs != null)

            notes?.let { notes ->
                DetailNotesView_()
                    .id("warning-notes")
                    .notes(notes)
                    .addTo(this@DetailWarningInboxController)
            }

            // The others title and the specs button both depend on showSpecs being non-null. The
            // button click passes showSpecs itself to the listener.
            showTitle(
                context.getString(R.string.title_others),
                showSpecs != null,
                textColor = R.color.black
            )

            ActionButtonView_()
                .id("specs-button")
                .buttonText(context.getString(R.string.text_specs))
                .buttonColor(R.color.white)
                .buttonAction { listener.onSpecButtonClicked(showSpecs) }
                .buttonTextColor(R.color.black)
                .addIf(showSpecs != null, this@DetailWarningInboxController)
        }

        // Error page shown only when there is no data to display
        if (error) {
            // A true isWifiCall gives title_no_page, ic_no_page and code 0. A false one gives
            // title_no_internet, ic_no_internet and code 1, and the button sends the same code to
            // onActionButtonClicked.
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
                .buttonAction {
                    listener.onActionButtonClicked(if (!isWifiCall) 1 else 0)
                }
                .addIf(error, this)
        }
    }
}
