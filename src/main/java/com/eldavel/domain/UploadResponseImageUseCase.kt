/*
 * Uploads a response image for the report identified by warningId, choosing the repository method
 * by comparing reportType with constants on WarningSiteImageActivity. It returns the repository
 * Single subscribed on the inherited postExecutionThread scheduler, or an error Single when no
 * param is given.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.WarningSiteImageActivity
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.MultipartBody

class UploadResponseImageUseCase @Inject constructor(
    private val reportRepository: ReportRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UploadResponseImageUseCase.ResponseImageParam>(threadExecutor, postExecutionThread) {

    override fun single(param: ResponseImageParam?): Single<BaseResponse> {
        return param?.run {
            // the report type code selects the upload endpoint
            when (this.reportType) {
                WarningSiteImageActivity.REPORT_TYPE_WARNING_SITE -> reportRepository.uploadResponseImage(part, this.warningId).subscribeOn(
                    postExecutionThread.scheduler
                )
                // Only the warning-site and rating constants have their own endpoints; every other
                // reportType value goes to the inspection response upload.
                WarningSiteImageActivity.REPORT_TYPE_RATING -> reportRepository.uploadRatingResponseImage(part, this.warningId).subscribeOn(
                    postExecutionThread.scheduler
                )
                else -> reportRepository.uploadInspectionResponseImage(part, this.warningId).subscribeOn(
                    postExecutionThread.scheduler
                )
            }
        } ?: Single.error(Exception("Parameter is null"))
    }

    /**
     * warningId is passed unchanged to every branch as the id the image belongs to.
     */
    data class ResponseImageParam(val part: MultipartBody.Part, val warningId: Int, val reportType: Int)
}
