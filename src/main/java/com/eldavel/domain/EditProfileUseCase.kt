/*
 * Hands a non-null EditProfileBody to UserRepository.editProfile and returns its BaseResponse
 * Single, subscribed on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.EditProfileBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EditProfileUseCase @Inject constructor(
  private val userRepository: UserRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditProfileBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editProfile is never called; Single.error gets an Exception saying "Parameter is
   * null".
   */
  override fun single(body: EditProfileBody?): Single<BaseResponse> {
    return body?.let{
      // No saving, mapping or error handling follows this call, so whatever editProfile emits,
      // success or error, is what the subscriber sees.
      userRepository.editProfile(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
