/*
 * Epoxy model that shows the instruction tips layout; its bind sets no data, so the layout's own
 * content is shown unchanged.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelInstructionTipsBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class InstructionTipsView : ViewBindingEpoxyModelWithHolder<ModelInstructionTipsBinding>() {

    override fun getDefaultLayout(): Int = R.layout.model_instruction_tips

    override fun bind(binding: ModelInstructionTipsBinding): Unit = with(binding) {
    }
}
