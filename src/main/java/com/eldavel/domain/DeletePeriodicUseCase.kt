/*
 * Deletes a periodic record by forwarding a DeletePeriodicBody unchanged to
 * PeriodicRepository.deletePeriodic; unlike the id-based delete use cases, no map is built here.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.DeletePeriodicBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeletePeriodicUseCase @Inject constructor(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeletePeriodicBody>(threadExecutor, postExecutionThread) {

    override fun single(param: DeletePeriodicBody?): Single<BaseResponse> {

        // Null input yields Single.error with the message Parameter is null instead of calling the
        // repository, so nothing is sent.
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        return periodicRepository.deletePeriodic(param)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
