/*
 * Removes a quantity entry by passing a DeleteQuantityBody as-is to
 * ReportRepository.removeQuantity and returning its Single, subscribed on the post-execution
 * thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.DeleteQuantityBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteQuantityUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, DeleteQuantityBody>(threadExecutor, postExecutionThread) {

    override fun single(param: DeleteQuantityBody?): Single<BaseResponse> {

        // A null body short-circuits to an error Single, so removeQuantity is called only with a
        // non-null body.
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        return reportRepository.removeQuantity(param)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
