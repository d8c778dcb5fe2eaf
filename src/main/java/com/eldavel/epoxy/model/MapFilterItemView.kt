/*
 * Epoxy model for one filter group on a map screen: a title picked from the group's key and one
 * chip per CommonFilterItem, rebuilt from scratch on each bind. Tapping a chip only passes its
 * item to viewAction; this code never changes the item's selected flag itself, so the checked
 * state comes from the filters list.
 */
package com.eldavel.epoxy.model

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.eldavel.databinding.ModelMapFilterItemBinding
import com.eldavel.entity.CommonFilterItem
import com.rutin.ypm.R

@EpoxyModelClass
abstract class MapFilterItemView : ViewBindingEpoxyModelWithHolder<ModelMapFilterItemBinding>() {

    @EpoxyAttribute
    var filters: List<CommonFilterItem> = listOf()
    @EpoxyAttribute
    var viewAction: (CommonFilterItem) -> Unit = {}
    @EpoxyAttribute
    var dividerVisibility: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.model_map_filter_item

    override fun bind(binding: ModelMapFilterItemBinding): Unit = with(binding) {
        val context = container.context

        // Only the first item's key picks the title, so filters must not be empty; "year" and
        // "district" get their own titles and any other key falls back to the category title.
        titleTextView.text = when (filters[0].key) {
            "year" -> context.getString(R.string.text_year)
            "district" -> context.getString(R.string.text_district)
            else -> context.getString(R.string.text_category)
        }

        // Removes chips left from an earlier bind, since the view may be recycled.
        filterChipGroup.removeAllViews()
        filters.forEach {
            // Inflated with attachToRoot false so the chip gets the group's layout params; it is
            // added explicitly at the end of the loop.
            val chip = LayoutInflater.from(context)
                .inflate(R.layout.view_chip_choice, filterChipGroup, false) as Chip
            chip.setEnsureMinTouchTargetSize(false)
            chip.text = it.name
            chip.isChecked = it.selected
            // Bold marks the chips that were checked at bind time.
            chip.setTypeface(
                if (chip.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            )
            chip.setOnClickListener { _ ->
                viewAction(it)
            }
            filterChipGroup.addView(chip)
        }
        divider.visibility = if (dividerVisibility) View.VISIBLE else View.GONE
    }
}
