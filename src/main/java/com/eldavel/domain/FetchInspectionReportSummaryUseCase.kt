package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.InspectionParam
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.response.MonthlyReportDataResponse
import lg.l_2

/**
 * This is the summary counterpart of FetchInspectionReportUseCase. Both read
 * InspectionReportRepository with the same InspectionParam type.
 */
class FetchInspectionReportSummaryUseCase(private val reportRepository: InspectionReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<MonthlyReportDataResponse, InspectionParam?>(threadExecutor, postExecutionThread) {
    override fun single(param: InspectionParam?): l_2<MonthlyReportDataResponse> {

        // A null param means no repository call; l_2.d receives the "Parameter is null" exception.
        return if (param != null) {
            reportRepository.getInspectionReportSummary(param).k(postExecutionThread.scheduler)
        } else {
            l_2.d(java.lang.Exception("Parameter is null"))
        }
    }


}
