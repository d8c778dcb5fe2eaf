/*
 * Marks a report's warning as complete by sending the report id to the report repository as a
 * one-entry map.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MarkWarningAsCompleteUseCase @Inject constructor(private val reportRepository: ReportRepository,
                                   threadExecutor: ThreadExecutor,
                                   postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {
    override fun single(reportId:Int?): Single<BaseResponse> {
        reportId ?: return Single.error(Exception("Parameter is null"))
        // The map holds a single "report_id" key, so for reportId 42 the repository receives
        // {report_id=42}. A null id has already returned an error Single above.
        val data = mutableMapOf<String, Int>().apply {
            put("report_id", reportId)
        }
        return reportRepository.markWarningAsComplete(data)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
