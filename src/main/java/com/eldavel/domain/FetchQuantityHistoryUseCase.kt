/*
 * Fetches the quantity history record for one id from the report repository as an RxJava Single,
 * observed on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.RemoteQuantityHistory
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchQuantityHistoryUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<RemoteQuantityHistory>, Int?>(
    threadExecutor,
    postExecutionThread
) {
    /**
     * Inside let, id is smart-cast to Int, so the non-null value reaches fetchQuantityHistory. A
     * null id yields an error Single instead.
     */
    override fun single(id: Int?): Single<BaseDataResponse<RemoteQuantityHistory>> {
        return id?.let {
            reportRepository.fetchQuantityHistory(id)
                .observeOn(postExecutionThread.scheduler)
        } ?: Single.error(Exception("Parameter is null"))
    }

}
