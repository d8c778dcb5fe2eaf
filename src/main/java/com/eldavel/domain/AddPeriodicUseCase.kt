/*
 * Creates a periodic record by passing a non-null AddPeriodicBody to
 * PeriodicRepository.addPeriodic and returning its CreatePeriodicResponse Single through
 * SingleUseCase.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.AddPeriodicBody
import com.eldavel.rest.response.CreatePeriodicResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The executors go to SingleUseCase; only the repository is kept for single.
 */
class AddPeriodicUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreatePeriodicResponse, AddPeriodicBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches addPeriodic; the result is Single.error holding an exception with the
     * message "Parameter is null".
     */
    override fun single(param: AddPeriodicBody?): Single<CreatePeriodicResponse> = when {
        param != null -> {
            // The body is neither inspected nor changed here, and the repository Single is
            // subscribed on the post-execution scheduler.
            periodicRepository.addPeriodic(param).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
