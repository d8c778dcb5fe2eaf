/*
 * Deletes a contractor from a periodic record by passing periodicId as its own argument and
 * companyId in a one-entry map keyed company_id to PeriodicRepository, returning the repository's
 * Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeletePeriodicContractorUseCase @Inject constructor(private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)

        : SingleUseCase<BaseResponse, DeletePeriodicContractorUseCase.DeleteContractorParam>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteContractorParam?): Single<BaseResponse> {

        // A null parameter becomes an error emitted by the returned Single, not a thrown
        // exception, so subscribers handle it like a failed request.
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["company_id"] = param.companyId

        return periodicRepository.deletePeriodicContractor(param.periodicId, newParam)
            .subscribeOn(postExecutionThread.scheduler)
    }

    data class DeleteContractorParam(val periodicId: Int, val companyId: Int)
}
