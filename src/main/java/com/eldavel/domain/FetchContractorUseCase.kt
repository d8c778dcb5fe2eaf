/*
 * Fetches a contractor for a category and district pair from CompanyRepository. It returns a
 * Single of BaseDataResponse<Contractor> subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.Contractor
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchContractorUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<BaseDataResponse<Contractor>, FetchContractorUseCase.ContractorParam>(
        threadExecutor,
        postExecutionThread
    ) {

    override fun single(param: ContractorParam?): Single<BaseDataResponse<Contractor>> {
        return if (param == null)
            // A missing parameter object ends in an error Single, never in a repository call.
            Single.error(Exception("Parameter is null"))
        else
            companyRepository
                .fetchContractor(param)
                .subscribeOn(postExecutionThread.scheduler)
    }

    /**
     * Both fields are non-null ints. The whole object, not its separate fields, is passed to
     * fetchContractor.
     */
    data class ContractorParam(
        val category: Int,
        val district: Int
    )

}
