/*
 * Marks a warning site as complete by wrapping the warning id in a one-entry map for the report
 * repository. The call is subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MarkWarningSiteAsCompleteUseCase @Inject constructor(private val reportRepository: ReportRepository,
                                       threadExecutor: ThreadExecutor,
                                       postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {
    override fun single(warningId:Int?): Single<BaseResponse> {
        warningId ?: return Single.error(Exception("Parameter is null"))
        // The key here is "warning_id", not the "report_id" used by MarkWarningAsCompleteUseCase.
        // For warningId 7 the map is {warning_id=7}.
        val data = mutableMapOf<String, Int>().apply {
            put("warning_id", warningId)
        }
        return reportRepository.markWarningSiteAsComplete(data)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
