/*
 * Shows one map view per instruction, keyed by instruction id, and forwards each view's action
 * type together with its instruction to the listener.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.DetailInstruction
import com.eldavel.epoxy.listener.InstructionMapListener
import com.eldavel.epoxy.model.InstructionMapView_

class InstructionMapViewController(val listener: InstructionMapListener)
    : TypedEpoxyController<List<DetailInstruction>>() {

    override fun buildModels(instructions: List<DetailInstruction>) {
        instructions.forEach {
            InstructionMapView_()
                .id(it.instructionId)
                .detailInstruction(it)
                .viewAction { type -> listener.onMapReportClicked(type, it) }
                .addTo(this)
        }
    }
}
