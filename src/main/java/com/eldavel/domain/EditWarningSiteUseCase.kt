/*
 * Passes an EditWarningSiteBody to ReportRepository.editWarningSite and returns its BaseResponse
 * Single, subscribed on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.EditWarningSiteBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EditWarningSiteUseCase @Inject constructor(
  private val reportRepository: ReportRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditWarningSiteBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editWarningSite is never called; Single.error gets an Exception reading "Parameter
   * is null".
   */
  override fun single(body: EditWarningSiteBody?): Single<BaseResponse> {
    return body?.let {
      // subscribeOn sets only where subscription to the repository Single begins; this method does
      // not choose the thread on which observers receive results.
      reportRepository.editWarningSite(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
