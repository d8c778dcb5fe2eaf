/*
 * Supplies a fixed attendee list as the initial data for the attend viewer bottom sheet.
 */
package com.eldavel.ui

import com.eldavel.bottomsheet.AttendViewerBottomSheet
import com.eldavel.entity.ToolboxAttend

class AttendViewerListener(private val list: List<ToolboxAttend>): AttendViewerBottomSheet.AttendListener {
    override fun initialData(): List<ToolboxAttend> = list
}
