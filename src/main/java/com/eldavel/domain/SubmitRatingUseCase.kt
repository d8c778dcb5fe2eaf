package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.RatingActivity

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SubmitRatingUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, RatingActivity.RatingParam>(threadExecutor, postExecutionThread) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to Single.error.
     * Otherwise the call goes to subscribeOn with the post-execution scheduler.
     */
    override fun single(param: RatingActivity.RatingParam?): Single<BaseResponse> = when (param) {
        null -> Single.error(Exception("Parameter is null"))
        else -> reportRepository.submitRating(param)
            .subscribeOn(postExecutionThread.scheduler)
    }
}
