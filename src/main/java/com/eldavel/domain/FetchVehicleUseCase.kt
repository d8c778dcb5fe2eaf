/*
 * Loads the vehicles for one company id from the company repository and subscribes to that call on
 * the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.VehicleDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchVehicleUseCase @Inject constructor(private val companyRepository: CompanyRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread)
    : SingleUseCase<VehicleDataResponse, Int>(threadExecutor, postExecutionThread) {
    override fun single(companyId:Int?): Single<VehicleDataResponse> {
        // A null id becomes an error Single with the message "Parameter is null", so the
        // repository is never called without a company id.
        companyId ?: return Single.error(Exception("Parameter is null"))
        return companyRepository.fetchVehicle(companyId)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
