/*
 * Loads the checklist for one warning id from the report repository. It returns the result wrapped
 * in a BaseDataResponse of WarningCheck and subscribes on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.WarningCheck
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchWarningCheckUseCase @Inject constructor(private val reportRepository: ReportRepository,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseDataResponse<WarningCheck>, Int>(threadExecutor, postExecutionThread) {
    override fun single(warningId:Int?): Single<BaseDataResponse<WarningCheck>> {
        // With no id, the result is an error Single rather than a thrown exception, so the failure
        // arrives through the subscriber's error path.
        warningId ?: return Single.error(Exception("Parameter is null"))
        return reportRepository.getWarningChecklist(warningId)
                .subscribeOn(postExecutionThread.scheduler)
    }
}
