package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddReportBody
import com.eldavel.rest.response.CreateReportResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateReportResponse, AddReportBody?>(threadExecutor, postExecutionThread) {

    /**
     * With a null body, addReport is never called; Single.error is returned holding an exception reading
     * "Parameter is null".
     */
    override fun single(param: AddReportBody?): Single<CreateReportResponse> =
        when {
            param != null -> {
                // The body goes unchanged, then subscribeOn receives the post-execution scheduler.
                reportRepository.addReport(param).subscribeOn(postExecutionThread.scheduler)
            }
            else -> Single.error(Exception("Parameter is null"))

        }
}
