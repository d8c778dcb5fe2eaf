/*
 * Holds two versions of one sync step between an API call's state and the statistic screen. The
 * first version reports through callbacks and takes the activity as a parameter. The second is an
 * extension on WarningStatisticActivity that writes the loading and filter MutableStates directly.
 * Both derive the loading flag from LOADING. Only on SUCCESS with a response do they take the
 * first selected year, type, state and bar. They then call selectedData before setChartData.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
    // Any state other than SUCCESS leaves the view model untouched, so the previous chart stays on
    // screen.
    if (apiState.state == ResourceState.SUCCESS) {
        apiState.dataResponse?.apply {
            onDataLoaded(this.filter)
            // When statistic data is missing, an empty list is used, so selectedData always
            // receives a list.
            val progresses = this.warningStatisticData?.districtsProgress ?: listOf()
            // find returns the first entry flagged selected. For example, among A (false), B
            // (true) and C (true), it returns B. The result is null when the filter, its list, or
            // every flag is missing.
            val selectedYear = this.filter?.years?.find { it.selected }
            val selectedType = this.filter?.types?.find { it.selected }
            val selectedState = this.filter?.states?.find { it.selected }
            val selectedProgress = this.bars.find { it.selected }
            activity.viewModel.selectedData(selectedYear, selectedType, selectedState, selectedProgress, progresses)
            activity.viewModel.setChartData(this.bars, this.maxBar)
        }
    }
}

/**
 * Works like the callback version but stores the filter in the given MutableState. The selections
 * are then read back from that state.
 */
internal suspend fun WarningStatisticActivity.statisticScreenEffect(
    apiState: State<ApiCallerState<WarningStatisticResponse>>, loading: MutableState<Boolean>,
    filter: MutableState<WarningStatisticFilter?>,
) {
    // This runs on every call, so loading clears once the state leaves LOADING, including on
    // failure.
    loading.value = apiState.value.state == ResourceState.LOADING

    if (apiState.value.state == ResourceState.SUCCESS) {
        val dataResponse = apiState.value.dataResponse
        // A SUCCESS with no response clears loading, but leaves the filter and view model
        // unchanged.
        if(dataResponse != null) {
            // The filter is assigned first, because the selections below read it back through
            // filter.value.
            filter.value = dataResponse.filter

            val districtsProgress = dataResponse.warningStatisticData?.districtsProgress ?: emptyList()
            val selectedYear = filter.value?.years?.find{it.selected}
            val selectedType = filter.value?.types?.find{it.selected}
            val selectedState = filter.value?.states?.find{it.selected}
            val selectedBar = dataResponse.bars.find { it.selected }

            this.viewModel.selectedData(selectedYear, selectedType, selectedState, selectedBar, districtsProgress)
            this.viewModel.setChartData(dataResponse.bars, dataResponse.maxBar)
        }
    }
}
