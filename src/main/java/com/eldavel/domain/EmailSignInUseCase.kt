package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.EmailLoginBody
import com.eldavel.rest.response.LoginResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EmailSignInUseCase @Inject constructor(
  private val userRepository: UserRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginResponse, EmailLoginBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body skips both login and saving; Single.error gets an Exception saying "Parameter is null".
   */
  override fun single(body: EmailLoginBody?): Single<LoginResponse> {
    return body?.let{
      userRepository.emailLogin(it)
        .subscribeOn(postExecutionThread.scheduler)
        .doOnSuccess{
          // This it is doOnSuccess's own lambda parameter, which shadows the outer EmailLoginBody it.
          userRepository.saveUserData(it)
        }
    } ?: Single.error(Exception("Parameter is null"))
  }

}
