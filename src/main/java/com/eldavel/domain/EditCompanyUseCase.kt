/*
 * Forwards an EditCompanyBody to CompanyRepository.editCompany and returns its BaseResponse
 * Single, subscribed on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.EditCompanyBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class EditCompanyUseCase @Inject constructor(
  private val companyRepository: CompanyRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditCompanyBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editCompany is never called; Single.error gets an Exception saying "Parameter is
   * null".
   */
  override fun single(body: EditCompanyBody?): Single<BaseResponse> {
    return body?.let{
      // The postExecutionThread read here is the SingleUseCase member, because the constructor
      // parameter of that name is not a val and is only passed up to the base class.
      companyRepository.editCompany(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
