/*
 * Asks ReportRepository.getAmaran for an AmaranResponse using the report id and warning type
 * bundled in MessageParam, and returns that Single subscribed on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.AmaranResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class FetchAmaranUseCase @Inject constructor(
  private val reportRepository: ReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<AmaranResponse, FetchAmaranUseCase.MessageParam>(threadExecutor, postExecutionThread) {


  /**
   * A null param never reaches getAmaran; Single.error receives an Exception reading "Parameter is null"
   * instead.
   */
  override fun single(param: MessageParam?): Single<AmaranResponse> {
    return param?.let{
      // param is a function parameter, so after the safe call it is smart-cast to non-null and its
      // fields can be read directly.
      reportRepository.getAmaran(param.reportId,param.warningType)
        .subscribeOn(postExecutionThread.scheduler)}
      ?: Single.error(Exception("Parameter is null"))
    }

  /**
   * As a data class, MessageParam gets equals and hashCode from reportId and warningType.
   */
  data class MessageParam(val reportId: Int,val warningType: String)

}
