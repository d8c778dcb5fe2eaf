package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DetailWarningInboxResponse
import lg.Single

class FetchDetailWarningInboxUseCase(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DetailWarningInboxResponse, Int>(threadExecutor, postExecutionThread) {

    /**
     * A null id fails the Single at once. Otherwise the repository's detail warning inbox request
     * is returned.
     */
    override fun single(id: Int?): Single<DetailWarningInboxResponse> {
        return if (id == null)
            Single.error(Exception("Parameter is null"))
        else
            reportRepository.fetchDetailWarningInbox(id)
                .k(postExecutionThread.scheduler)
    }

}
