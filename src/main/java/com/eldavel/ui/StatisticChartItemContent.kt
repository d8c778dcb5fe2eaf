/*
 * Renders the statistic bar chart as a lazy-list item. It feeds the chart the current bars and
 * their maximum from UI state, and sends bar taps to a BarSelectionHandler built from the same
 * state, activity and chip state.
 */
package com.eldavel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import com.eldavel.presentation.WarningStatisticViewModel.WarningStatisticUiState
import com.eldavel.ui.WarningStatisticActivity.ChipFilterType
import com.eldavel.ui.compose.StatisticChart

internal class StatisticChartItemContent(
    private val uiState: State<WarningStatisticUiState>,
    private val activity: WarningStatisticActivity,
    private val chipSelected: MutableState<ChipFilterType>,
) {
    @Composable
    internal operator fun invoke(scope: LazyItemScope) {
        StatisticChart(
            list = uiState.value.bars,
            maxValue = uiState.value.maxBar,
            reverseItem = true,
            onClick = BarSelectionHandler(uiState, activity, chipSelected)::invoke
        )
    }
}
