package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddVehicleBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class AddVehicleUseCase(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, AddVehicleBody>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches companyRepository.addVehicle; the caller receives l_2.d built from
     * a "Parameter is null" exception instead, without going through k.
     */
    public override fun single(body: AddVehicleBody?): l_2<BaseResponse> {
        return if (body == null) l_2.d(Exception("Parameter is null"))
        else companyRepository.addVehicle(body)
                .k(postExecutionThread.scheduler)
    }
}
