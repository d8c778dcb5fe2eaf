/*
 * Loads report lists from ReportRepository for a SearchReportBody, picking one of two requests by
 * reportType. Both requests take the body's page and are subscribed on the post-execution thread's
 * scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.SearchReportBody
import com.eldavel.rest.response.DailyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDailyReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DailyReportDataResponse, SearchReportBody>(threadExecutor, postExecutionThread) {

    override fun single(searchReportBody: SearchReportBody?): Single<DailyReportDataResponse> {
        return when {
            // This is checked first so the branches below can read searchReportBody as non-null
            // through Kotlin's smart cast.
            searchReportBody == null -> Single.error(Exception("Parameter is null"))
            // Report type 0 loads the daily report; any other type loads the warning site list
            searchReportBody.reportType == 0 -> {
                // The filters are read through safe calls. If searchReportData or a filter is
                // null, that id goes as null. For example, a district filter with no category
                // sends districtId set and categoryId null.
                reportRepository
                    .getDailyReport(
                        page = searchReportBody.page,
                        districtId = searchReportBody.searchReportData?.filterDistrict?.districtId,
                        categoryId = searchReportBody.searchReportData?.filterCategory?.categoryId
                    )
                    .subscribeOn(postExecutionThread.scheduler)
            }
            else -> {
                // searchReportData is ignored here; only page and status reach the repository.
                reportRepository
                    .getWarningSiteList(
                        page = searchReportBody.page,
                        status = searchReportBody.status
                    )
                    .subscribeOn(postExecutionThread.scheduler)
            }
        }
    }


}
