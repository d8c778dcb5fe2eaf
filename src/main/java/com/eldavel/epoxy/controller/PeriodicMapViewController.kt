/*
 * Lists periodic map entries as clickable Epoxy rows keyed by periodic id. When the list is empty,
 * a fixed-id empty-filter row stands in their place.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.PeriodicMap
import com.eldavel.epoxy.listener.PeriodicMapListener
import com.eldavel.epoxy.model.EmptyFilterView_
import com.eldavel.epoxy.model.PeriodicMapView_

class PeriodicMapViewController(
    val listener: PeriodicMapListener
): TypedEpoxyController<List<PeriodicMap>>() {

    override fun buildModels(list: List<PeriodicMap>){
        list.forEach { item ->
            PeriodicMapView_()
                .id(item.periodicId)
                .periodicMap(item)
                .viewAction { listener.onMapPeriodicClicked(item) }
                .addTo(this)
        }

        EmptyFilterView_()
            .id("empty-filter")
            .addIf(list.isEmpty(),this)
    }
}
