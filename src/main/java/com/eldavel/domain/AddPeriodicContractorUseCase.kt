package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class AddPeriodicContractorUseCase(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddPeriodicContractorUseCase.AddContractorParam?>(threadExecutor, postExecutionThread) {

    /**
     * A null param returns l_2.d with "Parameter is null"; the repository is not called.
     */
    override fun single(param: AddContractorParam?): l_2<BaseResponse> = when {
        param != null -> {
            // periodicId goes as its own argument, while the company name is sent in a one-entry
            // map under "company_name".
            periodicRepository.addPeriodicContractor(param.periodicId, mutableMapOf("company_name" to param.companyName)).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }

    /**
     * Bundles both values because single takes exactly one param.
     */
    data class AddContractorParam (
        val periodicId : Int,
        val companyName : String
    )
}
