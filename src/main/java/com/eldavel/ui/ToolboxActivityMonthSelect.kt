/*
 * On month selection, resets param to page 1 and stores the picked year, with getMonthId's result
 * plus one as the month. It then calls retrieveData to reload.
 */
package com.eldavel.ui

import com.eldavel.entity.CalendarItem
import com.eldavel.util.Util

internal fun ToolboxActivity.onMonthSelected(it: CalendarItem) {
    val id = Util.getMonthId(preferenceProvider.appLanguage, it.month)

    param.also { p ->
        p.page = 1
        p.month = (id + 1)
        p.year = it.year
    }

    retrieveData()
}
