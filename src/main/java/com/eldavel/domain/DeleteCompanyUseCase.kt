package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.DeleteCompanyBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class DeleteCompanyUseCase(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, DeleteCompanyBody>(threadExecutor, postExecutionThread) {

    public override fun single(deleteCompanyBody: DeleteCompanyBody?) : l_2<BaseResponse> {
        // A null body gives l_2.d with a "Parameter is null" exception. Otherwise the body goes to
        // companyRepository.deleteCompany as is, then through k.
        return if(deleteCompanyBody == null) l_2.d(Exception("Parameter is null"))
        else companyRepository.deleteCompany(deleteCompanyBody)
                .k(postExecutionThread.scheduler)
    }
}
