/*
 * Routes an EditPeriodicBody to PeriodicRepository.editPeriodicDraft and returns its BaseResponse
 * Single, with subscription on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.EditPeriodicBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EditPeriodicDraftUseCase @Inject constructor(
  private val periodicRepository: PeriodicRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditPeriodicBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body never reaches editPeriodicDraft; Single.error receives an Exception saying "Parameter is
   * null" instead.
   */
  override fun single(body: EditPeriodicBody?): Single<BaseResponse> {
    return body?.let {
      // Errors from editPeriodicDraft are not caught here, so they reach the subscriber unchanged,
      // while the null case builds its error Single directly.
      periodicRepository.editPeriodicDraft(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
