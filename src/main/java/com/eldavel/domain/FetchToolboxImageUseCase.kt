/*
 * Fetches the remote images of a toolbox entry by integer id through the toolbox repository, as a
 * single-result use case.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.RemotePhoto
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchToolboxImageUseCase @Inject constructor(
    private val toolboxRepository: ToolboxRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<RemotePhoto>, Int>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): Single<BaseDataResponse<RemotePhoto>> {
        // A null id yields an error Single, so the repository call always receives a non-null Int.
        if (id == null) return Single.error(Exception("Parameter is null"))

        // Subscribed on the post-execution thread's scheduler, as in the other Single use cases
        // here.
        return toolboxRepository.fetchToolboxImage(id)
            .subscribeOn(postExecutionThread.scheduler)
    }
}
