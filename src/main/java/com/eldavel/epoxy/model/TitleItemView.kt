/*
 * Epoxy model for a section header with a title, an optional subtitle and an optional chip that
 * runs buttonAction when tapped. bind resets every view from the attributes on each call.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelTitleItemBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class TitleItemView : ViewBindingEpoxyModelWithHolder<ModelTitleItemBinding>() {

    @EpoxyAttribute
    var title: String? = null

    /**
     * This is a color resource id, not a color value, because bind resolves it through
     * ContextCompat.getColor.
     */
    @EpoxyAttribute
    var titleColor: Int = R.color.black

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var showButton: Boolean = false

    @EpoxyAttribute
    var buttonAction: (() -> Unit) = {}

    override fun bind(binding: ModelTitleItemBinding) {
        val context = binding.root.context

        binding.titleTextView.text = title
        binding.titleTextView.setTextColor(ContextCompat.getColor(context, titleColor))
        // A null subTitle hides the subtitle view, and any non-null value shows it with that text.
        subTitle?.let {
            binding.subTitleTextView.isVisible = true
            binding.subTitleTextView.text = subTitle
        } ?: run { binding.subTitleTextView.isVisible = false }

        binding.chipMonthly.isVisible = showButton
        // The listener is attached even when showButton is false, but a hidden chip cannot be
        // tapped.
        binding.chipMonthly.setOnClickListener{
            buttonAction.invoke()
        }
    }

    override fun getDefaultLayout() = R.layout.model_title_item
}
