/*
 * Sends a token body through the user repository and saves the resulting login response, falling
 * back to the stored user data when sending fails.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.SendTokenBody
import com.eldavel.rest.response.LoginResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SendTokenUseCase @Inject constructor(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginResponse, SendTokenBody>(threadExecutor, postExecutionThread){

    override fun single(param: SendTokenBody?): Single<LoginResponse> {
        // A null body gives an error Single, and neither sending nor saving happens.
        param ?: return Single.error(Exception("Parameter is null"))
        return userRepository.sendToken(param)
                .observeOn(postExecutionThread.scheduler)
                .onErrorReturn {
                    // Any error from sendToken is replaced by the stored user data, so the
                    // subscriber gets a success either way, and the doOnSuccess below saves
                    // whichever response arrived.
                    userRepository.getUserData()
                }
                .doOnSuccess { userRepository.saveUserData(it) }
    }
}
