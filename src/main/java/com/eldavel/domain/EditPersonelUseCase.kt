package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.EditPersonalBody
import com.eldavel.rest.response.EditPersonelResponse

import javax.inject.Inject

import lg.l_2

/**
 * Takes an EditPersonalBody and yields an EditPersonelResponse from UserRepository.editPersonal,
 * not a BaseResponse.
 */
class EditPersonelUseCase @Inject constructor(
  private val userRepository: UserRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<EditPersonelResponse, EditPersonalBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body skips editPersonal; an Exception reading "Parameter is null" goes to l_2.d
   * instead.
   */
  override fun single(body: EditPersonalBody?): l_2<EditPersonelResponse> {
    return body?.let {
      userRepository.editPersonal(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
