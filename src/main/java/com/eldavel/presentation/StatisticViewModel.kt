/*
 * Runs two independent statistic requests, each exposed as a read-only StateFlow of
 * ApiCallerState. A fetch call cancels the earlier job of the same kind and subscribes to the use
 * case's flow. Util.apiCallHandler then folds each emitted resource into the matching mutable
 * state, so only the latest parameters keep updating observers.
 */
package com.eldavel.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.domain.FetchDetailStatisticUseCase
import com.eldavel.domain.FetchStatisticUseCase
import com.eldavel.entity.StatisticParam
import com.eldavel.rest.response.StatisticDataResponse
import com.eldavel.rest.response.StatisticDetailResponse
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.util.Util
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StatisticViewModel @Inject constructor(
    private val statisticUseCase: FetchStatisticUseCase,
    private val detailStatisticUseCase: FetchDetailStatisticUseCase
): ViewModel(){
    /**
     * Starts from a default ApiCallerState, so collectors get a value before any fetch.
     */
    private val _state = MutableStateFlow(ApiCallerState<StatisticDataResponse>())
    val apiCallerState = _state.asStateFlow()

    private val _detailState = MutableStateFlow(ApiCallerState<StatisticDetailResponse>())
    val detailApiCallerState = _detailState.asStateFlow()

    private var detailJob: Job? = null
    private var statisticJob: Job? = null

    /**
     * Each call cancels the earlier collection of its kind and starts a new one in viewModelScope;
     * the last one ends when the ViewModel is cleared.
     */
    fun fetchDetailStatistic(param: StatisticParam){
        // Without this cancel, an older, slower flow could still write stale results into
        // _detailState after a newer request.
        detailJob?.cancel()
        detailJob = detailStatisticUseCase.invoke(param)
            .onEach {
                Util.apiCallHandler(resource = it, state = _detailState)
            }
            .launchIn(viewModelScope)
    }

    fun fetchStatistic(param: StatisticParam){
        statisticJob?.cancel()
        statisticJob = statisticUseCase.invoke(param)
            .onEach {
                Util.apiCallHandler(resource = it, state = _state)
            }
            .launchIn(viewModelScope)
    }
}
