/*
 * Submits a bad rating as a suspending use case. makeRequest passes the RatingParam, null
 * included, straight to ReportRepository.submitBadRating and returns its BaseResponse unchanged.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.RatingActivity
import javax.inject.Inject

class SubmitBadRatingUseCase @Inject constructor(private val repository: ReportRepository)
    : FlowUseCase<BaseResponse, RatingActivity.RatingParam>() {

    override suspend fun makeRequest(param: RatingActivity.RatingParam?): BaseResponse {
        return repository.submitBadRating(param)
    }
}
