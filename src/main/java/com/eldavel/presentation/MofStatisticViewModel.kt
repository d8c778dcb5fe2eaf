/*
 * Holds the state behind a statistics screen: the request parameters, the latest API result and
 * the selections the screen shows. Filter submissions and bar taps change apiParamState and then
 * call fetchWarningStatistic, which cancels any running collection and passes each resource the
 * use case emits to Util.apiCallHandler, which writes it into _apiState. The screen observes
 * uiState and apiState and pushes chart bars and selections back in through setChartData and
 * selectedData. updateChipFilterData reads the latest response, so it returns an empty list until
 * some fetch has stored one.
 */
package com.eldavel.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.domain.FetchMofStatisticUseCase
import com.eldavel.entity.StatisticChartItem
import com.eldavel.entity.WarningStatisticFilterItem
import com.eldavel.entity.WarningStatisticParam
import com.eldavel.entity.WarningStatisticProgress
import com.eldavel.rest.response.WarningStatisticResponse
import com.eldavel.ui.MofStatisticActivity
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

class MofStatisticViewModel @Inject constructor(
    private val mofStatisticUseCase: FetchMofStatisticUseCase
) : ViewModel() {

    private val _apiState = MutableStateFlow(ApiCallerState<WarningStatisticResponse>())
    val apiState: StateFlow<ApiCallerState<WarningStatisticResponse>> = _apiState.asStateFlow()

    private val _uiState = MutableStateFlow(WarningStatisticUiState())
    val uiState: StateFlow<WarningStatisticUiState> = _uiState.asStateFlow()

    private val apiParamState = MutableStateFlow(WarningStatisticParam())
    private val calendar = Calendar.getInstance()
    /**
     * Month number as a string from 1 to 12. It is used only when a year filter is submitted.
     */
    private var selectedMonth = "1"
    /**
     * Compose snapshot list, so adding to it recomposes anything that reads listFilterState.
     */
    private val _listFilter = mutableStateListOf<Pair<MofStatisticActivity.MOFDataType, String>>()


    init {
        // Calendar.MONTH counts from zero, so March gives 2 + 1 = "3".
        selectedMonth = (calendar.get(Calendar.MONTH) + 1).toString()
    }


    private var fetchJob: Job? = null

    private fun fetchWarningStatistic(
        param: WarningStatisticParam
    ) {
        // Each call cancels the previous collection and starts a new one in viewModelScope; the
        // last one ends when the view model is cleared.
        fetchJob?.cancel()
        fetchJob = mofStatisticUseCase(param)
            .onEach {
                Util.apiCallHandler(resource = it, state = _apiState)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Exposes the same list object as _listFilter under a read-only type, so later additions show
     * through it.
     */
    val listFilterState: List<Pair<MofStatisticActivity.MOFDataType, String>> = _listFilter

    fun fetchMofStatistic() {
        fetchWarningStatistic(apiParamState.value)
    }

    fun initChipFilterList(chipList: List<Pair<MofStatisticActivity.MOFDataType, String>>) {
        // Appends without clearing, so calling this twice duplicates every chip.
        _listFilter.addAll(chipList)
    }

    fun selectedData(
        year: WarningStatisticFilterItem?,
        type: WarningStatisticFilterItem?,
        state: WarningStatisticFilterItem?,
        bar: StatisticChartItem?,
        data: List<WarningStatisticProgress>
    ) {
        _uiState.update {
            it.copy(
                selectedYear = year,
                selectedType = type,
                selectedState = state,
                selectedBar = bar,
                selectedData = data
            )
        }
    }

    fun setChartData(bars: List<StatisticChartItem>, max: Float) {
        _uiState.update {
            it.copy(
                bars = bars,
                maxBar = max
            )
        }
    }

    /**
     * The selection is always stored, but a request is sent only when the month changes. If the
     * parameter month is "4", a bar with month 4 sends nothing, while a bar with month 5 sets
     * month "5" and fetches.
     */
    fun setSelectedBar(chartItem: StatisticChartItem) {
        _uiState.update { it.copy(selectedBar = chartItem) }

        if (apiParamState.value.month != chartItem.month.toString()) {
            apiParamState.update { it.copy(month = chartItem.month.toString()) }
            fetchWarningStatistic(apiParamState.value)
        }
    }

    /**
     * The first when picks which UI field to set, and the second edits the request. Every type
     * other than YEAR counts as a state filter, and each call ends with a fetch.
     */
    fun submitSelectedFilter(filterType: MofStatisticActivity.MofFilterType, data: WarningStatisticFilterItem) {
        when(filterType) {
            MofStatisticActivity.MofFilterType.YEAR -> _uiState.update { it.copy(selectedYear = data) }
            else -> _uiState.update { it.copy(selectedState = data) }
        }

        when(filterType) {
            MofStatisticActivity.MofFilterType.YEAR -> {
                // A new year resets the month to the current month held in selectedMonth, not to
                // the month of the selected bar.
                apiParamState.update { it.copy(
                        month = selectedMonth,
                        year = data.filterId
                    )
                }
            }
            else -> {
                // The first parameter of the request holds the state filter
                apiParamState.update { it.copy(data.filterId) }
            }
        }

        fetchWarningStatistic(apiParamState.value)
    }

    /**
     * Maps the chip type to one progress list of the latest response, and every other type maps to
     * the scope-of-work list. A null anywhere in the chain gives an empty list.
     */
    fun updateChipFilterData(type: MofStatisticActivity.MOFDataType) {

        val selectedData = when(type) {
            MofStatisticActivity.MOFDataType.BRANCH -> {
                apiState.value.dataResponse?.warningStatisticData?.districtsProgress
            }
            MofStatisticActivity.MOFDataType.COMPANY -> {
                apiState.value.dataResponse?.warningStatisticData?.companiesProgress
            }
            MofStatisticActivity.MOFDataType.USER -> {
                apiState.value.dataResponse?.warningStatisticData?.usersProgress
            }
            else -> {
                apiState.value.dataResponse?.warningStatisticData?.scopeOfWorkProgress
            }
        }

        _uiState.update { it.copy(selectedData = selectedData ?: listOf()) }
    }

    /**
     * Immutable snapshot that the update calls replace through copy. maxBar starts at 0 until
     * setChartData runs.
     */
    data class WarningStatisticUiState(
        val selectedYear: WarningStatisticFilterItem? = null,
        val selectedType: WarningStatisticFilterItem? = null,
        val selectedState: WarningStatisticFilterItem? = null,
        val selectedBar: StatisticChartItem? = null,
        val selectedData: List<WarningStatisticProgress> = listOf(),
        val bars: List<StatisticChartItem> = listOf(),
        val maxBar: Float = 0F
    )

}
