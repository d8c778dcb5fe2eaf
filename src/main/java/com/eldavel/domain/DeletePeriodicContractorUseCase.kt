package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * Removes a contractor from a periodic record. The periodic id is the first repository argument,
 * and the company id goes in a separate map.
 */
class DeletePeriodicContractorUseCase (private val periodicRepository: PeriodicRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)

        : SingleUseCase<BaseResponse, DeletePeriodicContractorUseCase.DeleteContractorParam>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteContractorParam?): l_2<BaseResponse> {

        // A null param never reaches the repository. An exception is returned rather than thrown.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        // "company_id" is the key the repository receives, so renaming it changes what is sent.
        newParam["company_id"] = param.companyId

        return periodicRepository.deletePeriodicContractor(param.periodicId, newParam)
            .k(postExecutionThread.scheduler)
    }

    data class DeleteContractorParam(val periodicId: Int, val companyId: Int)
}
