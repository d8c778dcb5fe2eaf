/*
 * Sends an EditPersonalBody to UserRepository.editPersonal and returns the resulting
 * EditPersonelResponse Single, subscribed on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.EditPersonalBody
import com.eldavel.rest.response.EditPersonelResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

/**
 * The first type argument of SingleUseCase is the type the Single emits (EditPersonelResponse),
 * and the second is the parameter type that single receives (EditPersonalBody).
 */
class EditPersonelUseCase @Inject constructor(
  private val userRepository: UserRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<EditPersonelResponse, EditPersonalBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body skips editPersonal; an Exception reading "Parameter is null" goes to Single.error
   * instead.
   */
  override fun single(body: EditPersonalBody?): Single<EditPersonelResponse> {
    return body?.let {
      userRepository.editPersonal(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
