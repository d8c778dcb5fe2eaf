package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.ChangeContractorBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ChangeContractorUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : SingleUseCase<BaseResponse, ChangeContractorBody>(threadExecutor, postExecutionThread) {

    public override fun single(body: ChangeContractorBody?): Single<BaseResponse> {
        // A null body is turned into Single.error with a "Parameter is null" exception. Only a non-null
        // body reaches reportRepository.changeContractor and then subscribeOn with the scheduler.
        return if (body == null) Single.error(Exception("Parameter is null"))
        else reportRepository.changeContractor(body)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
