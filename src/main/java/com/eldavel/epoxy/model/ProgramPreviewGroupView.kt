/*
 * Shows a group of reports as a horizontal Epoxy carousel under a date heading taken from the
 * first report. Each bind builds a new ProgramPreviewController with viewAction, gives it
 * programList and attaches it to the inner recycler view with a horizontal layout manager.
 */
package com.eldavel.epoxy.model

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelProgramPreviewGroupBinding
import com.eldavel.entity.RemoteReport
import com.eldavel.epoxy.controller.ProgramPreviewController
import com.eldavel.epoxy.listener.ReportListener
import com.eldavel.util.Util
import com.rutin.ypm.R

import java.util.Date

@EpoxyModelClass(layout = R.layout.model_program_preview_group)
abstract class ProgramPreviewGroupView :
    ViewBindingEpoxyModelWithHolder<ModelProgramPreviewGroupBinding>() {
    @EpoxyAttribute
    var programList = mutableListOf<RemoteReport>()

    @EpoxyAttribute
    var viewAction: ReportListener? = null

    override fun bind(binding: ModelProgramPreviewGroupBinding): Unit = with(binding) {

        // A fresh controller on each bind keeps the inner list in step with this model's
        // programList and viewAction.
        val controller = ProgramPreviewController(viewAction)
        controller.setData(programList)

        val layoutManager =
            LinearLayoutManager(programRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        programRecyclerView.apply {
            setController(controller)
            // Leaves a 16 dp gap between carousel items.
            setItemSpacingDp(16)
            setLayoutManager(layoutManager)
        }

        // With an empty list the heading is not written, so it keeps whatever text the view
        // already had.
        if (programList.isNotEmpty()) {
            programList[0].also {
                dateTextView.text = Util.simpleFormattedMonth(Date(it.dateStart))
            }
        }

    }

    override fun getDefaultLayout(): Int = R.layout.model_program_preview_group
}
