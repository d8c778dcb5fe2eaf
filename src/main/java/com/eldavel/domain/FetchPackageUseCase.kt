/*
 * Wraps CompanyRepository.fetchPackage for an id in a Single subscribed on postExecutionThread's
 * scheduler. A null id is rejected with an erroring Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.PackageDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPackageUseCase @Inject constructor(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<PackageDataResponse, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): Single<PackageDataResponse> {

        // A null id is rejected before fetchPackage, and the "Parameter is null" exception is
        // passed to Single.error.
        return if (id != null) {
            // The repository's Single comes back with only subscribeOn added, so its result and
            // errors reach the subscriber unchanged.
            companyRepository.fetchPackage(id).subscribeOn(postExecutionThread.scheduler)
        } else {
            Single.error(java.lang.Exception("Parameter is null"))
        }

    }


}
