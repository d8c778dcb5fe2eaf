/*
 * Shows selectable items, one row per entry. A tap first stores the checked state on the item
 * itself and then hands the updated item to listener, which does nothing by default.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.BaseMultiSelectionItem
import com.eldavel.epoxy.model.MultiSelectionView_
import java.util.UUID

class MultiSelectController(val listener: (BaseMultiSelectionItem) -> Unit = {}) : TypedEpoxyController<List<BaseMultiSelectionItem>>() {

    override fun buildModels(items: List<BaseMultiSelectionItem>) {
        items.forEach { multiItem ->
            MultiSelectionView_()
                .id(UUID.randomUUID().toString() + multiItem.uniqueId)
                .item(multiItem)
                .itemListener { which ->
                    multiItem.setSelectedItem(which.checked)
                    listener.invoke(multiItem)
                }
                .addTo(this)
        }
    }
}
