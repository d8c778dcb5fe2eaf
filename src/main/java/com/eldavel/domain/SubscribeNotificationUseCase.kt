package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.rest.response.BaseResponse

import lg.l_2

class SubscribeNotificationUseCase constructor(
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, SubscribeBody>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches the repository and becomes an Exception passed to l_2.d. Otherwise
     * the call goes to k with the post-execution scheduler.
     */
    override fun single(body: SubscribeBody?): l_2<BaseResponse> = when (body) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> userRepository.subscribeNotification(body)
            .k(postExecutionThread.scheduler)
    }
}
