/*
 * Exposes the repository's periodic location lookup, a BaseDataResponse of State, as a
 * parameterless RxJava Single use case.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.State
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicLocationUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<State>, Void>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * From Kotlin a Void argument can only be null, so it is ignored. observeOn delivers the
     * result on the base class's post-execution scheduler.
     */
    override fun single(param: Void?): Single<BaseDataResponse<State>> {
        return periodicRepository.getPeriodicLocation().observeOn(postExecutionThread.scheduler)
    }

}
