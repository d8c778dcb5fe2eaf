/*
 * Epoxy model for one change-history row: bind puts the entry's title into both the avatar and the
 * title text, its subtitle below, and its creation time as formatted by
 * Util.simpleFormattedDayMonth.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelPeriodicChangeHistoryBinding
import com.eldavel.entity.PeriodicChangeHistory
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class PeriodicChangeHistoryView : ViewBindingEpoxyModelWithHolder<ModelPeriodicChangeHistoryBinding>() {

    @EpoxyAttribute
    var changeHistory: PeriodicChangeHistory? = null

    override fun bind(binding: ModelPeriodicChangeHistoryBinding) {
        changeHistory?.let { history ->
            binding.avatarIv.setLetter(history.title)
            binding.titleTextView.text = history.title
            binding.subtitleTextView.text = history.subtitle
            // dateCreated is read as epoch milliseconds, since it goes straight into the
            // Date(long) constructor.
            binding.timeTextView.text = Util.simpleFormattedDayMonth(
                Date(history.dateCreated)
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_periodic_change_history
    }
}
