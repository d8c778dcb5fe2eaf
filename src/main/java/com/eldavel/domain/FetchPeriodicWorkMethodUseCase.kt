/*
 * Fetches the work methods for one periodic item by id, wrapped in a BaseDataResponse of
 * WorkMethod, as an RxJava Single use case.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.WorkMethod
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicWorkMethodUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<WorkMethod>, Int?>(
    threadExecutor,
    postExecutionThread
) {
    /**
     * let runs only for a non-null id. Otherwise the elvis branch returns an error Single that
     * fails when subscribed, so callers receive it through onError.
     */
    override fun single(periodicId: Int?): Single<BaseDataResponse<WorkMethod>> {
        return periodicId?.let {
            periodicRepository.fetchPeriodicWorkMethod(it).observeOn(postExecutionThread.scheduler)
        } ?: Single.error(Exception("Parameter is null"))
    }
}
