package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.PeriodicChangeHistory
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseDataResponse
import lg.l_2

/**
 * Loads the periodic change history for the given id.
 */
class FetchPeriodicChangeHistoryUseCase(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<BaseDataResponse<PeriodicChangeHistory>, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): l_2<BaseDataResponse<PeriodicChangeHistory>> {

        // A null id stops here: getChangeHistory is not called, and l_2.d gets the "Parameter is
        // null" exception.
        return if (id != null) {
            periodicRepository.getChangeHistory(id).k(postExecutionThread.scheduler)
        } else {
            l_2.d(Exception("Parameter is null"))
        }

    }


}
