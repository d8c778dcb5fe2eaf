package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DetailWarningSiteResponse
import lg.l_2

/**
 * Loads the detail of one warning site by its id through ReportRepository.
 */
class FetchDetailWarningSiteUseCase(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<DetailWarningSiteResponse, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): l_2<DetailWarningSiteResponse> {

        // A null id never reaches the repository; the "Parameter is null" exception is handed to
        // l_2.d instead.
        return if (id != null) {
            reportRepository.getDetailWarningSite(id).k(postExecutionThread.scheduler)
        } else {
            l_2.d(java.lang.Exception("Parameter is null"))
        }

    }


}
