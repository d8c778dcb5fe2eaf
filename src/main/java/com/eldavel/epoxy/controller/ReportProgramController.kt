/*
 * Emits one ReportProgramView row per program, in list order, with the row id taken from the
 * program's reportId; tapping a row passes that program to the constructor callback, and an empty
 * list produces no rows.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.ReportProgram
import com.eldavel.epoxy.model.ReportProgramView_

class ReportProgramController(private val reportAction: (ReportProgram) -> Unit) : TypedEpoxyController<List<ReportProgram>>(){

    override fun buildModels(progarms: List<ReportProgram>) {

        for (program in progarms){

            ReportProgramView_()
                .id(program.reportId)
                .report(program)
                .itemListener {
                    reportAction.invoke(program)
                }
                .addTo(this@ReportProgramController)
        }
    }
}
