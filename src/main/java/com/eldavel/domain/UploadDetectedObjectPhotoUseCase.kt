package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ObjectDetectionRepository
import com.eldavel.rest.response.BaseResponse

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Takes UploadPhotoUseCase.UploadPhotoParam as its param, so callers build the same param type as
 * for that use case.
 */
class UploadDetectedObjectPhotoUseCase @Inject constructor(
    private val inspectionReportRepository: ObjectDetectionRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UploadPhotoUseCase.UploadPhotoParam>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to Single.error.
     * Otherwise its part and uploadPhotoBody both go to the upload.
     */
    override fun single(param: UploadPhotoUseCase.UploadPhotoParam?): Single<BaseResponse> = when (param) {
        null -> Single.error(Exception("Parameter is null"))
        else -> inspectionReportRepository
            .uploadInspectionDetectionImage(param.part, param.uploadPhotoBody
            ).subscribeOn(postExecutionThread.scheduler)
    }
}
