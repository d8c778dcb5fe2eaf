/*
 * Holds the state of a warning statistic screen: it fetches statistics through the use case, keeps
 * the request parameters in a private flow and exposes the API result and a UI state as read-only
 * flows. Callers start with firstFetchWarningStatistic, after which filter submissions and bar
 * selections change the parameters and refetch. updateChipFilterData reads the latest API result
 * to pick which progress list the UI shows. The chip list is a Compose snapshot list that
 * initChipFilterList must fill before updateFilterText replaces its second entry.
 */
package com.eldavel.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.domain.FetchWarningStatisticUseCase
import com.eldavel.entity.StatisticChartItem
import com.eldavel.entity.WarningStatisticFilterItem
import com.eldavel.entity.WarningStatisticParam
import com.eldavel.entity.WarningStatisticProgress
import com.eldavel.rest.response.WarningStatisticResponse
import com.eldavel.ui.WarningStatisticActivity.ChipFilterType
import com.eldavel.ui.WarningStatisticActivity.FilterType
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.util.Util
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.util.Calendar

class WarningStatisticViewModel @Inject constructor(private val warningStatisticUseCase: FetchWarningStatisticUseCase) :
    ViewModel() {

    private val _apiState = MutableStateFlow(ApiCallerState<WarningStatisticResponse>())
    val apiState: StateFlow<ApiCallerState<WarningStatisticResponse>> = _apiState.asStateFlow()
    private val _uiState = MutableStateFlow(WarningStatisticUiState())
    val uiState: StateFlow<WarningStatisticUiState> = _uiState.asStateFlow()
    /**
     * Parameters of the latest request; every change is applied here before fetchWarningStatistic
     * reads its value.
     */
    private val apiParamState = MutableStateFlow(WarningStatisticParam())
    private val calendar = Calendar.getInstance()
    private var selectedMonth = "1"
    private val _listFilter = mutableStateListOf<Pair<ChipFilterType, String>>()
    val listFilterState: List<Pair<ChipFilterType, String>> = _listFilter

    init {
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = "3"; this month is restored
        // whenever the year filter changes.
        selectedMonth = (calendar.get(Calendar.MONTH) + 1).toString()
    }

    private var fetchJob: Job? = null

    private fun fetchWarningStatistic(param: WarningStatisticParam) {
        // Each call cancels the previous collector and starts a new one in viewModelScope, and
        // every emission is written to _apiState; collection ends when the ViewModel is cleared.
        fetchJob?.cancel()
        fetchJob = warningStatisticUseCase(param)
            .onEach { Util.apiCallHandler(resource = it, state = _apiState) }
            .launchIn(viewModelScope)
    }

    fun firstFetchWarningStatistic(reportType: String) {
        // Only the type is set; every other field keeps its WarningStatisticParam default for the
        // first request.
        apiParamState.update { it.copy(type = reportType) }
        fetchWarningStatistic(apiParamState.value)
    }

    fun initChipFilterList(chipList: List<Pair<ChipFilterType, String>>) {
        // Appends, so calling this twice leaves duplicate chips.
        _listFilter.addAll(chipList)
    }

    fun selectedData(
        selectedYear: WarningStatisticFilterItem?,
        selectedType: WarningStatisticFilterItem?,
        selectedState: WarningStatisticFilterItem?,
        selectedBar: StatisticChartItem?,
        progress: List<WarningStatisticProgress>
    ) {
        // All five fields are replaced together, so a null argument clears that selection.
        _uiState.update {
            it.copy(
                selectedYear = selectedYear,
                selectedType = selectedType,
                selectedState = selectedState,
                selectedBar = selectedBar,
                selectedData = progress
            )
        }
    }

    /**
     * Only stores the chart values; no request is made here.
     */
    fun setChartData(bars: List<StatisticChartItem>, maxBar: Float) {
        _uiState.update {
            it.copy(bars = bars, maxBar = maxBar)
        }
    }

    // Refetches only when the selected bar belongs to another month
    fun setSelectedBar(chartItem: StatisticChartItem) {
        _uiState.update {
            it.copy(selectedBar = chartItem)
        }

        // The month is compared as text, so month 3 matches a stored "3" and causes no refetch.
        if (apiParamState.value.month != chartItem.month.toString()) {
            apiParamState.update { param ->
                param.copy(month = chartItem.month.toString())
            }

            fetchWarningStatistic(apiParamState.value)
        }

    }

    fun submitSelectedFilter(
        type: FilterType,
        item: WarningStatisticFilterItem
    ) {

        // Any FilterType other than YEAR or CATEGORY is treated as the state filter, both here and
        // for the request parameters below.
        when (type) {
            FilterType.YEAR -> _uiState.update { it.copy(selectedYear = item) }
            FilterType.CATEGORY -> _uiState.update { it.copy(selectedType = item) }
            else -> _uiState.update { it.copy(selectedState = item) }
        }

        when (type) {
            FilterType.YEAR -> apiParamState.update {
                // Changing the year also resets the month to the current one, replacing any month
                // chosen earlier through a bar.
                it.copy(year = item.filterId, month = selectedMonth)
            }

            FilterType.CATEGORY -> apiParamState.update { it.copy(type = item.filterId) }
            else -> apiParamState.update { it.copy(stateId = item.filterId) }
        }

        // A request is sent on every submission, even when the chosen item did not change.
        fetchWarningStatistic(apiParamState.value)
    }

    fun updateChipFilterData(type: ChipFilterType) {
        val data = when (type) {
            // Reads whatever result apiState holds at this moment, so before the first response
            // arrives the lookup yields null.
            ChipFilterType.USER -> apiState.value.dataResponse?.warningStatisticData?.usersProgress
            ChipFilterType.COMPANY -> apiState.value.dataResponse?.warningStatisticData?.companiesProgress
            ChipFilterType.DISTRICT -> apiState.value.dataResponse?.warningStatisticData?.districtsProgress
            else -> apiState.value.dataResponse?.warningStatisticData?.scopeOfWorkProgress
        }
        _uiState.update {
            // Missing data becomes an empty list, so the UI never receives null.
            it.copy(selectedData = data ?: emptyList())
        }
    }

    fun updateFilterText(menu: Pair<ChipFilterType, String>) {
        // Always replaces index 1; the list needs at least two entries or this throws
        // IndexOutOfBoundsException.
        _listFilter[1] = menu
    }


    /**
     * Defaults describe the screen before any selection or chart data: nothing selected, no bars
     * and a maximum of zero.
     */
    data class WarningStatisticUiState(
        val selectedYear: WarningStatisticFilterItem? = null,
        val selectedType: WarningStatisticFilterItem? = null,
        val selectedState: WarningStatisticFilterItem? = null,
        val selectedBar: StatisticChartItem? = null,
        val selectedData: List<WarningStatisticProgress> = emptyList(),
        val bars: List<StatisticChartItem> = emptyList(),
        val maxBar: Float = 0F
    )
}
