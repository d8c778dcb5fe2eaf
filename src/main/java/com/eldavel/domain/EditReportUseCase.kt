/*
 * Sends an EditReportBody to ReportRepository.editReport and returns a Single of BaseDataResponse
 * typed with RemoteQuantity, subscribed on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.RemoteQuantity
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.EditReportBody
import com.eldavel.rest.response.BaseDataResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

/**
 * Here the emitted value is a BaseDataResponse parameterised by RemoteQuantity, not a plain
 * BaseResponse as in the other edit use cases.
 */
class EditReportUseCase @Inject constructor(
  private val reportRepository: ReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<RemoteQuantity>, EditReportBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body skips editReport; an Exception saying "Parameter is null" goes to Single.error instead.
   */
  override fun single(body: EditReportBody?): Single<BaseDataResponse<RemoteQuantity>> {
    return body?.let {
      // The returned Single gets no extra handling of its result or errors beyond the scheduler
      // choice.
      reportRepository.editReport(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
