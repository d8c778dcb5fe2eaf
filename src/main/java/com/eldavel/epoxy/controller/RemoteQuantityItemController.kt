/*
 * Lists the non-empty entries of one remote quantity as key-value rows, with a divider under every
 * shown row except the last.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RemoteQuantity
import com.eldavel.epoxy.model.KeyValueView_
import com.rutin.ypm.R
import java.util.UUID

class RemoteQuantityItemController(val context: Context) : TypedEpoxyController<RemoteQuantity>() {

    override fun buildModels(quantity: RemoteQuantity) {
        quantity.data.forEachIndexed { index, item ->
            if (item.value.length > 0){
                // Section start and section end markers, matched ignoring case, get localized
                // labels; every other entry shows its name without the suffix.
                val name = when {
                    item.typeName.equals("section_start", true) ->
                        context.getString(R.string.text_section_start)
                    item.typeName.equals("section_end", true) ->
                        context.getString(R.string.text_section_end)
                    else -> item.nameWithoutSuffix
                }
                KeyValueView_(false, false)
                    .id(" id-$index ${UUID.randomUUID()}")
                    .key(name)
                    .value(item.valueWithSuffix)
                    .showDivider(index < quantity.data.indexOfLast { it.value.length > 0 })
                    .addTo(this)
            }
        }
    }
}
