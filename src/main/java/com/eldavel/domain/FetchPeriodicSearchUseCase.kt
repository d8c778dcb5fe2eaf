/*
 * Runs a periodic search by handing a PeriodicSearchParam straight to the repository and returning
 * its report data as an RxJava Single.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.PeriodicSearchParam
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.response.PeriodicReportDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchPeriodicSearchUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PeriodicReportDataResponse, PeriodicSearchParam>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * The param object is forwarded without unpacking. A null param yields an error Single with
     * the message "Parameter is null", and the repository is not called.
     */
    override fun single(param: PeriodicSearchParam?): Single<PeriodicReportDataResponse> {
        return param?.let {
            periodicRepository.periodicSearch(it).observeOn(postExecutionThread.scheduler)
        } ?: Single.error(Exception("Parameter is null"))
    }

}
