package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.EditProgramRemarkBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Sends an EditProgramRemarkBody to ReportRepository.editProgramNotes and yields its BaseResponse.
 */
class EditProgramRemarkUseCase @Inject constructor(
  private val repository: ReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditProgramRemarkBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body never reaches editProgramNotes; l_2.d receives an Exception reading "Parameter is
   * null".
   */
  override fun single(body: EditProgramRemarkBody?): l_2<BaseResponse> {
    return body?.let {
      repository.editProgramNotes(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
