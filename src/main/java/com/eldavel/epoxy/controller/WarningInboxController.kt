/*
 * Builds a paged warning inbox from four values: the latest page, a loading flag, a reset flag and
 * an append flag. Pages are kept in an internal list. A call with append false redraws the kept
 * items and ignores the page passed in. Warnings without photos use a plain row and those with
 * photos use an image row, and both call onWarningClicked.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed4EpoxyController
import com.eldavel.entity.WarningInbox
import com.eldavel.epoxy.listener.WarningInboxListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LoadingView_
import com.eldavel.epoxy.model.RemoteReportWithImageView_
import com.eldavel.epoxy.model.WarningInboxView_
import com.rutin.ypm.R

class WarningInboxController(
        private val context: Context
        , private val listener: WarningInboxListener
) : Typed4EpoxyController<List<WarningInbox>, Boolean, Boolean, Boolean>() {

    /**
     * Read only inside buildModels, so a change takes effect on the next build. When true, the
     * empty state shows the filter text.
     */
    var applyFilter = false
    @AutoModel
    lateinit var emptyView: EmptyView_
    @AutoModel
    lateinit var loadingView: LoadingView_

    // Items accumulate across builds until a reset clears them
    private val list = mutableListOf<WarningInbox>()

    override fun buildModels(warningInboxList: List<WarningInbox>, loading: Boolean, reset: Boolean, appendTawarItems: Boolean) {
        // Clearing runs before appending. Example: reset and append with 10 items leaves 10, and a
        // later append of 5 without reset gives 15.
        if (reset) {
            list.clear()
        }

        if (appendTawarItems) {
            list.addAll(warningInboxList)
        }

        list.forEach { warningInbox ->
            if (warningInbox.photos.isEmpty()) {
                WarningInboxView_()
                    .id(warningInbox.reportId)
                    .warningInbox(warningInbox)
                    .itemListener { listener.onWarningClicked(warningInbox) }
                    .addTo(this)
            } else {
                RemoteReportWithImageView_(2, false)
                    .id(warningInbox.reportId)
                    .report(warningInbox)
                    .itemListener { listener.onWarningClicked(warningInbox) }
                    .addTo(this)
            }
        }

        val title = if (!applyFilter) context.getString(R.string.text_tiada_list) else context.getString(R.string.text_oops)
        val subTitle = if (!applyFilter) context.getString(R.string.text_emtpy_state_warning) else context.getString(R.string.text_no_warning_for_this_filter)
        emptyView
            .title(title)
            .subTitle(subTitle)
            .withIcon(true)
            .icon(R.drawable.ic_empty_warning_data)
            .addIf(list.isEmpty(), this)

        // The retry button is offered only on builds that do not append a page.
        loadingView
            .allowRetry(true)
            .showRetry(!appendTawarItems)
            .retryAction { listener.onRetryClicked() }
            .addIf(loading, this)
    }
}
