package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.DeleteCompanyBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteCompanyUseCase @Inject constructor(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, DeleteCompanyBody>(threadExecutor, postExecutionThread) {

    public override fun single(deleteCompanyBody: DeleteCompanyBody?) : Single<BaseResponse> {
        // A null body gives Single.error with a "Parameter is null" exception. Otherwise the body goes to
        // companyRepository.deleteCompany as is, then through subscribeOn.
        return if(deleteCompanyBody == null) Single.error(Exception("Parameter is null"))
        else companyRepository.deleteCompany(deleteCompanyBody)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
