package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.DeleteUserBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class DeleteExpertUseCase(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, DeleteUserBody>(threadExecutor, postExecutionThread) {

    public override fun single(deleteUserBody: DeleteUserBody?): l_2<BaseResponse> {
        // A null body gives l_2.d with a "Parameter is null" exception. Otherwise it goes to
        // companyRepository.deleteExpert as is, then through k.
        return if(deleteUserBody == null) l_2.d(Exception("Parameter is null"))
        else companyRepository.deleteExpert(deleteUserBody)
                .k(postExecutionThread.scheduler)
    }
}
