package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddReportBody
import com.eldavel.rest.response.CreateReportResponse
import lg.l_2

class AddReportUseCase(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateReportResponse, AddReportBody?>(threadExecutor, postExecutionThread) {

    /**
     * With a null body, addReport is never called; l_2.d is returned holding an exception reading
     * "Parameter is null".
     */
    override fun single(param: AddReportBody?): l_2<CreateReportResponse> =
        when {
            param != null -> {
                // The body goes unchanged, then k receives the post-execution scheduler.
                reportRepository.addReport(param).k(postExecutionThread.scheduler)
            }
            else -> l_2.d(Exception("Parameter is null"))

        }
}
