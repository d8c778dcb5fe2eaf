/*
 * Epoxy model for one warning checklist row: a checkbox labeled with the item's name and set from
 * its checked flag, plus a divider shown unless hideDivider is true. User toggles go to
 * waringCheckItemListener as the item id and the new state, and this model never writes the item's
 * own checked field.
 */
package com.eldavel.epoxy.model

import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelWarningCheckItemBinding
import com.eldavel.entity.WarningCheckItem
import com.rutin.ypm.R

@EpoxyModelClass
abstract class WarningCheckItemView : ViewBindingEpoxyModelWithHolder<ModelWarningCheckItemBinding>() {

    @EpoxyAttribute
    var warningCheckItem: WarningCheckItem? = null

    @EpoxyAttribute
    var hideDivider: Boolean = false

    @EpoxyAttribute
    var waringCheckItemListener: ((Int, Boolean) -> Unit) = { _,_ -> }

    /**
     * Each model instance has one listener that reads warningCheckItem at call time, so the same
     * object is reattached on every bind. If the item is null, the toggle is dropped.
     */
    private val checkedListener = CompoundButton.OnCheckedChangeListener { _, b ->
        warningCheckItem?.let {
            waringCheckItemListener.invoke(it.id, b)
        }
    }

    override fun bind(binding: ModelWarningCheckItemBinding) {
        warningCheckItem?.let {
            binding.checkbox.text = it.name
            // Any listener left from an earlier item is cleared before the checked state is applied,
            // so restoring it reports no change.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = it.checked
            binding.checkbox.setOnCheckedChangeListener(checkedListener)
        }

        binding.divider.isVisible = !hideDivider
    }

    /**
     * Detaching the listener stops a recycled checkbox from reporting toggles under this model's
     * item id.
     */
    override fun unbind(binding: ModelWarningCheckItemBinding) {
        binding.checkbox.setOnCheckedChangeListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_warning_check_item
    }


}
