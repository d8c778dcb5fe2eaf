/*
 * Carries one flag, false by default, marking a report creation request as coming from detail.
 */
package com.eldavel.entity

data class CreateReportFromInstructionEvent(
    val fromDetail: Boolean = false
)
