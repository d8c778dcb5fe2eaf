/*
 * Builds the list for a periodic detail screen from a nullable DetailPeriodic and a connectivity
 * flag, and rebuilds whenever the controller is given new data. When a periodic is present, it
 * adds a header, a work-method section, a location section with a map, and a section with up to
 * two action buttons. Each section title shows its error text when that section's content is
 * missing. When data is null or the device is offline, it adds an error page. Every click is
 * forwarded to DetailPeriodicListener, so the screen that owns the controller decides what happens
 * next.
 */
package com.eldavel.epoxy.controller

import android.content.Context

import androidx.annotation.ColorRes
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.DetailPeriodic
import com.eldavel.entity.ErrorPageConfig
import com.eldavel.epoxy.listener.DetailPeriodicListener
import com.eldavel.epoxy.model.ActionButtonView_
import com.eldavel.epoxy.model.DetailPeriodicHeaderView_
import com.eldavel.epoxy.model.DetailTitleView_
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.ErrorPageView_
import com.eldavel.epoxy.model.MapReportView_
import com.eldavel.epoxy.model.WarningListView_
import com.rutin.ypm.R

import java.util.UUID

class DetailPeriodicController(
    private val context: Context,
    private val listener: DetailPeriodicListener
) : Typed2EpoxyController<DetailPeriodic?, @JvmSuppressWildcards Boolean>() {
    /**
     * The id gets a fresh random UUID on every call, so each build yields a divider model with a
     * new id, distinguished only by the key suffix.
     */
    private fun showDivider(key: String, visible: Boolean = true) {
        DividerView_()
            .id(UUID.randomUUID().toString() + "-" + key)
            .color(R.color.white)
            .addIf(visible, this)
    }

    /**
     * The model id comes from the title text, so the title string identifies each section's
     * heading across builds. The error text is displayed only when showErrorText is true, even if
     * errorText is non-null.
     */
    private fun showTitle(
        title: String,
        visible: Boolean = true,
        @ColorRes backgroundColor: Int = R.color.white,
        @ColorRes textColor: Int = R.color.black,
        subtitle: String? = null,
        @ColorRes subtitleColor : Int = R.color.black,
        errorText: String? = null,
        showErrorText: Boolean = false,
    ) {
        DetailTitleView_()
            .id(title + "-report-title")
            .title(title)
            .subtitle(subtitle)
            .backgroundColor(backgroundColor)
            .textColor(textColor)
            .subtitleColor(subtitleColor)
            .showErrorText(showErrorText)
            .errorText(errorText)
            .addIf(visible, this)
    }

    @AutoModel
    lateinit var mapReportView: MapReportView_
    /**
     * Epoxy creates and assigns this auto model before each buildModels call, so it is only valid
     * to use inside buildModels.
     */
    @AutoModel
    lateinit var errorPageView: ErrorPageView_

    override fun buildModels(periodic: DetailPeriodic?, isConnected: Boolean) {
        // Content is only complete with data and a connection. A periodic that is present while
        // offline still renders all sections, and the offline error page is appended below them.
        val hasAllContent = periodic != null && isConnected

        periodic?.let {
            DetailPeriodicHeaderView_()
                .id(UUID.randomUUID().toString())
                .detailPeriodic(it)
                .addTo(this)

            val descriptionOfWorkMethodString =
                context.getString(R.string.task_title_work_method)
            val descriptionOfWorkMethod = periodic.workMethod
            // An empty work method shows the "no list" text under the title, and the
            // WarningListView_ below is skipped by addIf.
            val noDescriptionOfWorkMethodAvailable = descriptionOfWorkMethod.isEmpty()
            showTitle(
                title = descriptionOfWorkMethodString,
                errorText = context.getString(R.string.text_no_list),
                showErrorText = noDescriptionOfWorkMethodAvailable,
            )
            WarningListView_()
                .id("work_method" + UUID.randomUUID())
                .notes(descriptionOfWorkMethod)
                .limitTheText(false)
                .icon(R.drawable.ic_check_work_method)
                .backgroundColor(R.color.white)
                .addIf(descriptionOfWorkMethod.isNotEmpty(), this)

            // True only when both coordinates are nonzero. For example, latitude 3.1 with
            // longitude 0.0 gives false, so the title shows its not-updated text and the map is
            // omitted.
            val badRoadLocation = periodic.latitude != 0.0 && periodic.longitude != 0.0
            showTitle(
                title = context.getString(R.string.title_lokasi),
                errorText = context.getString(R.string.text_belum_dikemaskini),
                showErrorText = !badRoadLocation,
            )
            MapReportView_()
                .id("map-report-view")
                .latitude(periodic.latitude)
                .longitude(periodic.longitude)
                .mapListener { listener.onMapClicked() }
                .addIf(badRoadLocation, this)

            // && binds tighter than ||, so the heading shows when the edit button or the history
            // button below is shown. With showButtonUpdate true, progress 90 and showButtonHistory
            // false, both buttons and this heading are hidden.
            showTitle(
                context.getString(R.string.title_others),
                periodic.showButtonUpdate && periodic.progress == 100 || periodic.showButtonHistory,
            )
            // Kemaskini Laporan
            ActionButtonView_()
                .id("edit-report-button")
                .buttonText(context.getString(R.string.text_kemaskini_laporan))
                .buttonColor(R.color.white)
                .buttonAction {
                    listener.onEditClicked()
                }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_report_edit)
                .addIf(periodic.showButtonUpdate && periodic.progress == 100, this)

            // Sejarah Laporan
            ActionButtonView_()
                .id("history-report-button")
                .buttonText(context.getString(R.string.text_update_history))
                .buttonColor(R.color.white)
                .buttonAction {
                    listener.onEditHistoryClicked()
                }
                .buttonTextColor(R.color.black)
                .hasIcon(true)
                .iconRes(R.drawable.ic_quantity_history)
                .addIf(periodic.showButtonHistory, this)
        }

        val showErrorPageView = !hasAllContent

        if (showErrorPageView) {
            // Type 0 means connected without a periodic (no page), and 1 means offline. The icon
            // and title below pick the matching pair, so a connected build with null data shows
            // ic_no_page and title_no_page.
            val errorPageType = if (isConnected) 0 else 1
            val errorPageIcon =
                if (isConnected) R.drawable.ic_no_page else R.drawable.ic_no_internet
            val errorPageTitle =
                if (isConnected) R.string.title_no_page else R.string.title_no_internet
            errorPageView
                .errorConfig(
                    ErrorPageConfig(
                        context.getString(errorPageTitle),
                        errorPageIcon,
                        errorPageType,
                    ),
                )
                .buttonAction {
                    // The same type is reported back, so the listener can tell a missing page
                    // apart from a lost connection.
                    listener.onActionButtonClicked(errorPageType)
                }
                .addIf(showErrorPageView, this)
        }
    }
}
