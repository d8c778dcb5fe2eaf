package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.EmailLoginBody
import com.eldavel.rest.response.LoginResponse

import javax.inject.Inject

import lg.l_2

class EmailSignInUseCase @Inject constructor(
  private val userRepository: UserRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginResponse, EmailLoginBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body skips both login and saving; l_2.d gets an Exception saying "Parameter is null".
   */
  override fun single(body: EmailLoginBody?): l_2<LoginResponse> {
    return body?.let{
      userRepository.emailLogin(it)
        .k(postExecutionThread.scheduler)
        .c{
          // This it is c's own lambda parameter, which shadows the outer EmailLoginBody it.
          userRepository.saveUserData(it)
        }
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
