/*
 * Flattens a list of states into one list, with a header row for each state followed by a row for
 * each of its districts. Only district rows get a click handler, and it reports the parent state
 * together with the district.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.MapFilterDistrict
import com.eldavel.entity.MapFilterState
import com.eldavel.epoxy.model.StateView_

/**
 * itemListener is a var, and the row lambdas read it when tapped, so replacing it also affects
 * rows already built.
 */
class DistrictController(var itemListener: (MapFilterState,
                                            MapFilterDistrict) -> Unit) : TypedEpoxyController<List<MapFilterState>>() {

    override fun buildModels(states: List<MapFilterState>) {
        states.forEach { state ->
            StateView_<MapFilterState>()
                .id(state.id)
                .state(state)
                .addTo(this)
            // State ids and district ids share one id space in this controller, so their values
            // must not coincide.
            state.district.forEach { district ->
                StateView_<MapFilterDistrict>()
                    .id(district.id)
                    .state(district)
                    .itemListener { itemListener(state, district)  }
                    .addTo(this)
            }
        }
    }
}
