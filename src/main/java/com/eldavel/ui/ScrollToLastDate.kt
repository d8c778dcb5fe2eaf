/*
 * Suspends while animating the list to the last entry of dates, so it must be called from a
 * coroutine.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyListState
import com.eldavel.entity.CalendarItem

private suspend fun scrollToLastDate(
    listState: LazyListState,
    dates: List<CalendarItem>
) {
    val selectedIndex = dates.lastIndex
    listState.animateScrollToItem(selectedIndex)
}
