package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.EditCompanyBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Edits a company through CompanyRepository.editCompany; the body is the only input.
 */
class EditCompanyUseCase @Inject constructor(
  private val companyRepository: CompanyRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditCompanyBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editCompany is never called; l_2.d gets an Exception saying "Parameter is
   * null".
   */
  override fun single(body: EditCompanyBody?): l_2<BaseResponse> {
    return body?.let{
      companyRepository.editCompany(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
