/*
 * Submits an inspection report by passing a non-null AddInspectionBody to
 * InspectionReportRepository.addInspectionReport and returning the resulting CreateReportResponse
 * Single to SingleUseCase callers.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.body.AddInspectionBody
import com.eldavel.rest.response.CreateReportResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Only the repository is held as a property; both executors are forwarded to SingleUseCase.
 */
class AddInspectionReportUseCase @Inject constructor(
    private val reportRepository: InspectionReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreateReportResponse, AddInspectionBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body yields Single.error with a "Parameter is null" exception, without calling the
     * repository.
     */
    override fun single(param: AddInspectionBody?): Single<CreateReportResponse> = when {
        param != null -> {
            // The body is passed unchanged, and the repository Single is subscribed on the
            // post-execution scheduler.
            reportRepository.addInspectionReport(param).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
