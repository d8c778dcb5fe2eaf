/*
 * Fetches one instruction's detail by id from ReportRepository. It returns that Single subscribed
 * on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DetailInstructionResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDetailInstructionUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DetailInstructionResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<DetailInstructionResponse> {
        // A null id becomes an error emission rather than a thrown exception, and the repository
        // is not called.
        return if (param == null)
            Single.error(Exception("Parameter is null"))
        else
            reportRepository.getDetailInstruction(param)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
