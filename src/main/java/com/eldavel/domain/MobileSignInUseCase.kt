/*
 * Signs a user in with a mobile login body through the user repository, then stores the returned
 * login response before the subscriber receives it.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.MobileLoginBody
import com.eldavel.rest.response.LoginResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MobileSignInUseCase @Inject constructor(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginResponse, MobileLoginBody>(threadExecutor, postExecutionThread) {

    override fun single(param: MobileLoginBody?): Single<LoginResponse> {
        // A null body becomes an error Single, and the repository is never called.
        param ?: return Single.error(Exception("Parameter is null"))
        // Saving runs after observeOn, so it happens on the post-execution scheduler, and an
        // exception from saveUserData reaches the subscriber as an error instead of the response.
        return userRepository.mobileLogin(param)
                .observeOn(postExecutionThread.scheduler)
                .doOnSuccess { userRepository.saveUserData(it) }
    }
}
