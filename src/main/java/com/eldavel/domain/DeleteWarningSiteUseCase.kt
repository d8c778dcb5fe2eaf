/*
 * Deletes a warning site by id: the Int is wrapped in a one-entry map keyed warning_id and sent to
 * ReportRepository.deleteWarningSite.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteWarningSiteUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, Int>(threadExecutor, postExecutionThread) {

    override fun single(param: Int?): Single<BaseResponse> {

        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["warning_id"] = param

        // A null id never reaches this call because it returns Single.error earlier, so the map
        // sent here always holds exactly one entry.
        return reportRepository.deleteWarningSite(newParam).subscribeOn(postExecutionThread.scheduler)
    }
}
