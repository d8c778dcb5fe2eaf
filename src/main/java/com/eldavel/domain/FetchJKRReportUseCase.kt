package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.MonthlyReportDataResponse
import lg.l_2

/**
 * Fetches the JKR report, with the page, filters and period all taken from one JKRReportParam.
 */
class FetchJKRReportUseCase(
        private val reportRepository: ReportRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<MonthlyReportDataResponse, JKRReportParam?>(threadExecutor, postExecutionThread) {

    override fun single(param: JKRReportParam?): l_2<MonthlyReportDataResponse> {

        return if (param != null) {
            // The arguments are positional, so their order must follow getJKRReport's parameter
            // list.
            reportRepository.getJKRReport(
                    param.page,
                    param.type,
                    param.location,
                    param.categoryId,
                    param.month,
                    param.year
            ).k(postExecutionThread.scheduler)
        } else {
            // A null param makes no request; the "Parameter is null" exception goes to l_2.d.
            l_2.d(java.lang.Exception("Parameter is null"))
        }

    }

}
