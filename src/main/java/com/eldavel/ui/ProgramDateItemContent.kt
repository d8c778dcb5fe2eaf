/*
 * Fills one date-grid cell by looking up the calendar item at the index and passing it to the
 * activity's date view.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.eldavel.entity.CalendarItem

internal class ProgramDateItemContent(
    private val items: List<CalendarItem>,
    private val activity: ProgramRouteFormActivity,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Selected is read from the activity's selected dates on each composition; a click goes to
        // SelectedDateToggle, which changes that set.
        activity.ProgramDateView(
            item = item,
            selected = activity.selectedDate.contains(item),
            onItemClick = SelectedDateToggle(activity, item),
        )
    }
}
