package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddWarningSiteBody
import com.eldavel.rest.response.CreateReportResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddWarningBodyUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<CreateReportResponse, AddWarningSiteBody>(threadExecutor, postExecutionThread) {

    /**
     * A null body never reaches reportRepository.addWarningSite. The "Parameter is null" exception
     * goes to Single.error, so only repository results pass through subscribeOn with the post-execution scheduler.
     */
    public override fun single(body: AddWarningSiteBody?): Single<CreateReportResponse> {
        return if (body == null) Single.error(Exception("Parameter is null"))
        else reportRepository.addWarningSite(body).subscribeOn(postExecutionThread.scheduler)
    }

}
