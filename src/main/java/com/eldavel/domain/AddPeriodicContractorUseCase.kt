/*
 * Adds a contractor to a periodic record by splitting an AddContractorParam into the periodic id,
 * passed as its own argument, and a one-entry map keyed company_name. Both go to
 * PeriodicRepository.addPeriodicContractor, and its BaseResponse Single is returned.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddPeriodicContractorUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddPeriodicContractorUseCase.AddContractorParam?>(threadExecutor, postExecutionThread) {

    /**
     * A null param returns Single.error with "Parameter is null"; the repository is not called.
     */
    override fun single(param: AddContractorParam?): Single<BaseResponse> = when {
        param != null -> {
            // For example, AddContractorParam(7, "Builders") sends id 7 with the map
            // {company_name=Builders}, subscribed on the post-execution scheduler.
            periodicRepository.addPeriodicContractor(param.periodicId, mutableMapOf("company_name" to param.companyName)).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }

    /**
     * Neither field is nullable, so only the param reference itself can be null.
     */
    data class AddContractorParam (
        val periodicId : Int,
        val companyName : String
    )
}
