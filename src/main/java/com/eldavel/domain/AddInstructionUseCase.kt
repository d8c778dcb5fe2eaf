package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddInstructionBody
import com.eldavel.rest.response.CreateReportResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddInstructionUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateReportResponse, AddInstructionBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body returns Single.error with an exception reading "Parameter is null"; addInstruction is
     * only called for a non-null body.
     */
    override fun single(param: AddInstructionBody?): Single<CreateReportResponse> =
        when {
            param != null -> {
                // The body is passed unchanged, followed by subscribeOn with the post-execution scheduler.
                reportRepository.addInstruction(param).subscribeOn(postExecutionThread.scheduler)
            }
            else -> Single.error(Exception("Parameter is null"))

        }
}
