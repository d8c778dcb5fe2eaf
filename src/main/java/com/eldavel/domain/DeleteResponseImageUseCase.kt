/*
 * Deletes a response image by photo id, choosing one of three ReportRepository delete methods from
 * the image's report type. The id is wrapped in a one-entry map keyed photo_id, which is shared by
 * every branch.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.ImageParam
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.WarningSiteImageActivity
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteResponseImageUseCase @Inject constructor(private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<BaseResponse, ImageParam>(threadExecutor, postExecutionThread) {

    override fun single(param: ImageParam?): Single<BaseResponse> {

        // Null input returns an error Single before reportType is read.
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }

        val newParam: MutableMap<String, Int> = mutableMapOf()
        newParam["photo_id"] = param.id

        // 110: response, 120: rating scale, anything else: inspection
        return when (param.reportType) {
            // Report types are matched against constants on WarningSiteImageActivity; each branch
            // applies subscribeOn itself so the chosen Single is scheduled the same way.
            WarningSiteImageActivity.REPORT_TYPE_WARNING_SITE -> reportRepository.deleteResponseImage(newParam).subscribeOn(postExecutionThread.scheduler)
            WarningSiteImageActivity.REPORT_TYPE_RATING -> reportRepository.deleteRatingResponseImage(newParam).subscribeOn(postExecutionThread.scheduler)
            else -> reportRepository.deleteInspectionResponseImage(newParam).subscribeOn(postExecutionThread.scheduler)
        }


    }
}
