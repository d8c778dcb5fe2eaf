/*
 * Loads an inspection report summary, typed as MonthlyReportDataResponse, from
 * InspectionReportRepository for an InspectionParam. The result comes back as a Single subscribed
 * on postExecutionThread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.InspectionParam
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.response.MonthlyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchInspectionReportSummaryUseCase @Inject constructor(private val reportRepository: InspectionReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<MonthlyReportDataResponse, InspectionParam?>(threadExecutor, postExecutionThread) {
    /**
     * The param reaches getInspectionReportSummary unchanged. The repository's Single is returned
     * with only subscribeOn added, so its success value and errors pass straight to the
     * subscriber.
     */
    override fun single(param: InspectionParam?): Single<MonthlyReportDataResponse> {

        // A null param means no repository call; Single.error receives the "Parameter is null" exception.
        return if (param != null) {
            reportRepository.getInspectionReportSummary(param).subscribeOn(postExecutionThread.scheduler)
        } else {
            Single.error(java.lang.Exception("Parameter is null"))
        }
    }


}
