/*
 * Fetches one company by id from CompanyRepository, wrapped in CompanyDataResponse<Company>, and
 * returns that Single subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.Company
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.CompanyDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchCompanyUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<CompanyDataResponse<Company>, Int>(threadExecutor, postExecutionThread) {

    override fun single(companyId: Int?): Single<CompanyDataResponse<Company>> {

        // A missing id produces an error emission with no repository call. Any non-null id,
        // including zero or a negative number, is forwarded as is.
        return if (companyId == null)
            Single.error(Exception("Parameter is null"))
        else
            companyRepository.fetchCompany(companyId)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
