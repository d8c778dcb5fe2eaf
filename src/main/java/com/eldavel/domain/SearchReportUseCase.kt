/*
 * Searches daily reports by unpacking a search param into separate arguments for the report
 * repository, then delivers the results on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.SearchReportParam
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DailyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SearchReportUseCase @Inject constructor(
        private val reportRepository: ReportRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<DailyReportDataResponse, SearchReportParam>(threadExecutor, postExecutionThread) {
    override fun single(param: SearchReportParam?): Single<DailyReportDataResponse> {
        // A null param gives an error Single without a request.
        param ?: return Single.error(Exception("Parameter is null"))
        // The arguments are positional in the order query, page, categoryId, day, month, year, so
        // this order must match the repository's signature.
        return reportRepository.searchReport(param.query, param.page, param.categoryId, param.day, param.month, param.year)
                .observeOn(postExecutionThread.scheduler)
    }

}
