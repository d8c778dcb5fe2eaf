/*
 * Binds a navigation bar with a close button and tips, copy and remove chips, and each one calls
 * its own action lambda from the Epoxy attributes. Only the tips and copy chips change visibility,
 * following hasTips and hasCopy.
 */
package com.eldavel.epoxy.model

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelReportTaskNavigationBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ReportTaskNavigationView : ViewBindingEpoxyModelWithHolder<ModelReportTaskNavigationBinding>() {

    @EpoxyAttribute
    var onBackAction: () -> Unit = {}

    @EpoxyAttribute
    var onTipsAction: () -> Unit = {}

    @EpoxyAttribute
    var onRemoveAction: () -> Unit = {}

    @EpoxyAttribute
    var onCopyAction: () -> Unit = {}

    @EpoxyAttribute
    var hasTips: Boolean = false

    @EpoxyAttribute
    var hasCopy: Boolean = false

    override fun bind(binding: ModelReportTaskNavigationBinding): Unit = with(binding) {
        apply {
            // Both flags default to false, so these chips stay hidden unless the caller sets them.
            tipsChip.isVisible = hasTips
            copyChip.isVisible = hasCopy
            // Listeners are set again on every bind, so each click calls the lambdas of the most
            // recently bound model.
            closeButton.setOnClickListener {
                onBackAction.invoke()
            }
            tipsChip.setOnClickListener {
                onTipsAction.invoke()
            }
            copyChip.setOnClickListener {
                onCopyAction.invoke()
            }
            removeChip.setOnClickListener {
                onRemoveAction.invoke()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_report_task_navigation

}
