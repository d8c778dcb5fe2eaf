/*
 * Fetches one periodic record's detail by id from PeriodicRepository. It returns that Single
 * subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.DetailPeriodicResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDetailPeriodicUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DetailPeriodicResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(periodicId: Int?): Single<DetailPeriodicResponse> {
        // A null periodicId fails the Single with a message instead of calling the repository, so
        // the failure arrives on the error path.
        return if (periodicId == null)
            Single.error(Exception("Parameter is null"))
        else
            periodicRepository.getDetailPeriodic(periodicId)
                .subscribeOn(postExecutionThread.scheduler)
    }

}
