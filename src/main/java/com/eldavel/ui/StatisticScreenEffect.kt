package com.eldavel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.WarningStatisticResponse
import com.eldavel.ui.state.ApiCallerState

/**
 * Syncs the screen with the latest API state by setting the loading flag, then on success pushing
 * the filter, selections and chart data.
 */
private suspend fun MofStatisticActivity.statisticScreenEffect(
    apiState: State<ApiCallerState<WarningStatisticResponse>>,
    loading: MutableState<Boolean>,
    filter: MutableState<WarningStatisticFilter?>
) {
    // handling loading state
    loading.value = apiState.value.state == ResourceState.LOADING
    // Only SUCCESS with a non-null response changes data. Other states leave the filter and view
    // model as they were.
    if (apiState.value.state == ResourceState.SUCCESS) {
        apiState.value.dataResponse?.apply {
            // Set first, because the selections below read filter.value.
            filter.value = this.filter
            val progresses = this.warningStatisticData?.districtsProgress ?: listOf()
            // The first selected entry, or null when nothing is selected or the list is absent.
            val selectedYear = filter.value?.years?.find { it.selected }
            val selectedType = filter.value?.types?.find { it.selected }
            val selectedState = filter.value?.states?.find { it.selected }
            val selectedProgress = this.bars.find { it.selected }
            viewModel.selectedData(
                selectedYear = selectedYear,
                selectedType = selectedType,
                selectedState = selectedState,
                selectedProgress = selectedProgress,
                progresses = progresses
            )
            viewModel.setChartData(
                data = this.bars,
                maxBar = this.maxBar
            )
        }
    }
}
