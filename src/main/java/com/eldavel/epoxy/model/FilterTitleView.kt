/*
 * An Epoxy row that puts one title into the text view of model_filter_title. bind sets the text
 * every time, so a reused view drops its old title, and a null title leaves the view empty.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelFilterTitleBinding
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_filter_title)
abstract class FilterTitleView : ViewBindingEpoxyModelWithHolder<ModelFilterTitleBinding>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(binding: ModelFilterTitleBinding) {
        binding.titleTextView.text = title
    }

    override fun getDefaultLayout() = R.layout.model_filter_title
}
