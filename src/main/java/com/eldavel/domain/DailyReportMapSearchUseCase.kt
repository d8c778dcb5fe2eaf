/*
 * Runs a map search over reports, choosing between the daily-report and inspection-report queries
 * of ReportRepository by the reportMode of one DailyReportSearchParam; a null param yields
 * Single.error and makes no repository call.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.DailyReportSearchParam
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DailyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DailyReportMapSearchUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<DailyReportDataResponse, DailyReportSearchParam>(threadExecutor, postExecutionThread) {

    public override fun single(param: DailyReportSearchParam?): Single<DailyReportDataResponse> {
        return if (param == null) Single.error(Exception("Parameter is null"))
        else {
            // reportMode 0 selects the daily query, which sends companyId and routeId; any other
            // value, for example 6, falls to the inspection query, which sends status instead and
            // neither companyId nor routeId.
            if (param.reportMode == 0) {
                reportRepository.dailyReportMapSearch(param.id, param.type, param.categoryId,
                        param.month, param.year, param.companyId,
                        param.routeId).subscribeOn(postExecutionThread.scheduler)
            } else {
                reportRepository.inspectionReportMapSearch(param.id, param.type, param.categoryId,
                        param.month, param.year, param.status).subscribeOn(postExecutionThread.scheduler)
            }
        }
    }
}
