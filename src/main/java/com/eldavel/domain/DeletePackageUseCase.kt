package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.DeletePackageBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeletePackageUseCase @Inject constructor(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, DeletePackageBody>(threadExecutor, postExecutionThread) {

    public override fun single(deletePackageBody: DeletePackageBody?): Single<BaseResponse> {
        // A null body gives Single.error with a "Parameter is null" exception. Otherwise it goes to
        // companyRepository.deletePackage as is, then through subscribeOn.
        return if(deletePackageBody == null) Single.error(Exception("Parameter is null"))
        else companyRepository.deletePackage(deletePackageBody)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
