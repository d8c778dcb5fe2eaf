package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.AddPeriodicBody
import com.eldavel.rest.response.CreatePeriodicResponse
import lg.l_2

class AddPeriodicUseCase(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CreatePeriodicResponse, AddPeriodicBody?>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches addPeriodic; the result is l_2.d holding an exception with the
     * message "Parameter is null".
     */
    override fun single(param: AddPeriodicBody?): l_2<CreatePeriodicResponse> = when {
        param != null -> {
            // The body is passed through unchanged.
            periodicRepository.addPeriodic(param).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
