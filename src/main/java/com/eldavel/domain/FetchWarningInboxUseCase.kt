/*
 * Requests one page of the warning inbox from the report repository, filtered by a status. Both
 * the page and the status come from a single WarningInboxBody.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.WarningInboxBody
import com.eldavel.rest.response.WarningInboxDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchWarningInboxUseCase @Inject constructor(private val reportRepository: ReportRepository,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread)
    : SingleUseCase<WarningInboxDataResponse, WarningInboxBody>(threadExecutor, postExecutionThread) {
    override fun single(body: WarningInboxBody?): Single<WarningInboxDataResponse> {
        // A null body yields an error Single. Otherwise its page and status are passed on
        // unchanged, and the call is subscribed on the post-execution thread's scheduler.
        body ?: return Single.error(Exception("Parameter is null"))
        return reportRepository.getWarningInbox(body.page, body.status)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
