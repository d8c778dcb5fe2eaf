package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddVehicleBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddVehicleUseCase @Inject constructor(private val companyRepository: CompanyRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, AddVehicleBody>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches companyRepository.addVehicle; the caller receives Single.error built from
     * a "Parameter is null" exception instead, without going through subscribeOn.
     */
    public override fun single(body: AddVehicleBody?): Single<BaseResponse> {
        return if (body == null) Single.error(Exception("Parameter is null"))
        else companyRepository.addVehicle(body)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
