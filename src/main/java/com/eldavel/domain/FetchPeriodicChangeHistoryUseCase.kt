/*
 * Fetches the change history for an id from PeriodicRepository as a Single of
 * BaseDataResponse<PeriodicChangeHistory>, subscribed on postExecutionThread's scheduler. A null
 * id becomes an erroring Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.PeriodicChangeHistory
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicChangeHistoryUseCase @Inject constructor(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<BaseDataResponse<PeriodicChangeHistory>, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): Single<BaseDataResponse<PeriodicChangeHistory>> {

        // A null id stops here: getChangeHistory is not called, and Single.error gets the "Parameter is
        // null" exception.
        return if (id != null) {
            // Errors from getChangeHistory pass through untouched; nothing here retries or maps
            // them.
            periodicRepository.getChangeHistory(id).subscribeOn(postExecutionThread.scheduler)
        } else {
            // Exception is Kotlin's alias for java.lang.Exception, so this error has the same type
            // as the one the other use cases build.
            Single.error(Exception("Parameter is null"))
        }

    }


}
