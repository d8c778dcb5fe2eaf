package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.FeedbackParam
import com.eldavel.rest.response.BaseResponse

import lg.l_2

class SubmitFeedbackUseCase constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, FeedbackParam>(threadExecutor, postExecutionThread) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to l_2.d.
     * Otherwise the call goes to k with the post-execution scheduler.
     */
    override fun single(param: FeedbackParam?): l_2<BaseResponse> = when (param) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> reportRepository.submitFeedback(param)
            .k(postExecutionThread.scheduler)
    }
}
