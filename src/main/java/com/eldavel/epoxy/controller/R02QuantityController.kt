/*
 * Shows one R02QuantityView_ per quantity item, built with the controller's viewMode (8 unless
 * given), and reports each tap with the item and its position.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.R02QuantityItem
import com.eldavel.epoxy.listener.R02QuantityListener
import com.eldavel.epoxy.model.R02QuantityView_
import java.util.UUID

class R02QuantityController(private val viewMode: Int = 8, private val itemListener: R02QuantityListener) :
    TypedEpoxyController<List<R02QuantityItem>>() {

    override fun buildModels(quantityItems: List<R02QuantityItem>) {
            for ((i, item) in quantityItems.withIndex()) {
                R02QuantityView_(viewMode)
                    .id(item.itemId + UUID.randomUUID())
                    .quantityItem(item)
                    .itemListener {
                        itemListener.onQuantityClicked(item, i)
                    }
                    .addTo(this)
            }
    }
}
