/*
 * Deletes a toolbox photo by id: the Int is placed in a one-entry map under photo_id and passed to
 * ToolboxRepository.deleteToolboxImage, whose Single is returned.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ToolboxRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteToolboxImageUseCase @Inject constructor(private val toolboxRepository: ToolboxRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<BaseResponse> {

        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["photo_id"] = param

        // Subscription is moved onto the post-execution thread's scheduler; errors from the
        // repository pass through unchanged to the subscriber, since no operator handles them
        // here.
        return toolboxRepository.deleteToolboxImage(newParam)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
