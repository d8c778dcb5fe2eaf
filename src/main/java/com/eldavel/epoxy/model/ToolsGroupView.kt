/*
 * Epoxy model that shows the tools list as a group of Material chips, one per string, rebuilt from
 * scratch on every bind.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.eldavel.databinding.ModelToolsGroupBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ToolsGroupView : ViewBindingEpoxyModelWithHolder<ModelToolsGroupBinding>() {

    @EpoxyAttribute
    var tools: List<String> = arrayListOf()

    override fun bind(binding: ModelToolsGroupBinding) {
        val context = binding.root.context
        // The group may come from a recycled view. Without clearing it first, chips from an
        // earlier list would remain and new ones would pile up beside them. An empty list leaves
        // the group empty.
        binding.toolsChips.removeAllViews()
        tools.forEach {
            val chip = Chip(context)
            // The chip drawable is built from the entry chip style with no attribute set. Text,
            // colors, a 1px stroke and elevation are then applied on top of it.
            chip.setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Entry))
            chip.text = it
            chip.setTextColor(ContextCompat.getColorStateList(context, R.color.chips_text_color))
            chip.chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.white)
            chip.chipStrokeColor = ContextCompat.getColorStateList(context, R.color.text_gray_2)
            chip.chipStrokeWidth = 1f
            chip.elevation = 5f
            binding.toolsChips.addView(chip)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_tools_group
    }
}
