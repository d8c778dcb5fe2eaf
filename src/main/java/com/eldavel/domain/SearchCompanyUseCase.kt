/*
 * Searches companies with a query param through the company repository and delivers the company
 * page on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.Company
import com.eldavel.entity.QueryParam
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.CompanyDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SearchCompanyUseCase @Inject constructor(
        private val companyRepository: CompanyRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<CompanyDataResponse<Company>, QueryParam>(threadExecutor, postExecutionThread) {

    override fun single(param: QueryParam?): Single<CompanyDataResponse<Company>> {
        // A null query gives an error Single instead of a search.
        param ?: return Single.error(Exception("Parameter is null"))
        // The query object goes to the repository whole, so its fields are not read or checked
        // here.
        return companyRepository.searchCompany(param)
                .observeOn(postExecutionThread.scheduler)
    }
}
