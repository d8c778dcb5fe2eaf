/*
 * Binds a divider row for the filter list; bind sets nothing, so the row shows only what its
 * layout defines.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelFilterDividerBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class FilterDividerView : ViewBindingEpoxyModelWithHolder<ModelFilterDividerBinding>() {
    override fun getDefaultLayout() = R.layout.model_filter_divider

    override fun bind(binding: ModelFilterDividerBinding): Unit = with(binding) {

    }
}
