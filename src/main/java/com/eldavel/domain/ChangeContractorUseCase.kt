package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.ChangeContractorBody
import com.eldavel.rest.response.BaseResponse
import lg.l_2

class ChangeContractorUseCase(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : SingleUseCase<BaseResponse, ChangeContractorBody>(threadExecutor, postExecutionThread) {

    public override fun single(body: ChangeContractorBody?): l_2<BaseResponse> {
        // A null body is turned into l_2.d with a "Parameter is null" exception. Only a non-null
        // body reaches reportRepository.changeContractor and then k with the scheduler.
        return if (body == null) l_2.d(Exception("Parameter is null"))
        else reportRepository.changeContractor(body)
                .k(postExecutionThread.scheduler)
    }
}
