/*
 * An Epoxy row that shows a heading from title. getDefaultLayout returns the same layout as the
 * annotation, and a null title clears the text on each bind.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelProgramTitleBinding
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_program_title)
abstract class ProgramTitleView : ViewBindingEpoxyModelWithHolder<ModelProgramTitleBinding>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(binding: ModelProgramTitleBinding) {
        binding.titleTextView.text = title
    }

    override fun getDefaultLayout() = R.layout.model_program_title
}
