/*
 * Passes a non-null EditPackageBody to CompanyRepository.editPackage and returns that BaseResponse
 * Single, subscribed on postExecutionThread.scheduler; the body is neither inspected nor changed
 * here.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.EditPackageBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EditPackageUseCase @Inject constructor(
  private val companyRepository: CompanyRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditPackageBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editPackage is never called; Single.error gets an Exception reading "Parameter is
   * null".
   */
  override fun single(body: EditPackageBody?): Single<BaseResponse> {
    // Inside let, it is the same non-null body, so editPackage receives exactly the object given
    // to single.
    return body?.let {
      companyRepository.editPackage(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
