package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.DeletePackageBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class DeletePackageUseCase(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, DeletePackageBody>(threadExecutor, postExecutionThread) {

    public override fun single(deletePackageBody: DeletePackageBody?): l_2<BaseResponse> {
        // A null body gives l_2.d with a "Parameter is null" exception. Otherwise it goes to
        // companyRepository.deletePackage as is, then through k.
        return if(deletePackageBody == null) l_2.d(Exception("Parameter is null"))
        else companyRepository.deletePackage(deletePackageBody)
                .k(postExecutionThread.scheduler)
    }
}
