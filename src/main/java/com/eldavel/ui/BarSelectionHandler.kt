/*
 * Handles a tap on a chart bar by barId. It looks the bar up in the current UI state and logs it.
 * When the tapped bar differs from the bar already selected, it resets the chip filter to DISTRICT
 * and then hands the bar to the activity's view model.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.eldavel.presentation.WarningStatisticViewModel.WarningStatisticUiState
import com.eldavel.ui.WarningStatisticActivity.ChipFilterType
import timber.log.Timber

internal class BarSelectionHandler(
    private val uiState: State<WarningStatisticUiState>,
    private val activity: WarningStatisticActivity,
    private val chipSelected: MutableState<ChipFilterType>,
) {
    internal operator fun invoke(barId: Int) {
        // If no bar has this barId, the result is null and the tap is ignored.
        val selectedBar = uiState.value.bars.firstOrNull { it.barId == barId }
        selectedBar?.let {
            Timber.d("<-- 200 Selected bar id: ${it.barId} month : ${it.month} year : ${it.year} selected : ${it.selected}")
            // Only switch when another bar is already selected
            if (uiState.value.selectedBar?.let { current -> current.barId != it.barId } == true) {
                // With no current selection, the safe call yields null, which fails the == true
                // test, so nothing changes; tapping the already selected bar also changes nothing.
                chipSelected.value = ChipFilterType.DISTRICT
                activity.viewModel.setSelectedBar(it)
            }
        }
    }
}
