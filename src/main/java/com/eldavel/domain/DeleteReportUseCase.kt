package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * The Int param is the report id itself, so 42 is sent as {"report_id": 42}.
 */
class DeleteReportUseCase (private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): l_2<BaseResponse> {

        // A null id returns an exception before any repository call.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["report_id"] = param

        return reportRepository.deleteReport(newParam)
                .k(postExecutionThread.scheduler)
    }
}
