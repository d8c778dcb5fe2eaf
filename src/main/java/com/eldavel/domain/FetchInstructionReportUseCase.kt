/*
 * Fetches the instruction report from ReportRepository and, on success, hands its data back
 * through updateInstructionData before the response reaches the subscriber. The Void? param
 * carries nothing, so callers pass null.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.InstructionReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchInstructionReportUseCase @Inject constructor(
        private val reportRepository: ReportRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<InstructionReportDataResponse, Void?>(threadExecutor, postExecutionThread) {

    override fun single(param: Void?): Single<InstructionReportDataResponse> {
        // If updateInstructionData throws, doOnSuccess turns the throw into an error for the
        // subscriber, and the subscriber does not receive the response.
        return reportRepository.getInstructionReport().doOnSuccess {
            // The data of each fetched response is handed to updateInstructionData inside the
            // block passed to doOnSuccess.
            reportRepository.updateInstructionData(it.data)
        }.subscribeOn(postExecutionThread.scheduler)
    }

}
