/*
 * Shows a program notice from a RemoteReport: its optional progress, end date, category code and
 * route, with the container calling infoAction and the button calling viewAction.
 */
package com.eldavel.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelNotifProgramBinding
import com.eldavel.entity.RemoteReport
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class NotifProgramView : ViewBindingEpoxyModelWithHolder<ModelNotifProgramBinding>() {
    @EpoxyAttribute
    var remoteReport: RemoteReport? = null

    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    @EpoxyAttribute
    var infoAction: () -> Unit = {}

    override fun bind(binding: ModelNotifProgramBinding): Unit = with(binding) {
        remoteReport?.let { report ->
            val showCounter = report.showIndicatorProgress
            // Progress is a percentage of maxProgress, e.g. current 3 of max 4 gives 300 / 4 = 75;
            // with the indicator off it is 0.
            val progress = if (showCounter) (report.currentProgress * 100)/report.maxProgress else 0

            // INVISIBLE rather than GONE keeps the space of the hidden views, so the layout does
            // not shift between rows.
            progressValueTextView.visibility = if (showCounter) View.VISIBLE else View.INVISIBLE
            programProgressBar.visibility = if (showCounter) View.VISIBLE else View.INVISIBLE
            // The text comes from countingProgress, not from the computed percentage, and is set
            // even while hidden.
            progressValueTextView.text = report.countingProgress
            programProgressBar.progress = progress.toFloat()
            viewContainer.setOnClickListener { infoAction() }
            buttonViewArahan.setOnClickListener { viewAction() }
            dateTextView.text = Util.formattedDateMonthOnly(Date(report.dateEnd))
            newInstructionView.text = report.categoryCode
            subTitle.text = report.route
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_notif_program
    }

    companion object
}
