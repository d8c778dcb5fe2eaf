/*
 * Fetches a page of periodic reports matching a filter string through the repository, as an RxJava
 * Single observed on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.PeriodicReportDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicReportUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PeriodicReportDataResponse, FetchPeriodicReportUseCase.PeriodicReportParam>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * page is nullable and passed on unchanged, while filter must be non-null.
     */
    data class PeriodicReportParam(val page: Int?, val filter: String)

    /**
     * A null param produces an error Single on subscription instead of throwing, and the
     * repository is never called.
     */
    override fun single(param: PeriodicReportParam?): Single<PeriodicReportDataResponse> {
        return param?.let {
            periodicRepository.getPeriodicReport(it.page, it.filter)
                .observeOn(postExecutionThread.scheduler)
        } ?: Single.error(Exception("Parameter is null"))
    }

}
