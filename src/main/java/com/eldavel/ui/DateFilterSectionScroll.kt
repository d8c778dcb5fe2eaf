/*
 * Animates the given list state to index dates.size - 1, the last calendar item's position.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyListState
import com.eldavel.entity.CalendarItem
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
suspend fun CoroutineScope.scrollToLastDate(listState: LazyListState, dates: List<CalendarItem>) {
    listState.animateScrollToItem(dates.size - 1)
}
