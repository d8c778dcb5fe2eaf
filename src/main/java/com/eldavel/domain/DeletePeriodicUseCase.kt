package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.DeletePeriodicBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * Unlike the map-based deletes, the whole DeletePeriodicBody goes to the repository unchanged.
 */
class DeletePeriodicUseCase (private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeletePeriodicBody>(threadExecutor, postExecutionThread) {

    override fun single(param: DeletePeriodicBody?): l_2<BaseResponse> {

        // A null body returns an exception and skips the repository call.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        return periodicRepository.deletePeriodic(param)
                .k(postExecutionThread.scheduler)
    }
}
