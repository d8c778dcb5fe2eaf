/*
 * Shows the fixed model_empty_map_filter layout; it has no attributes and bind sets nothing, so
 * the layout defines its content.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelEmptyMapFilterBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class EmptyFilterView :
    ViewBindingEpoxyModelWithHolder<ModelEmptyMapFilterBinding>() {

    override fun bind(binding: ModelEmptyMapFilterBinding) {
    }

    override fun getDefaultLayout() = R.layout.model_empty_map_filter
}
