package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.InstructionReportDataResponse
import lg.l_2

class FetchInstructionReportUseCase(
        private val reportRepository: ReportRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<InstructionReportDataResponse, Void?>(threadExecutor, postExecutionThread) {

    /**
     * The parameter is never read, so callers can pass null.
     */
    override fun single(param: Void?): l_2<InstructionReportDataResponse> {
        return reportRepository.getInstructionReport().c {
            // The data of each fetched response is handed to updateInstructionData inside the
            // block passed to c.
            reportRepository.updateInstructionData(it.data)
        }.k(postExecutionThread.scheduler)
    }

}
