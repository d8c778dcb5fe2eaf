package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddExpertBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import lg.l_2

/**
 * Edits an expert through CompanyRepository.editExpert, reusing AddExpertBody as its input type.
 */
class EditExpertUseCase @Inject constructor(
  private val companyRepository: CompanyRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddExpertBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body skips editExpert entirely; l_2.d receives an Exception reading "Parameter is
   * null".
   */
  override fun single(body: AddExpertBody?): l_2<BaseResponse> {
    return body?.let{
      companyRepository.editExpert(it)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
