/*
 * Submits feedback on a warning by passing the body to the report repository and returning its
 * Single, subscribed on the inherited postExecutionThread scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.WarningFeedbackBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WarningFeedbackUseCase @Inject constructor(
    private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, WarningFeedbackBody>(threadExecutor, postExecutionThread) {

    override fun single(body: WarningFeedbackBody?): Single<BaseResponse> {
        // Inside run, body is the outer parameter smart-cast to non-null. A null body yields an
        // error Single, and no request is made.
        return body?.run {
            reportRepository.warningFeedback(body).subscribeOn(
                postExecutionThread.scheduler
            )
        } ?: Single.error(Exception("Parameter is null"))
    }

}
