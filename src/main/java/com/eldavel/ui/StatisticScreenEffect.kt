package com.eldavel.ui

import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.WarningStatisticResponse
import com.eldavel.ui.state.ApiCallerState

/**
 * Syncs the screen with the latest API state: reports the loading flag, then on success hands the
 * filter to onDataLoaded and pushes the selections and chart data to the activity's view model.
 */
internal suspend fun statisticScreenEffect(
    apiState: ApiCallerState<WarningStatisticResponse>,
    onLoading: (Boolean) -> Unit,
    activity: MofStatisticActivity,
    onDataLoaded: (WarningStatisticFilter?) -> Unit
) {
    // Reported on every call, so it clears once the state leaves LOADING, on failure too.
    onLoading(apiState.state == ResourceState.LOADING)
    // Only SUCCESS with a non-null response changes data. Other states leave the filter and view
    // model as they were.
    if (apiState.state == ResourceState.SUCCESS) {
        apiState.dataResponse?.apply {
            onDataLoaded(this.filter)
            val progresses = this.warningStatisticData?.districtsProgress ?: listOf()
            // The first selected entry, or null when nothing is selected or the list is absent.
            val selectedYear = this.filter?.years?.find { it.selected }
            val selectedType = this.filter?.types?.find { it.selected }
            val selectedState = this.filter?.states?.find { it.selected }
            val selectedProgress = this.bars.find { it.selected }
            activity.viewModel.selectedData(selectedYear, selectedType, selectedState, selectedProgress, progresses)
            activity.viewModel.setChartData(this.bars, this.maxBar)
        }
    }
}
