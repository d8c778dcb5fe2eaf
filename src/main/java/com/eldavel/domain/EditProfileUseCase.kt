package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.EditProfileBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Edits the profile through UserRepository.editProfile; the EditProfileBody is the only input.
 */
class EditProfileUseCase @Inject constructor(
  private val userRepository: UserRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditProfileBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editProfile is never called; l_2.d gets an Exception saying "Parameter is
   * null".
   */
  override fun single(body: EditProfileBody?): l_2<BaseResponse> {
    return body?.let{
      userRepository.editProfile(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
