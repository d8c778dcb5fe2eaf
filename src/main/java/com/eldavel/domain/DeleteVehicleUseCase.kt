package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.DeleteVehicleBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * DeleteVehicleBody goes unchanged to companyRepository.deleteVehicle, not to a vehicle-specific
 * repository.
 */
class DeleteVehicleUseCase (private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeleteVehicleBody>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteVehicleBody?): l_2<BaseResponse> {

        // A null body returns an exception rather than reaching the repository.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        return companyRepository.deleteVehicle(param)
                .k(postExecutionThread.scheduler)
    }
}
