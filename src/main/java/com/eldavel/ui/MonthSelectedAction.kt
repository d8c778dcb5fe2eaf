/*
 * Handles a month pick by converting the month name to an id for the app language. It stores that
 * id plus one with the year, resets to page one and reloads.
 */
package com.eldavel.ui

import com.eldavel.entity.CalendarItem
import com.eldavel.util.Util

private class MonthSelectedAction(private val activity: MaterialOrderActivity) : (CalendarItem) -> Unit {
    override fun invoke(calendarItem: CalendarItem) {
        val monthId = Util.getMonthId(
            activity.preferenceProvider.appLanguage, calendarItem.month
        )
        activity.param.page = 1
        activity.param.month = monthId + 1
        activity.param.year = calendarItem.year
        activity.retrieveData()
    }
}
