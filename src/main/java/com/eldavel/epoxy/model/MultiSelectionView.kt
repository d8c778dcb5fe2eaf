/*
 * Shows one selectable item as a checkbox and writes each user toggle back to the item before
 * reporting it through itemListener. bind clears any old listener, sets the checked state, then
 * attaches a new one; unbind removes it again.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelMultiSelectionBinding
import com.eldavel.entity.BaseMultiSelectionItem
import com.rutin.ypm.R

@EpoxyModelClass
abstract class MultiSelectionView: ViewBindingEpoxyModelWithHolder<ModelMultiSelectionBinding>() {
    @EpoxyAttribute
    var item: BaseMultiSelectionItem? = null

    @EpoxyAttribute
    var itemListener: (BaseMultiSelectionItem) -> Unit = {}

    override fun bind(binding: ModelMultiSelectionBinding): Unit = with(binding) {
        item?.let { item ->
            checkbox.apply {
                text = item.title
                // Clear any listener left from an earlier item before setting the checked state,
                // so it is not fired by this change.
                setOnCheckedChangeListener(null)
                isChecked = item.checked

                // setSelectedItem runs before itemListener, so the callback gets the item after
                // that call.
                setOnCheckedChangeListener { _, isChecked ->
                    item.setSelectedItem(isChecked)
                    itemListener(item)
                }
            }

        }
    }

    override fun unbind(binding: ModelMultiSelectionBinding): Unit = with(binding) {
        checkbox.apply {
            // Without this, a recycled checkbox toggled for a later row would still update this
            // item.
            setOnCheckedChangeListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_multi_selection
}
