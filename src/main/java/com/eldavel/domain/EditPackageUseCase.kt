package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.EditPackageBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Edits a package through CompanyRepository.editPackage; the EditPackageBody is the only input.
 */
class EditPackageUseCase @Inject constructor(
  private val companyRepository: CompanyRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, EditPackageBody>(threadExecutor, postExecutionThread) {

  /**
   * With a null body editPackage is never called; l_2.d gets an Exception reading "Parameter is
   * null".
   */
  override fun single(body: EditPackageBody?): l_2<BaseResponse> {
    return body?.let {
      companyRepository.editPackage(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
