/*
 * Searches experts with a search param through the company repository and delivers a page of
 * experts on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.Expert
import com.eldavel.entity.SearchExpertParam
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.CompanyDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SearchExpertUseCase @Inject constructor(
        private val companyRepository: CompanyRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<CompanyDataResponse<Expert>, SearchExpertParam>(threadExecutor, postExecutionThread) {

    override fun single(param: SearchExpertParam?): Single<CompanyDataResponse<Expert>> {
        // A null param gives an error Single, and the repository is not called.
        param ?: return Single.error(Exception("Parameter is null"))
        // The param is passed whole, so its fields are not read or checked here.
        return companyRepository.searchExpert(param)
                .observeOn(postExecutionThread.scheduler)
    }
}
