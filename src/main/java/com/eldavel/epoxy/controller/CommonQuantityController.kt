/*
 * Epoxy controller that renders one RemoteQuantityItemView_ per RemoteQuantity, keyed by typeId.
 * Every row gets the shared listener and the current allowDelete and editMode flags.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RemoteQuantity
import com.eldavel.epoxy.listener.QuantityItemListener
import com.eldavel.epoxy.model.RemoteQuantityItemView_

class CommonQuantityController(val itemListener: QuantityItemListener,
                               var allowDelete: Boolean = false,
                               var editMode: Boolean = false): TypedEpoxyController<List<RemoteQuantity>>() {

    override fun buildModels(quantities: List<RemoteQuantity>) {
        quantities.forEach {
            RemoteQuantityItemView_()
                    .id(it.typeId)
                    .quantity(it)
                    .listener(itemListener)
                    .allowDelete(allowDelete)
                    .editMode(editMode)
                    .addTo(this)
        }
    }

}
