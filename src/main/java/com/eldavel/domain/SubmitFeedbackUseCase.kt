package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.FeedbackParam
import com.eldavel.rest.response.BaseResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SubmitFeedbackUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, FeedbackParam>(threadExecutor, postExecutionThread) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to Single.error.
     * Otherwise the call goes to subscribeOn with the post-execution scheduler.
     */
    override fun single(param: FeedbackParam?): Single<BaseResponse> = when (param) {
        null -> Single.error(Exception("Parameter is null"))
        else -> reportRepository.submitFeedback(param)
            .subscribeOn(postExecutionThread.scheduler)
    }
}
