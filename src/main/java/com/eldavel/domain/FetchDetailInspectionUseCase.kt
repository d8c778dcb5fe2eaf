/*
 * Fetches one inspection's detail by id from InspectionReportRepository. It returns the
 * repository's Single subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.response.DetailInspectionResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDetailInspectionUseCase @Inject constructor(
    private val inspectionReportRepository: InspectionReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DetailInspectionResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<DetailInspectionResponse> {
        // A null id fails the Single with a message and makes no repository call, so callers
        // handle it like any other request error.
        return if (param == null)
            Single.error(Exception("Parameter is null"))
        else
            inspectionReportRepository.getDetailInspection(param)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
