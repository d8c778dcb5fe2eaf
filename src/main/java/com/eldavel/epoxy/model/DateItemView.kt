/*
 * Epoxy model for one selectable date cell. bind shows the text and picks background and text
 * colour from the selected flag, and taps on the container call the supplied action.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDateItemBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class DateItemView : ViewBindingEpoxyModelWithHolder<ModelDateItemBinding>() {
    @EpoxyAttribute
    var selected: Boolean = false
    @EpoxyAttribute
    var text: String? = null
    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    override fun bind(binding: ModelDateItemBinding) {
        binding.dateTextView.text = text
        // Both branches assign both values, and both are applied on every bind, so a recycled view
        // never keeps the look of a previously bound item.
        val backgroundRes: Int
        val textColor: Int
        if (selected) {
            backgroundRes = R.drawable.shape_date_selected
            textColor = R.color.white
        } else {
            backgroundRes = R.drawable.shape_date_normal
            textColor = R.color.black
        }
        // The colour resource is resolved against the view's own context.
        binding.dateTextView.setTextColor(ContextCompat.getColor(binding.root.context, textColor))
        binding.dateTextView.setBackgroundResource(backgroundRes)
        binding.dateContainer.setOnClickListener { viewAction() }
    }
    override fun getDefaultLayout(): Int {
        return R.layout.model_date_item
    }

}
