/*
 * Shows a full-width padded row for the currently selected state. The row holds an outlined filter
 * button labelled with the state's name, and tapping it opens the state filter sheet through
 * OpenStateSheetAction.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.presentation.WarningStatisticViewModel.WarningStatisticUiState

internal class StatisticSelectedStateItem(
    private val uiState: State<WarningStatisticUiState>,
    private val activity: WarningStatisticActivity,
    private val filter: State<WarningStatisticFilter?>,
) {
    @Composable
    internal operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Reading uiState.value inside the composable subscribes the row to changes, so the
            // button appears or disappears as the selection changes.
            val selectedState = uiState.value.selectedState
            // With no selected state, the row is still laid out but stays empty.
            selectedState?.let { state ->
                activity.OutlinedFilterButton(
                    state.name,
                    Modifier.padding(start = 5.dp),
                    OpenStateSheetAction(activity, filter)::invoke,
                )
            }
        }
    }
}
