package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.EditWarningSiteBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Edits a warning site through ReportRepository.editWarningSite with the given
 * EditWarningSiteBody.
 */
class EditWarningSiteUseCase @Inject constructor(
  private val reportRepository: ReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditWarningSiteBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editWarningSite is never called; l_2.d gets an Exception reading "Parameter
   * is null".
   */
  override fun single(body: EditWarningSiteBody?): l_2<BaseResponse> {
    return body?.let {
      reportRepository.editWarningSite(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
