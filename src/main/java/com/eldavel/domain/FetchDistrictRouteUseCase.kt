package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.DistrictRouteBody
import com.eldavel.rest.response.DistrictRouteDataResponse
import lg.l_2

/**
 * Loads district route data for the given DistrictRouteBody.
 */
class FetchDistrictRouteUseCase(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<DistrictRouteDataResponse, DistrictRouteBody?>(threadExecutor, postExecutionThread) {

    override fun single(body: DistrictRouteBody?): l_2<DistrictRouteDataResponse> {

        // The body goes to getDistrictRoute as is. A null body skips the repository, and the
        // "Parameter is null" exception goes to l_2.d.
        return if (body != null) {
            reportRepository.getDistrictRoute(body).k(postExecutionThread.scheduler)
        } else {
            l_2.d(java.lang.Exception("Parameter is null"))
        }

    }


}
