/*
 * Renders one map-instruction row for each DetailInstruction, keyed by instruction id, with no
 * empty state.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.DetailInstruction
import com.eldavel.epoxy.listener.InstructionMapListener
import com.eldavel.epoxy.model.InstructionMapView_

class PeriodicMapController constructor(
    val listener: InstructionMapListener
) : TypedEpoxyController<List<DetailInstruction>>() {

    override fun buildModels(instructions: List<DetailInstruction>) {
        instructions.forEach { item ->
            InstructionMapView_()
                .id(item.instructionId)
                .detailInstruction(item)
                .viewAction { type -> listener.onMapReportClicked(type, item) }
                .addTo(this)
        }
    }
}
