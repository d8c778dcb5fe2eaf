package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.PackageDataResponse
import lg.l_2

/**
 * Loads package data for an id through CompanyRepository.
 */
class FetchPackageUseCase(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<PackageDataResponse, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): l_2<PackageDataResponse> {

        // A null id is rejected before fetchPackage, and the "Parameter is null" exception is
        // passed to l_2.d.
        return if (id != null) {
            companyRepository.fetchPackage(id).k(postExecutionThread.scheduler)
        } else {
            l_2.d(java.lang.Exception("Parameter is null"))
        }

    }


}
