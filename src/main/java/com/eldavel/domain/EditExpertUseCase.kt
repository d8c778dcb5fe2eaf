/*
 * Takes an AddExpertBody, passes it to CompanyRepository.editExpert and returns the resulting
 * BaseResponse Single subscribed on postExecutionThread.scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddExpertBody
import com.eldavel.rest.response.BaseResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

/**
 * Only companyRepository is kept as a property; threadExecutor and postExecutionThread go straight
 * to SingleUseCase, which supplies the postExecutionThread read in single.
 */
class EditExpertUseCase @Inject constructor(
  private val companyRepository: CompanyRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddExpertBody>(threadExecutor, postExecutionThread) {

  /**
   * A null body skips editExpert entirely; Single.error receives an Exception reading "Parameter is
   * null".
   */
  override fun single(body: AddExpertBody?): Single<BaseResponse> {
    return body?.let{
      companyRepository.editExpert(it)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
