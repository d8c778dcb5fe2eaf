/*
 * Searches warnings by unpacking a search param into separate arguments for the report repository,
 * then delivers daily report data on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.SearchWarningParam
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DailyReportDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SearchWarningUseCase @Inject constructor(
        private val reportRepository: ReportRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<DailyReportDataResponse, SearchWarningParam>(threadExecutor, postExecutionThread) {
    override fun single(param: SearchWarningParam?): Single<DailyReportDataResponse> {
        // A null param gives an error Single without a request.
        param ?: return Single.error(Exception("Parameter is null"))
        // The arguments are positional in the order query, page, categoryId, typeId, so this order
        // must match the repository's signature.
        return reportRepository.searchWarning(param.query, param.page, param.categoryId, param.typeId)
                .observeOn(postExecutionThread.scheduler)
    }

}
