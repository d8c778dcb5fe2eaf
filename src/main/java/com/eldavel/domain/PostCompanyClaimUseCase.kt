/*
 * Posts a company claim body through the company repository and delivers the server's base
 * response on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.CompanyClaimBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PostCompanyClaimUseCase @Inject constructor(
        private val companyRepository: CompanyRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, CompanyClaimBody>(threadExecutor, postExecutionThread) {

    override fun single(body: CompanyClaimBody?): Single<BaseResponse> {
        // A null body ends in an error Single without calling the repository.
        body ?: return Single.error(Exception("Parameter is null"))
        // Nothing is saved or changed here; only the thread that receives the result is switched.
        return companyRepository.postCompanyClaim(body)
                .observeOn(postExecutionThread.scheduler)

    }
}
