package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddPackageBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class AddPackageUseCase (
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, AddPackageBody?>(threadExecutor, postExecutionThread) {

    /**
     * When the body is null, addPackage is skipped and l_2.d is returned with an exception whose
     * message is "Parameter is null".
     */
    override fun single(param: AddPackageBody?): l_2<BaseResponse> = when {
        param != null -> {
            companyRepository.addPackage(param).k(postExecutionThread.scheduler)
        }
        else -> l_2.d(Exception("Parameter is null"))

    }
}
