/*
 * Feeds the screen state's bars and maxBar into StatisticChart with reverseItem enabled, and
 * handles bar clicks by id. A click looks the id up in the current bars, and an id with no match
 * is ignored.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.eldavel.presentation.MofStatisticViewModel
import com.eldavel.ui.compose.StatisticChart
import timber.log.Timber

@Composable
fun LazyItemScope.StatisticChartContent(
    uiState: State<MofStatisticViewModel.WarningStatisticUiState>,
    activity: MofStatisticActivity,
    chipSelected: MutableState<MofStatisticActivity.MOFDataType>,
) {
    StatisticChart(
        list = statisticScreenState(uiState).bars,
        maxValue = statisticScreenState(uiState).maxBar,
        reverseItem = true,
        onClick = { id ->
            val bar = statisticScreenState(uiState).bars.find { it.barId == id }
            if (bar != null) {
                Timber.d("<-- 200 Selected bar id: ${bar.barId} " +
                        "month : ${bar.month} year : ${bar.year} " +
                        "selected : ${bar.selected}")
                // Only switches when another bar was already selected
                val selectedBar = statisticScreenState(uiState).selectedBar
                // When no bar is selected yet, or the tapped bar is already the selected one, the
                // click only logs.
                if (selectedBar != null && selectedBar.barId != bar.barId) {
                    // The chip selection is set to BRANCH before the view model gets the new bar.
                    setChipSelection(
                        chipSelected,
                        MofStatisticActivity.MOFDataType.BRANCH,
                    )
                    activity.viewModel.setSelectedBar(bar)
                }
            }
        },
    )
}
