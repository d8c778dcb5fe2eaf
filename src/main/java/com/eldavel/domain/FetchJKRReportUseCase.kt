/*
 * Requests a JKR report from ReportRepository, built from the fields of JKRReportParam, and
 * returns it as a Single subscribed on postExecutionThread's scheduler. A null param gives an
 * erroring Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.MonthlyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchJKRReportUseCase @Inject constructor(
        private val reportRepository: ReportRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<MonthlyReportDataResponse, JKRReportParam?>(threadExecutor, postExecutionThread) {

    override fun single(param: JKRReportParam?): Single<MonthlyReportDataResponse> {

        return if (param != null) {
            // The fields are passed by position in the order page, type, location, categoryId,
            // month, year. getJKRReport's parameters must keep this order, or the values land in
            // the wrong slots.
            reportRepository.getJKRReport(
                    param.page,
                    param.type,
                    param.location,
                    param.categoryId,
                    param.month,
                    param.year
            ).subscribeOn(postExecutionThread.scheduler)
        } else {
            // A null param makes no request; the "Parameter is null" exception goes to Single.error.
            Single.error(java.lang.Exception("Parameter is null"))
        }

    }

}
