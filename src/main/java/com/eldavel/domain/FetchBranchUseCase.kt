/*
 * Fetches company branches from CompanyRepository and stores them with saveBranches before
 * subscribers see the response; on any error it emits a BranchDataResponse filled from getBranches
 * instead.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.BranchDataResponse

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class FetchBranchUseCase @Inject constructor(
  private val companyRepository: CompanyRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<BranchDataResponse, Void>(threadExecutor, postExecutionThread) {

  override fun single(unused: Void?): Single<BranchDataResponse> {
    return companyRepository.fetchCompanyBranch()
      .subscribeOn(postExecutionThread.scheduler)
      .doOnSuccess {
        // If saveBranches throws, RxJava turns that into an error, so the onErrorReturn below also
        // replaces it with stored branches.
        companyRepository.saveBranches(it.data)
      }
      // On failure, fall back to the locally stored branches
      .onErrorReturn {
        BranchDataResponse().also { response ->
          response.apply {
            // status true and code 200 make the fallback look like a successful response, so
            // subscribers cannot tell stored data from fresh data by these fields.
            status = true
            code = 200
            // data is filled in place, so BranchDataResponse() must already create a non-null
            // mutable list.
            data.addAll(companyRepository.getBranches())
          }
        }
      }
  }

}
