/*
 * Fetches the info record for one company id from CompanyRepository, as a Single subscribed on the
 * post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.CompanyInfoResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchCompanyInfoUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CompanyInfoResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(companyId: Int?): Single<CompanyInfoResponse> {

        // The id is nullable because the overridden parameter is. A null id ends in an error
        // Single and skips the repository.
        return if (companyId == null)
            Single.error(Exception("Parameter is null"))
        else
            companyRepository.fetchCompanyInfo(companyId)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
