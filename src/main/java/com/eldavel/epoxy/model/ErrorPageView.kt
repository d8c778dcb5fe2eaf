/*
 * Shows an error page whose image, title and button label come from errorConfig. The button runs
 * buttonAction on every bind.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelErrorPageBinding
import com.eldavel.entity.ErrorPageConfig
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ErrorPageView : ViewBindingEpoxyModelWithHolder<ModelErrorPageBinding>() {

    @EpoxyAttribute
    var errorConfig: ErrorPageConfig ?= null

    @EpoxyAttribute
    var buttonAction: () -> Unit = {}

    override fun bind(binding: ModelErrorPageBinding) {
        val context = binding.root.context

        // With a null errorConfig, the image, title and label are left unchanged and only the
        // click listener is set.
        errorConfig?.let {
            binding.image.setImageResource(it.icon)
            binding.text1.text = it.title

            // errorMode 0 selects button_kembali; any other value selects button_cuba_lagi.
            binding.buttonAction.text = if(it.errorMode == 0) context.getString(R.string.button_kembali) else context.getString(R.string.button_cuba_lagi)
        }

        binding.buttonAction.setOnClickListener {
            buttonAction.invoke()
        }

    }

    override fun getDefaultLayout() = R.layout.model_error_page
}
