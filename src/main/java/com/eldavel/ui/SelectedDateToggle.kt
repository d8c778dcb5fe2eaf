/*
 * Adds or removes one calendar item from the activity's selected dates by the checked flag, then
 * re-runs validation.
 */
package com.eldavel.ui

import com.eldavel.entity.CalendarItem

internal class SelectedDateToggle(
    private val activity: ProgramRouteFormActivity,
    private val item: CalendarItem,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            activity.selectedDate.add(item)
        } else {
            activity.selectedDate.remove(item)
        }
        // Runs after either branch, so validation sees the updated selection.
        activity.validateData()
    }
}
