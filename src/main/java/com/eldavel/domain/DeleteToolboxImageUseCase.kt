package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * The Int param is the photo id, sent as {"photo_id": id}. No toolbox id accompanies it.
 */
class DeleteToolboxImageUseCase (private val toolboxRepository: ToolboxRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): l_2<BaseResponse> {

        // A null id returns an exception and skips the repository.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["photo_id"] = param

        return toolboxRepository.deleteToolboxImage(newParam)
                .k(postExecutionThread.scheduler)
    }
}
