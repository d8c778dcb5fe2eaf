/*
 * Binds one filter row: the radio button mirrors the selected attribute and the title shows title.
 * Taps anywhere on the container call viewAction; the row never changes its own check state, so
 * the caller must rebuild the model with a new selected value.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelFilterItemBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class FilterItemView : ViewBindingEpoxyModelWithHolder<ModelFilterItemBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var viewAction: (() -> Unit) = {}

    @EpoxyAttribute
    var selected = false


    override fun getDefaultLayout() = R.layout.model_filter_item

    override fun bind(binding: ModelFilterItemBinding): Unit = with(binding) {

        selectRadioButton.apply {
            isChecked = selected
        }

        titleTextView.apply {
            text = title
        }

        itemContainer.setOnClickListener {
            viewAction()
        }
    }
}
