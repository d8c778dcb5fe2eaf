/*
 * Searches map data. The param's reportType decides whether the report search or the inspection
 * search is used, and both answer with a MapReportDataResponse.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.MapReportSearchParam
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.MapReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MapReportSearchUseCase @Inject constructor(private val reportRepository: ReportRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread)
    : SingleUseCase<MapReportDataResponse, MapReportSearchParam>(threadExecutor, postExecutionThread) {

    override fun single(param: MapReportSearchParam?): Single<MapReportDataResponse> {
        // A null param gives an error Single before either branch is taken.
        param ?: return Single.error(Exception("Parameter is null"))
        return with(param) {
            // Only reportType 0 selects the report search. Any other value, for example 1, falls
            // through to the inspection search.
            if (reportType==0) {
                reportRepository.mapReportSearch(stateId, categoryId,
                                            date, month, year, companyId, districtId)
                        .subscribeOn(postExecutionThread.scheduler)
            } else {
                // The inspection search takes no companyId, so that field of the param is not used
                // in this branch.
                reportRepository.mapInspectionSearch(stateId, categoryId,
                        date, month, year, districtId)
                        .subscribeOn(postExecutionThread.scheduler)
            }
        }
    }
}
