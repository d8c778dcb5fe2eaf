package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.RatingActivity

import lg.l_2

class SubmitRatingUseCase constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, RatingActivity.RatingParam>(threadExecutor, postExecutionThread) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to l_2.d.
     * Otherwise the call goes to k with the post-execution scheduler.
     */
    override fun single(param: RatingActivity.RatingParam?): l_2<BaseResponse> = when (param) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> reportRepository.submitRating(param)
            .k(postExecutionThread.scheduler)
    }
}
