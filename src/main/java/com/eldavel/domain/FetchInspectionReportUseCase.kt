package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.InspectionParam
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.response.DailyReportDataResponse
import lg.l_2

/**
 * Reads the inspection report for an InspectionParam. The summary use case returns
 * MonthlyReportDataResponse for the same parameter type.
 */
class FetchInspectionReportUseCase(private val reportRepository: InspectionReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<DailyReportDataResponse, InspectionParam?>(threadExecutor, postExecutionThread) {
    override fun single(param: InspectionParam?): l_2<DailyReportDataResponse> {

        // Without a param nothing is fetched, and the "Parameter is null" exception goes to l_2.d.
        return if (param != null) {
            reportRepository.getInspectionReport(param).k(postExecutionThread.scheduler)
        } else {
            l_2.d(java.lang.Exception("Parameter is null"))
        }
    }


}
