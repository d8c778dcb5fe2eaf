/*
 * Epoxy model whose container and inner image both call addItemListener with the model's type
 * string, so a tap on either reports the same type.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelAddImageBinding
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_add_image)
abstract class AddImageView : ViewBindingEpoxyModelWithHolder<ModelAddImageBinding>() {

    @EpoxyAttribute
    var type: String = ""

    /**
     * DoNotHash leaves the lambda out of the model's equality, so a freshly created lambda alone
     * does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var addItemListener: (String) -> Unit = {}

    override fun bind(binding: ModelAddImageBinding): Unit = with(binding) {
        addImageContainer.setOnClickListener { addItemListener(type) }
        addImage.setOnClickListener { addItemListener(type) }
    }

    override fun getDefaultLayout(): Int = R.layout.model_add_image
}
