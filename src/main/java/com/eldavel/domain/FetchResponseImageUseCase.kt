/*
 * Fetches the remote response images of one report. The report type in the parameter chooses the
 * repository call, and the same id is passed to whichever call is chosen.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.RemotePhoto
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.ImageParam
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.ui.WarningSiteImageActivity
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchResponseImageUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<RemotePhoto>, ImageParam>(threadExecutor, postExecutionThread) {

    override fun single(param: ImageParam?): Single<BaseDataResponse<RemotePhoto>> {
        // Without a parameter there is no id or type to choose from, so the Single fails
        // immediately.
        if (param == null) return Single.error(Exception("Parameter is null"))

        // The report type decides which response image endpoint is used
        return when (param.reportType) {
            // Warning-site and rating types have their own calls. Every other value, including
            // unknown ones, falls through to the inspection call, so a new type is treated as
            // inspection unless it gets its own branch.
            WarningSiteImageActivity.REPORT_TYPE_WARNING_SITE -> reportRepository.fetchResponseImage(param.id)
                .subscribeOn(postExecutionThread.scheduler)
            WarningSiteImageActivity.REPORT_TYPE_RATING -> reportRepository.fetchRatingResponseImage(param.id)
                .subscribeOn(postExecutionThread.scheduler)
            else -> reportRepository.fetchInspectionResponseImage(param.id)
                .subscribeOn(postExecutionThread.scheduler)
        }
    }
}
