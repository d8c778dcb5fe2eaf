/*
 * Deletes an inspection report by id through InspectionReportRepository.deleteInspection, passing
 * the id in a map and subscribing the result on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteInspectionUseCase @Inject constructor(private val reportRepository: InspectionReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    public override fun single(id: Int?): Single<BaseResponse> {
        // A null id gives Single.error with a "Parameter is null" exception and never reaches the
        // repository.
        return if (id == null) Single.error(Exception("Parameter is null"))
        else {
            // The id is non-null here after the check above, so let always runs and the map holds
            // exactly one entry; for id 7 it is {id=7}.
            val requestParams = mutableMapOf<String, Int>()
            id.let { requestParams["id"] = it }
            reportRepository.deleteInspection(requestParams)
                    .subscribeOn(postExecutionThread.scheduler)
        }
    }
}
