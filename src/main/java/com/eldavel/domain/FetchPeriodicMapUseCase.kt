/*
 * Turns a PeriodicMapParam into a repository request for periodic map data, returned as an RxJava
 * Single whose results arrive on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.PeriodicMapDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicMapUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PeriodicMapDataResponse, FetchPeriodicMapUseCase.PeriodicMapParam>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * The fields are mutable vars, so changing one after use changes equals and hashCode. category
     * and district default to null when only year is given.
     */
    data class PeriodicMapParam(
        var year: Int,
        var category: Int? = null,
        var district: Int? = null
    )

    override fun single(param: PeriodicMapParam?): Single<PeriodicMapDataResponse> {
        return param?.let {
            // The whole param object is forwarded without unpacking, and a null param becomes an
            // error Single.
            periodicRepository.getPeriodicMap(it).observeOn(postExecutionThread.scheduler)
        } ?: Single.error(Exception("Parameter is null"))
    }
}
