/*
 * Wraps the repository's search-term fetch as a parameterless RxJava Single use case that returns
 * a BaseDataResponse of SearchTerm.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.SearchTerm
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicSearchTermUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<SearchTerm>, Void>(
    threadExecutor,
    postExecutionThread
) {

    companion object {}

    /**
     * From Kotlin the Void argument is always null and goes unused. observeOn moves the
     * repository's result onto the post-execution scheduler before subscribers see it.
     */
    override fun single(param: Void?): Single<BaseDataResponse<SearchTerm>> {
        return periodicRepository.fetchSearchTerm().observeOn(postExecutionThread.scheduler)
    }

}
