/*
 * Logs the user out through the user repository and passes its BaseResponse on unchanged.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LogoutUseCase @Inject constructor(private val userRepository: UserRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Void>(threadExecutor, postExecutionThread) {
    /**
     * The Void parameter is ignored, so callers may pass null. The call is subscribed on the
     * post-execution thread's scheduler.
     */
    override fun single(ignore: Void?): Single<BaseResponse> {
        return userRepository.logout()
                .subscribeOn(postExecutionThread.scheduler)
    }
}
