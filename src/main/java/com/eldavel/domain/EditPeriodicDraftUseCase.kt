package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.EditPeriodicBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Edits a periodic draft through PeriodicRepository.editPeriodicDraft using the given
 * EditPeriodicBody.
 */
class EditPeriodicDraftUseCase @Inject constructor(
  private val periodicRepository: PeriodicRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditPeriodicBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body never reaches editPeriodicDraft; l_2.d receives an Exception saying "Parameter is
   * null" instead.
   */
  override fun single(body: EditPeriodicBody?): l_2<BaseResponse> {
    return body?.let {
      periodicRepository.editPeriodicDraft(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
