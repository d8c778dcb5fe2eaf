package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class AcceptInstructionUseCase (
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, Int?>(threadExecutor, postExecutionThread) {

    /**
     * A null id never reaches the repository; the result is then l_2.d with an exception reading
     * "Parameter is null".
     */
    override fun single(param: Int?): l_2<BaseResponse> = when {
        param != null -> {
            // The id travels as a one-entry map under the key "id", not as a bare Int.
            reportRepository.acceptInstruction(mutableMapOf("id" to param)).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
