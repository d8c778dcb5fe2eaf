package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddPackageBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddPackageUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddPackageBody?>(threadExecutor, postExecutionThread) {

    /**
     * When the body is null, addPackage is skipped and Single.error is returned with an exception whose
     * message is "Parameter is null".
     */
    override fun single(param: AddPackageBody?): Single<BaseResponse> = when {
        param != null -> {
            companyRepository.addPackage(param).subscribeOn(postExecutionThread.scheduler)
        }
        else -> Single.error(Exception("Parameter is null"))

    }
}
