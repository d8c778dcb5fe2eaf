/*
 * Epoxy model for one subscribed item row. The base class hands bind the row's view binding, and
 * bind writes the item's name, wires the delete button to buttonAction, and sets the bottom
 * divider, top divider and spacer visibility.
 */
package com.eldavel.epoxy.model

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelSubscribeItemBinding
import com.eldavel.rest.response.SubscribeItem
import com.rutin.ypm.R

@EpoxyModelClass
abstract class SubscribeItemView : ViewBindingEpoxyModelWithHolder<ModelSubscribeItemBinding>() {

    @EpoxyAttribute
    var subscribeItem: SubscribeItem? = null

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    var buttonAction: (() -> Unit) = {}

    @EpoxyAttribute
    var showTopDivider: Boolean = false

    override fun bind(binding: ModelSubscribeItemBinding) {
        // With a null subscribeItem the title and click listener keep whatever the recycled view
        // last had, and only the dividers change.
        subscribeItem?.let {
            binding.titleTextView.text = it.name
            binding.deleteButton.setOnClickListener { buttonAction.invoke() }
        }
        binding.divider.isVisible = showDivider
        binding.topDivider.isVisible = showTopDivider
        binding.space.isVisible = showTopDivider
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_subscribe_item
    }
}
