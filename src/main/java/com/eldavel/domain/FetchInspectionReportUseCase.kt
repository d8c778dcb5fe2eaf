/*
 * Fetches an inspection report, typed as DailyReportDataResponse, from InspectionReportRepository
 * as a Single subscribed on postExecutionThread's scheduler. It takes the same InspectionParam as
 * the summary use case but calls getInspectionReport instead.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.InspectionParam
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.response.DailyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchInspectionReportUseCase @Inject constructor(private val reportRepository: InspectionReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<DailyReportDataResponse, InspectionParam?>(threadExecutor, postExecutionThread) {
    override fun single(param: InspectionParam?): Single<DailyReportDataResponse> {

        // Without a param nothing is fetched, and the "Parameter is null" exception goes to Single.error.
        return if (param != null) {
            // Only subscribeOn is added, so a failure from getInspectionReport reaches the
            // subscriber as is.
            reportRepository.getInspectionReport(param).subscribeOn(postExecutionThread.scheduler)
        } else {
            Single.error(java.lang.Exception("Parameter is null"))
        }
    }


}
