/*
 * Turns a list of periodic change-history records into Epoxy rows, one per record keyed by its
 * history id. When the list is empty, it shows a single empty-state row instead.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.PeriodicChangeHistory
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.PeriodicChangeHistoryView_
import com.rutin.ypm.R

class PeriodicChangeHistoryController constructor(
    val context: Context
) : TypedEpoxyController<List<PeriodicChangeHistory>>() {

    // Read on every build, even when histories has rows.
    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(histories: List<PeriodicChangeHistory>) {
        histories.forEach { item ->
            PeriodicChangeHistoryView_()
                .id(item.historyId)
                .changeHistory(item)
                .addTo(this)
        }

        // Both strings are looked up from the context on every build, and addIf leaves the model
        // out whenever at least one history exists.
        emptyView.title(context.getString(R.string.text_tiada_sejarah_kuantiti))
            .subTitle(context.getString(R.string.text_tiada_sejarah_periodic))
            .withIcon(true)
            .icon(R.drawable.ic_empty_change_history)
            .addIf(histories.isEmpty(), this)
    }
}
