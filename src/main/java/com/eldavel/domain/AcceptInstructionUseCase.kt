package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AcceptInstructionUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, Int?>(threadExecutor, postExecutionThread) {

    /**
     * A null id never reaches the repository; the result is then Single.error with an exception reading
     * "Parameter is null".
     */
    override fun single(param: Int?): Single<BaseResponse> = when {
        param != null -> {
            // The id travels as a one-entry map under the key "id", not as a bare Int.
            reportRepository.acceptInstruction(mutableMapOf("id" to param)).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
