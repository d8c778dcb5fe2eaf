/*
 * Lays out one quantity as key-value rows, one per non-null entry of its data, keyed by the
 * entry's index. Section markers get localized labels, and a fallback text is shown when an entry
 * has no value.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Quantity
import com.eldavel.epoxy.model.KeyValueView_
import com.rutin.ypm.R

class LocalQuantityItemController(val context: Context) : TypedEpoxyController<Quantity>() {

    override fun buildModels(quantity: Quantity) {
        quantity.data.forEachIndexed { index, item ->
            if (item != null) {
                // Section keys match case-insensitively, so "SECTION_START" also gets the
                // localized label; any other key is shown as stored.
                val key = if (item.key.equals("section_start", true)) context.getString(R.string.text_section_start)
                else if (item.key.equals("section_end", true)) context.getString(R.string.text_section_end) else item.key
                var value = item.value
                // Display text wins over the raw value. A required entry with neither shows the
                // corrupted-quantity text, and an optional one shows "-".
                if (item.required) {
                    value = item.display ?: (value ?: context.getString(R.string.text_corrupted_quantity))
                    // Every row except the one at the last index gets a divider. With three
                    // entries, indices 0 and 1 show it and 2 does not; a null last entry still
                    // leaves index 1 with its divider.
                    KeyValueView_(false, false)
                        .id(index)
                        .key(key)
                        .value(value)
                        .let { viewModel ->
                            viewModel.showDivider((index < quantity.data.size - 1))
                                .addTo(this)
                        }
                } else {
                    value = item.display ?: (value ?: "-")
                    KeyValueView_(false, false)
                        .id(index)
                        .key(key)
                        .value(value)
                        .let { viewModel -> viewModel.showDivider((index < quantity.data.size - 1)).addTo(this) }
                }
            }
        }
    }
}
