package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.DistrictRouteBody
import com.eldavel.rest.response.DistrictRouteDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Loads district route data for the given DistrictRouteBody.
 */
class FetchDistrictRouteUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<DistrictRouteDataResponse, DistrictRouteBody?>(threadExecutor, postExecutionThread) {

    override fun single(body: DistrictRouteBody?): Single<DistrictRouteDataResponse> {

        // The body goes to getDistrictRoute as is. A null body skips the repository, and the
        // "Parameter is null" exception goes to Single.error.
        return if (body != null) {
            reportRepository.getDistrictRoute(body).subscribeOn(postExecutionThread.scheduler)
        } else {
            Single.error(java.lang.Exception("Parameter is null"))
        }

    }


}
