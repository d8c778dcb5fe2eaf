/*
 * Signs the user in by passing a GoogleLoginBody to the user repository. When the login succeeds,
 * the returned LoginResponse is saved before it reaches the subscriber.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.GoogleLoginBody
import com.eldavel.rest.response.LoginResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GoogleSignInUseCase @Inject constructor(private val userRepository: UserRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread)
    : SingleUseCase<LoginResponse, GoogleLoginBody>(threadExecutor, postExecutionThread) {
    override fun single(body: GoogleLoginBody?): Single<LoginResponse> {
        // A missing body fails with an error Single before the repository is called.
        body ?: return Single.error(Exception("Parameter is null"))
        return userRepository.googleLogin(body)
                .subscribeOn(postExecutionThread.scheduler)
                .doOnSuccess {
                    // Runs only on success. If saving throws, the Single signals that error
                    // instead of emitting the response.
                    userRepository.saveUserData(it)
                }
    }
}
