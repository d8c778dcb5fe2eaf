/*
 * Epoxy model for a two-line row that copies title and subTitle straight into its text views. Both
 * views stay visible, and a null value just shows no text.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelTitleQuantityHistoryBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class TitleQuantityHistoryView : ViewBindingEpoxyModelWithHolder<ModelTitleQuantityHistoryBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    override fun bind(binding: ModelTitleQuantityHistoryBinding) {
        binding.titleTextView.text = title
        binding.subTitleTextView.text = subTitle
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_title_quantity_history
    }

}
