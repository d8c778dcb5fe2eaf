/*
 * Verifies a WhatsApp code with the user repository and, on success, stores the returned login
 * data before the result reaches subscribers.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.VerifyWhatsAppCodeBody
import com.eldavel.rest.response.LoginResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class VerifyWhatsAppCodeUseCase @Inject constructor(
    private val userRepository: UserRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginResponse, VerifyWhatsAppCodeBody>(threadExecutor, postExecutionThread) {

    override fun single(body: VerifyWhatsAppCodeBody?): Single<LoginResponse> {
        return body?.run {
            userRepository.verifyWhatsAppCode(body).subscribeOn(
                postExecutionThread.scheduler
            ).doOnSuccess {
                userRepository.saveUserData(it)
            }
        } ?: Single.error(Exception("Parameter is null"))
    }
}
