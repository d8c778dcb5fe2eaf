package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.RemotePhoto
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseDataResponse
import lg.l_2

class FetchToolboxImageUseCase(
    private val toolboxRepository: ToolboxRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<RemotePhoto>, Int>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): l_2<BaseDataResponse<RemotePhoto>> {
        // A null id is rejected here, unlike FetchToolboxDetailUseCase, which passes null on to
        // the repository.
        if (id == null) return l_2.d(Exception("Parameter is null"))

        return toolboxRepository.fetchToolboxImage(id)
            .k(postExecutionThread.scheduler)
    }
}
