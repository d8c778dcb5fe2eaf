/*
 * Deletes a report given its id: the Int parameter is wrapped in a one-entry map keyed report_id
 * and handed to ReportRepository.deleteReport.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteReportUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<BaseResponse> {

        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        // The repository takes a map rather than a bare Int, so an id such as 42 is sent as
        // report_id mapped to 42.
        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["report_id"] = param

        return reportRepository.deleteReport(newParam)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
