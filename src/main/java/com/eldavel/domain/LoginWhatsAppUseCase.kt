/*
 * Sends a LoginWhatsAppBody to the user repository's WhatsApp login and returns only a
 * BaseResponse. Unlike the Google sign-in, this use case saves nothing.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.LoginWhatsAppBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoginWhatsAppUseCase @Inject constructor(private val userRepository: UserRepository,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, LoginWhatsAppBody>(threadExecutor, postExecutionThread) {
    override fun single(body: LoginWhatsAppBody?): Single<BaseResponse> {
        // A null body is turned into an error Single. Otherwise the call is subscribed on the
        // post-execution thread's scheduler.
        body ?: return Single.error(Exception("Parameter is null"))
        return userRepository.loginWhatsApp(body)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
