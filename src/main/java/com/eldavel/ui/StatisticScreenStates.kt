package com.eldavel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.eldavel.presentation.MofStatisticViewModel

// Reads and writes of the remembered states that the statistic pieces pass around.
internal fun statisticScreenState(
    state: State<MofStatisticViewModel.WarningStatisticUiState>
): MofStatisticViewModel.WarningStatisticUiState = state.value

internal fun setChipSelection(
    state: MutableState<MofStatisticActivity.MOFDataType>,
    value: MofStatisticActivity.MOFDataType
) { state.value = value }
