package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * Deletes one work method from a periodic record, identified by both the periodic id and the
 * method id.
 */
class DeletePeriodicWorkMethodUseCase (private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeletePeriodicWorkMethodUseCase.DeleteWorkMethodParam>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteWorkMethodParam?): l_2<BaseResponse> {

        // A null param returns an exception, and the repository is never called.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        // Key "method_id" holds the method id. The periodic id travels as a separate argument.
        newParam["method_id"] = param.methodId

        return periodicRepository.deletePeriodicWorkMethod(param.periodicId, newParam)
                .k(postExecutionThread.scheduler)
    }

    data class DeleteWorkMethodParam(val periodicId: Int, val methodId: Int)

}
