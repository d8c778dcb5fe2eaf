package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.MonthlyReportDataResponse
import lg.l_2

/**
 * Fetches a paged monthly report filtered by company, branch, month and year.
 */
class FetchMonthlyReportUseCase(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<MonthlyReportDataResponse, MonthlyReportParam?>(threadExecutor, postExecutionThread) {

    override fun single(param: MonthlyReportParam?): l_2<MonthlyReportDataResponse> {

        return if (param != null) {
            // The arguments are positional, so the order page, companyId, month, year, branchId
            // must match getMonthlyReport.
            reportRepository.getMonthlyReport(
                param.page,
                param.companyId,
                param.month,
                param.year,
                param.branchId
            ).k(postExecutionThread.scheduler)
        } else {
            // A null param sends no request; the "Parameter is null" exception goes to l_2.d.
            l_2.d(java.lang.Exception("Parameter is null"))
        }

    }

}
