/*
 * Turns a list of detail instructions into one instruction row each, keyed by its instructionId.
 * Each row's view action passes along the type it reports, together with that row's instruction,
 * to the listener's map-report callback.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.DetailInstruction
import com.eldavel.epoxy.listener.InstructionMapListener
import com.eldavel.epoxy.model.InstructionView_

class InstructionViewController(val listener: InstructionMapListener) : TypedEpoxyController<List<DetailInstruction>>() {

    override fun buildModels(instructions: List<DetailInstruction>) {
        instructions.forEach { detailInstruction ->
            InstructionView_()
                .id(detailInstruction.instructionId)
                .detailInstruction(detailInstruction)
                .viewAction { type ->
                    listener.onMapReportClicked(type, detailInstruction)
                }
                .addTo(this)
        }
    }
}
