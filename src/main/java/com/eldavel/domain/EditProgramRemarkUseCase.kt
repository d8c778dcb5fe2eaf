/*
 * Forwards an EditProgramRemarkBody to ReportRepository.editProgramNotes and returns its
 * BaseResponse Single, with the subscription run on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.EditProgramRemarkBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EditProgramRemarkUseCase @Inject constructor(
  private val repository: ReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditProgramRemarkBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body never reaches editProgramNotes; Single.error receives an Exception reading "Parameter is
   * null".
   */
  override fun single(body: EditProgramRemarkBody?): Single<BaseResponse> {
    return body?.let {
      // editProgramNotes is called eagerly once single gets a non-null body; the work inside the
      // returned Single begins only when it is subscribed.
      repository.editProgramNotes(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
