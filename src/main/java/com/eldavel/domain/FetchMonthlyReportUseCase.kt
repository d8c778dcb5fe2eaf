/*
 * Builds a Single for one page of the monthly report from ReportRepository, keyed by company,
 * branch, month and year from MonthlyReportParam, and subscribed on postExecutionThread's
 * scheduler. A null param returns an erroring Single instead.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.MonthlyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchMonthlyReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<MonthlyReportDataResponse, MonthlyReportParam?>(threadExecutor, postExecutionThread) {

    override fun single(param: MonthlyReportParam?): Single<MonthlyReportDataResponse> {

        return if (param != null) {
            // The arguments go by position as page, companyId, month, year, branchId. branchId
            // comes last, so any reorder in getMonthlyReport must be mirrored here.
            reportRepository.getMonthlyReport(
                param.page,
                param.companyId,
                param.month,
                param.year,
                param.branchId
            ).subscribeOn(postExecutionThread.scheduler)
        } else {
            // A null param sends no request; the "Parameter is null" exception goes to Single.error.
            Single.error(java.lang.Exception("Parameter is null"))
        }

    }

}
