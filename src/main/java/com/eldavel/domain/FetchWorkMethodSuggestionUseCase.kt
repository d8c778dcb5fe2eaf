/*
 * Asks the periodic repository's fetchWorkMethodSuggestion for the text tied to one id. The answer
 * comes back as a BaseDataResponse of String.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchWorkMethodSuggestionUseCase @Inject constructor(private val periodicRepository: PeriodicRepository,
                                       threadExecutor: ThreadExecutor,
                                       postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseDataResponse<String>, Int>(threadExecutor, postExecutionThread) {
    override fun single(id:Int?): Single<BaseDataResponse<String>> {
        // A null id short-circuits to an error Single. A present id is passed through unchanged,
        // and the call is subscribed on the post-execution thread's scheduler.
        id ?: return Single.error(Exception("Parameter is null"))
        return periodicRepository.fetchWorkMethodSuggestion(id)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
