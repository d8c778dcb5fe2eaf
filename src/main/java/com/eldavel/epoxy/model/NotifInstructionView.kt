/*
 * Shows a counter of instructions and sends taps on either the whole container or the view button
 * to the same viewAction.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelNotifInstructionBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class NotifInstructionView : ViewBindingEpoxyModelWithHolder<ModelNotifInstructionBinding>() {
    @EpoxyAttribute
    var numberOfInstruction: Int = 12

    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    override fun bind(binding: ModelNotifInstructionBinding): Unit = with(binding) {
        apply {
            counterTextView.text = numberOfInstruction.toString()
            notifContainer.setOnClickListener { viewAction() }
            viewButton.setOnClickListener { viewAction() }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_notif_instruction
    }
}
