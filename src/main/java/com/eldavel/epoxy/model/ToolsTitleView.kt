/*
 * Epoxy model for a fixed header row. bind sets nothing, so the row shows only what
 * model_tools_title declares.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelToolsTitleBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ToolsTitleView : ViewBindingEpoxyModelWithHolder<ModelToolsTitleBinding>() {

    override fun bind(binding: ModelToolsTitleBinding) {

    }

    override fun getDefaultLayout() = R.layout.model_tools_title
}
