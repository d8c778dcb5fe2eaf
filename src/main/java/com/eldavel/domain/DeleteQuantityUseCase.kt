package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.DeleteQuantityBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * Passes the DeleteQuantityBody to ReportRepository.removeQuantity as given, with no map built.
 */
class DeleteQuantityUseCase (private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeleteQuantityBody>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteQuantityBody?): l_2<BaseResponse> {

        // A null body returns an exception rather than reaching the repository.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        return reportRepository.removeQuantity(param)
                .k(postExecutionThread.scheduler)
    }
}
