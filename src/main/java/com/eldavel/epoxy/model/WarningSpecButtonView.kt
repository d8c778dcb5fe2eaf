/*
 * Epoxy model with one button whose taps run buttonAction.
 */
package com.eldavel.epoxy.model

import com.eldavel.databinding.ModelWarningSpecButtonBinding
import com.rutin.ypm.R

abstract class WarningSpecButtonView : ViewBindingEpoxyModelWithHolder<ModelWarningSpecButtonBinding>() {

    /**
     * This is not an EpoxyAttribute, so it stays out of the generated setters and model equality;
     * it defaults to a no-op.
     */
    var buttonAction: () -> Unit = {}

    override fun bind(binding: ModelWarningSpecButtonBinding): Unit = with(binding) {
        seeSpecButton.setOnClickListener {
            buttonAction()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_warning_spec_button
}
