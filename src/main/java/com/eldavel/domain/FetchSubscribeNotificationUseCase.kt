/*
 * Wraps the user repository's subscribe-notification fetch as a single-result use case that takes
 * no parameter.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.SubscribeNotificationResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchSubscribeNotificationUseCase @Inject constructor(
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<SubscribeNotificationResponse, Void>(threadExecutor, postExecutionThread) {

    /**
     * The Void parameter is never read, so callers can pass null.
     */
    override fun single(param: Void?): Single<SubscribeNotificationResponse> {
        // As in the other Single use cases here, it subscribes on the post-execution thread's
        // scheduler.
        return userRepository.fetchSubscribeNotification()
            .subscribeOn(postExecutionThread.scheduler)
    }
}
