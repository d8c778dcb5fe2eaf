/*
 * Fetches a company's claim list from CompanyRepository for a CompanyClaimParam, as a
 * SingleUseCase built on the injected thread executor and post-execution thread. The repository's
 * Single is returned subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.CompanyClaimParam
import com.eldavel.rest.response.CompanyClaimListResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchCompanyClaimListUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CompanyClaimListResponse, CompanyClaimParam>(threadExecutor, postExecutionThread) {

    override fun single(param: CompanyClaimParam?): Single<CompanyClaimListResponse> {
        return if (param == null)
            // A null parameter fails the Single instead of throwing, so the error reaches the
            // subscriber's error path and no request is made.
            Single.error(Exception("Parameter is null"))
        else
            companyRepository.fetchCompanyClaimList(param)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
