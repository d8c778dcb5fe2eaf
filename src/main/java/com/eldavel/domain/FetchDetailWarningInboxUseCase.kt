/*
 * Fetches one warning inbox entry's detail by id from ReportRepository. It returns that Single
 * subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DetailWarningInboxResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDetailWarningInboxUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DetailWarningInboxResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): Single<DetailWarningInboxResponse> {
        // A null id ends in an error Single with a message and makes no repository call, so it
        // reaches subscribers as an ordinary error.
        return if (id == null)
            Single.error(Exception("Parameter is null"))
        else
            reportRepository.fetchDetailWarningInbox(id)
                .subscribeOn(postExecutionThread.scheduler)
    }

}
