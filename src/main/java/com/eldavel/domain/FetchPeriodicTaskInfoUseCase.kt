/*
 * Loads task info for one periodic item by its integer id as an RxJava Single, delivering results
 * on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.PeriodicTaskInfoResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicTaskInfoUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PeriodicTaskInfoResponse, Int?>(
    threadExecutor,
    postExecutionThread
) {
    /**
     * Any non-null id, including zero or a negative number, reaches the repository. Only null is
     * rejected, and it comes back as an error Single rather than a thrown exception.
     */
    override fun single(periodicId: Int?): Single<PeriodicTaskInfoResponse> {
        return periodicId?.let { periodicRepository.getPeriodicTaskInfo(it).observeOn(postExecutionThread.scheduler) }
            ?: Single.error(Exception("Parameter is null"))
    }
}
