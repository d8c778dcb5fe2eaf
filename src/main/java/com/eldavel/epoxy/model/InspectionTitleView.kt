/*
 * An Epoxy row for an inspection heading. bind writes title into titleTextView each time,
 * replacing text left by a recycled view, and a null title shows nothing.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelInspectionTitleBinding
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_inspection_title)
abstract class InspectionTitleView : ViewBindingEpoxyModelWithHolder<ModelInspectionTitleBinding>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(binding: ModelInspectionTitleBinding) {
        binding.titleTextView.text = title
    }

    override fun getDefaultLayout() = R.layout.model_inspection_title
}
