/*
 * Backs a bad-rating screen. Report aspects live in a Compose snapshot list, seeded by
 * bindReportAspectData and edited one at a time. submitBadRating sends each result of the use
 * case's flow through Util.apiCallHandler into the rating StateFlow, collected in viewModelScope.
 */
package com.eldavel.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eldavel.domain.SubmitBadRatingUseCase
import com.eldavel.entity.ReportAspect
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.RatingActivity
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.util.Util

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class BadRatingViewModel @Inject constructor(private val submitBadRatingUseCase: SubmitBadRatingUseCase) : ViewModel() {
    /**
     * It is exposed as a read-only List, but reads still go to this snapshot list, so Compose
     * recomposes when it changes.
     */
    private val _listReportAspect = mutableStateListOf<ReportAspect>()
    val listReportAspectState: List<ReportAspect> = _listReportAspect

    private val _badRatingState: MutableStateFlow<ApiCallerState<BaseResponse>> = MutableStateFlow(
        ApiCallerState()
    )
    val ratingApiCallerState = _badRatingState.asStateFlow()

    fun bindReportAspectData(list: List<ReportAspect>) {
        // This appends, so a second call keeps the earlier items too.
        _listReportAspect.addAll(list)
    }

    fun submitBadRating(param: RatingActivity.RatingParam) {
        submitBadRatingUseCase.invoke(param).map { result ->
            Util.apiCallHandler(resource = result, state = _badRatingState)
        }.launchIn(viewModelScope)
    }

    fun updateAspectItem(editedAspect: ReportAspect) {
        val targetData = _listReportAspect.find { e -> e.id == editedAspect.id }
        val index = _listReportAspect.indexOf(targetData)
        // The id must already be in the list, or index is -1 and the assignment throws; only item
        // is replaced.
        _listReportAspect[index] = _listReportAspect[index].copy(item = editedAspect.item)
    }
}
