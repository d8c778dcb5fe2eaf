/*
 * Builds the filter row shown as a lazy-list item. When the UI state holds a selected state, the
 * row shows one outlined button labelled with that state's name. Tapping the button asks the
 * activity to open its sheet in STATE mode with the states from the shared filter.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.presentation.MofStatisticViewModel

/**
 * filter is read only inside the click handler. The sheet therefore receives the states held at
 * the moment of the tap, not at composition.
 */
private class StatisticFilterItemContent(
    private val uiState: State<MofStatisticViewModel.WarningStatisticUiState>,
    private val activity: MofStatisticActivity,
    private val filter: MutableState<WarningStatisticFilter?>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no selected state the row stays empty, but it still takes up its 20dp top
            // padding.
            uiState.value.selectedState?.let {
                // If no filter has been loaded yet, the sheet opens with an empty list instead of
                // failing.
                activity.OutlinedFilterButton(
                    textButton = it.name,
                    modifier = Modifier.padding(start = 5.dp),
                    onButtonClicked = {
                        activity.openSheet(
                            mode = MofStatisticActivity.MofFilterType.STATE,
                            title = activity.getString(com.rutin.ypm.R.string.hint_negeri),
                            list = filter.value?.states ?: listOf())
                    }
                )
            }
        }
    }

}
