package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Edits an inspection report through InspectionReportRepository.editReport with the given
 * EditInspectionBody.
 */
class EditInspectionUseCase @Inject constructor(
  private val reportRepository: InspectionReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditInspectionBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body never reaches editReport; an Exception saying "Parameter is null" goes to l_2.d
   * instead.
   */
  override fun single(body: EditInspectionBody?): l_2<BaseResponse> {
    return body?.let {
      reportRepository.editReport(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
