/*
 * Wraps InspectionReportRepository.editReport: a non-null EditInspectionBody is passed through
 * unchanged, and the repository's BaseResponse Single is returned with its subscription moved to
 * postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EditInspectionUseCase @Inject constructor(
  private val reportRepository: InspectionReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditInspectionBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body never reaches editReport; an Exception saying "Parameter is null" goes to Single.error
   * instead.
   */
  override fun single(body: EditInspectionBody?): Single<BaseResponse> {
    return body?.let {
      // editReport is invoked as soon as single runs; subscribeOn only moves where the returned
      // Single starts its work once it is subscribed.
      reportRepository.editReport(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
