package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddExpertBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class AddExpertUseCase (
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddExpertBody?>(threadExecutor, postExecutionThread) {

    /**
     * Null input short-circuits: no repository call, just l_2.d with an exception reading
     * "Parameter is null".
     */
    override fun single(param: AddExpertBody?): l_2<BaseResponse> = when {
        param != null -> {
            // The body is forwarded as is, then k receives the post-execution scheduler.
            companyRepository.addExpert(param).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
