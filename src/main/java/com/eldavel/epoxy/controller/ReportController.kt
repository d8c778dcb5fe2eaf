/*
 * Turns screen state into Epoxy rows: one buildModels pass emits, in order, instruction,
 * warning-site and program cards, a card-menu grid, a heading, local report rows, remote report
 * rows, an empty state and a loading row. The stored instruction and the remote report list live
 * in fields between builds, so each build adds to what earlier builds stored, and refresh resets
 * both when a response is present. The homePage, searchMode, reportStatus and reportType
 * constructor values decide which sections can appear.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.eldavel.entity.BaseReport
import com.eldavel.entity.CardMenuItem
import com.eldavel.entity.Instruction
import com.eldavel.entity.RemoteReport
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.epoxy.model.CardMenuItemView_
import com.eldavel.epoxy.model.EmptySearchView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.GridCarouselModel_
import com.eldavel.epoxy.model.LoadingView_
import com.eldavel.epoxy.model.NotifInstructionView_
import com.eldavel.epoxy.model.ProgramPreviewGroupView_
import com.eldavel.epoxy.model.RemoteReportView_
import com.eldavel.epoxy.model.RemoteReportWithImageView_
import com.eldavel.epoxy.model.ReportView_
import com.eldavel.epoxy.model.TitleItemView_
import com.eldavel.epoxy.model.WarningSiteGroupView_
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.util.GridSpacingItemDecoration
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Calendar
import java.util.Date
import java.util.UUID

class ReportController(
    private val context: Context,
    private val reportListener: ReportListener,
    private val searchMode: Boolean = false,
    private val homePage: Boolean = false,
    private val reportStatus: Int = -1,
    private val reportType: Int = 0
) : Typed6EpoxyController<List<CardMenuItem>, List<BaseReport>, DailyReportDataResponse?, Boolean, Boolean, Boolean>() {

    /**
     * Kept between builds: it is cleared only when a build has both a response and refresh set,
     * and it is replaced whenever a response carries an instruction.
     */
    private var instruction: Instruction? = null
    private var showNotifCard = false
    /**
     * Remote reports gathered across builds; buildModels clears this on refresh, appends response
     * data to it, and then reads it for the empty-state and search checks.
     */
    private val list = mutableListOf<RemoteReport>()
    /**
     * Captured at construction, so the current and previous month below are relative to when the
     * controller was created, not to each build.
     */
    private val calendar = Calendar.getInstance()
    /**
     * One decoration instance, built for the same span count of 3 as the card-menu grid, is handed
     * to every rebuilt grid model.
     */
    private val decoration = GridSpacingItemDecoration(3, 20, true)

    /**
     * emptyReportSearchView is read only in search mode, emptyView only outside it, and loadingView
     * on every build.
     */
    @AutoModel
    lateinit var emptyReportSearchView: EmptySearchView_
    @AutoModel
    lateinit var emptyView: EmptyView_
    @AutoModel
    lateinit var loadingView: LoadingView_
    /**
     * Read only in the non-search empty state for report types 5 and 6, where it swaps in the
     * filter texts; a change takes effect on the next build.
     */
    var applyFilter = false
    private val currentMonth by lazy { Util.simpleFormattedMonth(calendar.time) }

    // Moves the shared calendar back one month before formatting
    private val lastMonth by lazy {
        // In January this moves to December of the previous year, and the day is clamped to the
        // last day of a shorter month.
        calendar.add(Calendar.MONTH, -1)
        Util.simpleFormattedMonth(calendar.time)
    }

    override fun buildModels(
        cardMenu: List<CardMenuItem>,
        reports: List<BaseReport>,
        response: DailyReportDataResponse?,
        showLoading: Boolean,
        refresh: Boolean,
        dataLoaded: Boolean
    ) {

        // With a null response this block is skipped, so no instruction card is shown and refresh
        // does not clear the stored instruction.
        response?.run {

            if (refresh) this@ReportController.instruction = null

            response.instruction?.let { this@ReportController.instruction = it }

            // Keeps instructions created in the current or previous month. The left side of ||
            // reads currentMonth first for the first element, which sets it before lastMonth moves
            // the shared calendar back a month.
            val list = this@ReportController.instruction?.acceptInstruction?.filter {
                Util.simpleFormattedMonth(Date(it.createdAt)) == currentMonth || Util.simpleFormattedMonth(
                    Date(it.createdAt)
                ) == lastMonth
            }

            // With no stored instruction this is null and nothing is added; otherwise the card
            // appears only on the home page with at least one recent instruction.
            list?.let {
                showNotifCard = it.isNotEmpty() && homePage

                NotifInstructionView_()
                    .id("instruction-section")
                    .numberOfInstruction(it.size)
                    .viewAction {
                        reportListener.onInstructionMenuClicked()
                    }
                    .addIf(showNotifCard, this@ReportController)
            }
        }

        // Random ids differ on every build, so Epoxy diffing treats this group and the program
        // group below as new models each time rather than updating the old ones.
        response?.run {
            val showWarningSites = warningSites.isNotEmpty() && homePage
            WarningSiteGroupView_()
                .id("warning-site-notification-${UUID.randomUUID()}")
                .warningSiteList(warningSites)
                .viewAction {
                    reportListener.onWarningSiteClicked(it)
                }.addIf(showWarningSites, this@ReportController)
        }

        response?.run {
            val showPrograms = programs.isNotEmpty() && homePage
            ProgramPreviewGroupView_()
                .id("program-notification-${UUID.randomUUID()}")
                .programList(programs)
                .viewAction(reportListener)
                .addIf(showPrograms, this@ReportController)
        }

        if (cardMenu.isNotEmpty() && homePage) {
            val list = mutableListOf<CardMenuItemView_>()

            for (cardMenuItem in cardMenu) {

                val cardView = CardMenuItemView_()
                    .id("${UUID.randomUUID()}")
                    .news(cardMenuItem)
                    .itemListener {
                        reportListener.onCardMenuClicked(cardMenuItem)
                    }

                list.add(cardView)
            }

            TitleItemView_()
                .id("other-title")
                .title(context.getString(R.string.title_report))
                .titleColor(R.color.black)
                .subTitle(null)
                .addIf(list.isNotEmpty(), this@ReportController)

            GridCarouselModel_()
                .id("card-menu-section")
                .models(list)
                .spanCount(3)
                .addDecoration(decoration)
                .addIf(list.isNotEmpty(), this@ReportController)
        }

        // Local reports switch the heading to the draft title and description; with none it falls
        // back to the daily report texts.
        val finalTitle =
            if (reports.isNotEmpty()) context.getString(R.string.text_draft) else context.getString(
                R.string.text_daily_report
            )

        val finalSubTitle =
            if (reports.isNotEmpty()) context.getString(R.string.text_draft_desc) else context.getString(
                R.string.text_subtitle_daily_report
            )

        // Shown on the home page for report type 0, or for type 6 only when local reports exist;
        // for example, type 6 with no local reports shows no heading.
        TitleItemView_()
            .id("title-draft-${UUID.randomUUID()}")
            .title(finalTitle)
            .titleColor(R.color.black)
            .subTitle(finalSubTitle)
            .addIf(
                (homePage && reportType == 0) || (reportType == 6 && reports.isNotEmpty()),
                this@ReportController
            )

        for (report in reports) {

            ReportView_()
                .id("${report.reportUniqueId}${UUID.randomUUID()}")
                .report(report)
                .itemListener {
                    reportListener.onReportClicked(report)
                }
                .addTo(this@ReportController)

        }

        response?.run {

            // Example: with refresh and dataLoaded true and no local reports, the list becomes
            // exactly this response's data; without refresh the data is appended to earlier
            // contents, and while local reports exist nothing is appended.
            if (refresh) list.clear()

            if (dataLoaded && reports.isEmpty()) list.addAll(this.data)

            for (it in list) {

                // Reports without photos use the plain row, built with reportType and
                // reportStatus; reports with photos use the image row, built with reportType and
                // searchMode.
                if (it.photos.isEmpty()) {
                    RemoteReportView_(reportType, reportStatus)
                        .id(it.reportId)
                        .report(it)
                        .itemListener { _ ->
                            reportListener.onRemoteReportClicked(it)
                        }
                        .addTo(this@ReportController)
                } else {

                    RemoteReportWithImageView_(reportType, searchMode)
                        .id(it.reportId)
                        .report(it)
                        .itemListener {
                            reportListener.onRemoteReportClicked(it)
                        }
                        .addTo(this@ReportController)
                }
            }
        }

        // In search mode only the remote list decides emptiness; local reports are not checked.
        if (searchMode) {
            emptyReportSearchView.addIf(list.isEmpty(), this@ReportController)
        } else {
            val statusNew = context.getString(R.string.text_tiada_arahan_baru)
            val statusComplete = context.getString(R.string.text_tiada_arahan_selesai)
            val tiadaArahan = context.getString(R.string.text_tiada_arahan)
            val amaranSite = context.getString(R.string.text_tiada_warning_site)
            val program = context.getString(R.string.text_tiada_program)
            val selesaiWarning = context.getString(R.string.text_tiada_amaran_diberikan)
            val amranSelesai = context.getString(R.string.text_empty_state_warning_selesai)
            val finishWarning = context.getString(R.string.text_tiada_laporan_memuaskan)
            val warningSite = context.getString(R.string.text_emtpy_state_warning_site)
            val tiadaLaporanHarian = context.getString(R.string.text_tiada_laporan_harian)
            val tiadaLaporanLain = context.getString(R.string.text_tiada_laporan)
            val emptyInspection = context.getString(R.string.text_empty_state_inspection)
            val emptyFilter = context.getString(R.string.text_no_report_for_this_filter)
            val seemsEmpty = context.getString(R.string.text_oops)
            val emptyFilterAmaranSite = context.getString(R.string.text_no_warning_for_this_filter)

            // Status 0 gives the no-new text for every type; status 1 picks by type; any other
            // status, including the default -1, uses its own type mapping. For example, status -1,
            // type 6 and applyFilter true give the oops title.
            val emptyTitle = when (reportStatus) {
                0 -> statusNew
                1 -> {
                    when (reportType) {
                        2 -> selesaiWarning
                        5 -> warningSite
                        7 -> amranSelesai
                        8 -> finishWarning
                        else -> statusComplete
                    }
                }
                else -> {
                    when (reportType) {
                        0 -> tiadaLaporanHarian
                        1 -> tiadaArahan
                        3 -> program
                        8 -> finishWarning
                        5 -> if (applyFilter) seemsEmpty else tiadaLaporanLain
                        6 -> if (applyFilter) seemsEmpty else tiadaLaporanLain
                        else -> amaranSite
                    }
                }
            }

            val dailyReportMessage = context.getString(R.string.text_tiada_laporan_description)

            // A description is produced only for the default status -1 with types 0, 5 or 6; every
            // other combination gives an empty subtitle.
            val emptyMessage = when (reportStatus) {
                -1 -> {
                    when (reportType) {
                        0 -> dailyReportMessage
                        5 -> if (!applyFilter) warningSite else emptyFilterAmaranSite
                        6 -> if (!applyFilter) emptyInspection else emptyFilter
                        else -> ""
                    }
                }
                else -> ""
            }

            // The icon depends only on reportType; types 7 and 8 share one image, and unlisted
            // types use the generic empty image.
            val imagePlaceholder = when (reportType) {
                0 -> R.drawable.ic_empty_state_daily_report
                5 -> R.drawable.ic_empty_warning_data
                6 -> R.drawable.ic_empty_state_inspection
                7 -> R.drawable.ic_empty_state_amaran_selesai
                8 -> R.drawable.ic_empty_state_amaran_selesai
                else -> R.drawable.ic_empty_data
            }

            // Needs both local reports and the remote list to be empty; it does not depend on
            // showLoading, so it can appear together with the loading row.
            emptyView
                .title(emptyTitle)
                .subTitle(emptyMessage)
                .withIcon(true)
                .icon(imagePlaceholder)
                .addIf(reports.isEmpty() && list.isEmpty(), this@ReportController)
        }

        // Added last when showLoading is set; for example, showLoading true with dataLoaded false
        // shows a retry control that calls onRetryClicked.
        loadingView
            .allowRetry(true)
            .showRetry(!dataLoaded)
            .retryAction {
                reportListener.onRetryClicked()
            }
            .addIf(showLoading, this@ReportController)
    }
}
