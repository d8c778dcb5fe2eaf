/*
 * Runs an inspection summary search by spreading the fields of one InspectionSummarySearchParam
 * into the repository's search call. The repository answers with a MonthlyReportDataResponse.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.InspectionSummarySearchParam
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.response.MonthlyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class InspectionSummarySearchUseCase @Inject constructor(private val reportRepository: InspectionReportRepository,
                                     threadExecutor: ThreadExecutor,
                                     postExecutionThread: PostExecutionThread): SingleUseCase<MonthlyReportDataResponse, InspectionSummarySearchParam>(threadExecutor, postExecutionThread) {
    override fun single(param: InspectionSummarySearchParam?): Single<MonthlyReportDataResponse> {
        // A null param yields an error Single, so the with block below can read the fields without
        // null checks.
        param?: return Single.error(Exception("Parameter is null"))
        return with(param) {
            // The argument order is page, id, section, type, month, year. Swapping two fields of
            // the same type would compile but silently exchange filters.
            reportRepository.inspectionSummarySearch(page, id, section, type, month, year)
                .subscribeOn(postExecutionThread.scheduler)
        }
    }
}
