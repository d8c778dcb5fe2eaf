/*
 * Runs a paged report search, routing one DailyReportSearchParam to one of three ReportRepository
 * queries by its reportMode. Each branch subscribes on the post-execution scheduler, and a null
 * param yields Single.error with a "Parameter is null" exception without any repository call.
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

class DailyReportSearchUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<DailyReportDataResponse, DailyReportSearchParam>(threadExecutor, postExecutionThread) {

    public override fun single(param: DailyReportSearchParam?): Single<DailyReportDataResponse> {
        return if (param == null) Single.error(Exception("Parameter is null"))
        else {
            // Mode 0 calls dailyReportSearch with order, companyId and routeId; mode 6 calls
            // inspectionSearch with section and status but no order; every other value, such as 1,
            // calls newWarningSearch with section, order and status.
            when(param.reportMode){
                0-> {
                    reportRepository.dailyReportSearch(param.id, param.type, param.page, param.categoryId,
                            param.day, param.month, param.year, param.order, param.companyId,
                            param.routeId).subscribeOn(postExecutionThread.scheduler)
                }
                6-> {
                    reportRepository.inspectionSearch(param.id, param.type, param.page, param.categoryId,
                            param.day, param.month, param.year, param.section,
                            param.status).subscribeOn(postExecutionThread.scheduler)
                }
                else ->{
                    // All three queries take id, type, page, categoryId, day, month and year as
                    // their leading arguments in that order.
                    reportRepository.newWarningSearch(param.id, param.type, param.page, param.categoryId,
                            param.day, param.month, param.year, param.section,
                            param.order, param.status).subscribeOn(postExecutionThread.scheduler)
                }
            }
        }
    }
}
