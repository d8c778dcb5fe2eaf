/*
 * Fetches one company's experts from CompanyRepository for an ExpertQueryParam, returning the
 * repository's Single subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.CompanyExpertDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchCompanyExpertUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<CompanyExpertDataResponse, FetchCompanyExpertUseCase.ExpertQueryParam>(
        threadExecutor,
        postExecutionThread
    ) {

    override fun single(param: ExpertQueryParam?): Single<CompanyExpertDataResponse> {
        return if (param == null)
            // With no parameter, no request is made; the Single fails with this message instead.
            Single.error(Exception("Parameter is null"))
        else
            companyRepository
                .fetchCompanyExpert(param)
                .subscribeOn(postExecutionThread.scheduler)
    }

    /**
     * Query for one company's experts. The page is nullable and the object is handed to the
     * repository unchanged, so a null page stays null.
     */
    data class ExpertQueryParam(
        val companyId: Int,
        val page: Int?
    )

}
