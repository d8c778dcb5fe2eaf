/*
 * Shows the fixed model_empty_company_search layout with no attributes; bind sets nothing, so the
 * layout alone defines what appears.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelEmptyCompanySearchBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class EmptyCompanySearchView :
    ViewBindingEpoxyModelWithHolder<ModelEmptyCompanySearchBinding>() {

    override fun bind(binding: ModelEmptyCompanySearchBinding) {
    }

    override fun getDefaultLayout() = R.layout.model_empty_company_search
}
