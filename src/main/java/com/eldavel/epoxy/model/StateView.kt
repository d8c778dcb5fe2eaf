/*
 * Generic Epoxy model that binds any BaseBottomSheetData item into a bottom sheet row. bind takes
 * the divider, icon, color and enabled state from the item and combines them with the model's own
 * flags. Taps are then forwarded to itemListener together with the item.
 */
package com.eldavel.epoxy.model

import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelBottomSheetItemBinding
import com.eldavel.entity.BaseBottomSheetData
import com.rutin.ypm.R

@EpoxyModelClass
abstract class StateView<T: BaseBottomSheetData> : ViewBindingEpoxyModelWithHolder<ModelBottomSheetItemBinding>() {
    @EpoxyAttribute
    var state: T? = null

    @EpoxyAttribute
    var itemListener: (T) -> Unit = { }

    @EpoxyAttribute
    var hasNextIcon: Boolean = false

    @EpoxyAttribute
    var selectableItem: Boolean = true

    @EpoxyAttribute
    var hideDivider: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.model_bottom_sheet_item
    override fun bind(binding: ModelBottomSheetItemBinding) {
        val ctx = binding.root.context

        // The item label lets the enabled lines below read the item's isEnabled rather than the
        // container view's own property.
        state?.run item@{
            // Show or hide divider
            binding.lineDivider.visibility = if (isHideDivider || hideDivider) View.INVISIBLE else View.VISIBLE
            binding.textValue.text = title

            // Show or hide arrow_icon
            binding.navIcon.visibility = if (hasNextIcon) View.VISIBLE else View.GONE

            // The icon is shown only for a selectable item that has one; every other
            // combination clears the button drawable.
            if (selectableItem && hasIcon()) {
                binding.textValue.setButtonDrawable(icon)
            } else {
                binding.textValue.setButtonDrawable(null)
            }

            // Setup color
            binding.textValue.setTextColor(ContextCompat.getColorStateList(ctx, color))
            // color is a resource id, and the same color list tints both the text and the button
            // drawable.
            binding.textValue.buttonTintList = ContextCompat.getColorStateList(ctx, color)

            // Set enabled
            binding.itemContainer.run {
                isEnabled = this@item.isEnabled
                // Disabled items get a grey background, and with isEnabled false the container
                // does not deliver clicks to the listener below.
                setBackgroundColor(if (this@item.isEnabled) ContextCompat.getColor(ctx, R.color.white) else ContextCompat.getColor(ctx, R.color.grey_quantity))
            }

            // Setup OnClick event
            binding.itemContainer.setOnClickListener {
                itemListener(this)
            }
        }
    }
}
