/*
 * Deletes a company claim by its id, wrapping the id in a one-entry map for
 * companyRepository.deleteCompanyClaim and subscribing the result on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteCompanyClaimUseCase @Inject constructor(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {
    public override fun single(claimId: Int?): Single<BaseResponse> {
        // A null id gives Single.error with a "Parameter is null" exception and never reaches the
        // repository.
        return if(claimId == null) Single.error(Exception("Parameter is null"))
        else {
            // The repository takes a map rather than the bare id, so the id is stored under the
            // "receipt_id" key; for claimId 12 the map is {receipt_id=12}.
            val map = mutableMapOf<String, Int>()
            map["receipt_id"] = claimId
            companyRepository.deleteCompanyClaim(map).subscribeOn(postExecutionThread.scheduler)
        }
    }
}
