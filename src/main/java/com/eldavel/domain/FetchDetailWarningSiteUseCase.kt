/*
 * Turns a warning-site id into a Single that loads the site's detail from ReportRepository,
 * subscribed on postExecutionThread's scheduler. A null id gives an erroring Single and never
 * touches the repository.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DetailWarningSiteResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDetailWarningSiteUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<DetailWarningSiteResponse, Int?>(threadExecutor, postExecutionThread) {

    override fun single(id: Int?): Single<DetailWarningSiteResponse> {

        // A null id never reaches the repository; the "Parameter is null" exception is handed to
        // Single.error instead.
        return if (id != null) {
            // subscribeOn makes the subscription to the repository's Single happen on that
            // scheduler. Apart from that, the Single's value and errors reach the subscriber
            // unchanged.
            reportRepository.getDetailWarningSite(id).subscribeOn(postExecutionThread.scheduler)
        } else {
            Single.error(java.lang.Exception("Parameter is null"))
        }

    }


}
