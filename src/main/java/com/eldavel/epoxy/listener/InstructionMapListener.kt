/*
 * Declares one callback receiving a report name String plus a DetailInstruction.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.DetailInstruction

interface InstructionMapListener {
    fun onMapReportClicked(reportName: String, instruction: DetailInstruction)
}
