package com.eldavel.ui

import com.eldavel.entity.CalendarItem

/**
 * Month tap in the toolbox date filter; forwards the chosen month to the activity.
 */
internal class ToolboxDateFilterChange(private val activity: ToolboxActivity) : (CalendarItem) -> Unit {
    override fun invoke(item: CalendarItem) {
        activity.onMonthSelected(item)
    }
}
