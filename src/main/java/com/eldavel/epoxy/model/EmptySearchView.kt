/*
 * Shows the fixed model_empty_search layout with no attributes; bind leaves the inflated views as
 * the layout defines them.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelEmptySearchBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class EmptySearchView :
    ViewBindingEpoxyModelWithHolder<ModelEmptySearchBinding>() {

    override fun bind(binding: ModelEmptySearchBinding) {
    }

    override fun getDefaultLayout() = R.layout.model_empty_search
}
