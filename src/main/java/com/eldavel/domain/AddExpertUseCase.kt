package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddExpertBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddExpertUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddExpertBody?>(threadExecutor, postExecutionThread) {

    /**
     * Null input short-circuits: no repository call, just Single.error with an exception reading
     * "Parameter is null".
     */
    override fun single(param: AddExpertBody?): Single<BaseResponse> = when {
        param != null -> {
            // The body is forwarded as is, then subscribeOn receives the post-execution scheduler.
            companyRepository.addExpert(param).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
