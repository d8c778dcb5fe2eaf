/*
 * Merges four parent listener interfaces and adds four callbacks, so one implementer must handle
 * all of them; summary strings may be null.
 */
package com.eldavel.epoxy.listener

interface DetailInstructionListener : ViewImageListener, ReportProgramListener, ErrorPageListener,
    ActionListener {
    fun onViewInspectionClicked(inspectionId: Int)
    fun onEditClicked()
    fun onSummaryClicked(summary: String?)
    fun onSummaryProgramClicked(summary: String?)
}
