/*
 * Deletes a vehicle by forwarding a DeleteVehicleBody unchanged to CompanyRepository.deleteVehicle
 * and returning its Single, with subscription set on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.DeleteVehicleBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteVehicleUseCase @Inject constructor(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeleteVehicleBody>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteVehicleBody?): Single<BaseResponse> {

        // Null is turned into an error Single so the repository is never called without a body.
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        return companyRepository.deleteVehicle(param)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
