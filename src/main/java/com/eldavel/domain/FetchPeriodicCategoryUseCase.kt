/*
 * Loads periodic categories, wrapped in BaseDataResponse, from PeriodicRepository as a Single
 * subscribed on postExecutionThread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.PeriodicCategory
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicCategoryUseCase @Inject constructor(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<BaseDataResponse<PeriodicCategory>, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): Single<BaseDataResponse<PeriodicCategory>> {
        // getPeriodicCategory takes no argument, so any id, null included, gives the same request
        // and needs no null check.
        return periodicRepository.getPeriodicCategory().subscribeOn(postExecutionThread.scheduler)
    }

}
