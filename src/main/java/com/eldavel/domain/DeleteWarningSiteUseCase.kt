package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import lg.l_2

/**
 * The Int param is sent as {"warning_id": id} to ReportRepository.deleteWarningSite, so 5 becomes
 * {"warning_id": 5}.
 */
class DeleteWarningSiteUseCase (private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): l_2<BaseResponse> {

        // A null id returns an exception, and the repository is not called.
        if (param == null) {
            return l_2.d(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["warning_id"] = param

        return reportRepository.deleteWarningSite(newParam).k(postExecutionThread.scheduler)
    }
}
