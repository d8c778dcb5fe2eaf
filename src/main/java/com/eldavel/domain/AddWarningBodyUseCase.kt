package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddWarningSiteBody
import com.eldavel.rest.response.CreateReportResponse
import lg.l_2

class AddWarningBodyUseCase(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<CreateReportResponse, AddWarningSiteBody>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches reportRepository.addWarningSite. The "Parameter is null" exception
     * goes to l_2.d, so only repository results pass through k with the post-execution scheduler.
     */
    public override fun single(body: AddWarningSiteBody?): l_2<CreateReportResponse> {
        return if (body == null) l_2.d(Exception("Parameter is null"))
        else reportRepository.addWarningSite(body).k(postExecutionThread.scheduler)
    }

}
