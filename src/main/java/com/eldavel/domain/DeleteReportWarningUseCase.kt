/*
 * Deletes the warning attached to a report, identified by report id, through
 * ReportRepository.deleteReportWarning; it builds the same report_id map as DeleteReportUseCase
 * and differs only in the repository method called.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteReportWarningUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<BaseResponse> {

        // Because param is a nullable Int, null is rejected with an error Single before any map is
        // built.
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["report_id"] = param

        return reportRepository.deleteReportWarning(newParam)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
