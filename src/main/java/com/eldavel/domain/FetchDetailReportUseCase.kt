/*
 * Fetches one report's detail by id from ReportRepository. It returns that Single subscribed on
 * the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DetailReportResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDetailReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DetailReportResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<DetailReportResponse> {
        // A null id yields an error Single and no request. Non-null ids are forwarded unchanged.
        return if (param == null)
            Single.error(Exception("Parameter is null"))
        else
            reportRepository.getDetailReport(param)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
