/*
 * Fetches contractors for an id from PeriodicRepository as a Single of
 * BaseDataResponse<Contractor>, subscribed on postExecutionThread's scheduler. A null id returns
 * an erroring Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.Contractor
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicContractorUseCase @Inject constructor(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<BaseDataResponse<Contractor>, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): Single<BaseDataResponse<Contractor>> {

        // A null id skips fetchPeriodicContractor entirely, and the "Parameter is null" exception
        // goes to Single.error.
        return if (id != null) {
            // Only subscribeOn is added to fetchPeriodicContractor's Single, so its success or
            // error reaches the subscriber unchanged, with no retry or mapping.
            periodicRepository.fetchPeriodicContractor(id).subscribeOn(postExecutionThread.scheduler)
        } else {
            Single.error(java.lang.Exception("Parameter is null"))
        }

    }

}
