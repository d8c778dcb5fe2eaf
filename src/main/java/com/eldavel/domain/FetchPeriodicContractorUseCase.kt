package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.Contractor
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse
import lg.l_2

/**
 * Loads contractors from PeriodicRepository for the given id.
 */
class FetchPeriodicContractorUseCase(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<BaseDataResponse<Contractor>, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): l_2<BaseDataResponse<Contractor>> {

        // A null id skips fetchPeriodicContractor entirely, and the "Parameter is null" exception
        // goes to l_2.d.
        return if (id != null) {
            periodicRepository.fetchPeriodicContractor(id).k(postExecutionThread.scheduler)
        } else {
            l_2.d(java.lang.Exception("Parameter is null"))
        }

    }

}
