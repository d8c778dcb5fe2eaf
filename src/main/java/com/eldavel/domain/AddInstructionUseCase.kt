package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddInstructionBody
import com.eldavel.rest.response.CreateReportResponse
import lg.l_2

class AddInstructionUseCase (
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateReportResponse, AddInstructionBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body returns l_2.d with an exception reading "Parameter is null"; addInstruction is
     * only called for a non-null body.
     */
    override fun single(param: AddInstructionBody?): l_2<CreateReportResponse> =
        when {
            param != null -> {
                // The body is passed unchanged, followed by k with the post-execution scheduler.
                reportRepository.addInstruction(param).k(postExecutionThread.scheduler)
            }
            else -> l_2.d(Exception("Parameter is null"))

        }
}
