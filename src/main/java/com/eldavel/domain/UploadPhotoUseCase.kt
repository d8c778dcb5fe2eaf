/*
 * Uploads a report photo, sent as a multipart part with its body, through one of four repository
 * methods chosen by the numeric report type. The caller builds an UploadPhotoParam, and the use
 * case returns the repository's Single subscribed on the scheduler of the inherited
 * postExecutionThread. A null param gives a failing Single and no request is made.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.UploadPhotoBody
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.MultipartBody

class UploadPhotoUseCase @Inject constructor(
    private val productRepository: ReportRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<BaseResponse, UploadPhotoUseCase.UploadPhotoParam>(threadExecutor, postExecutionThread) {

    override fun single(param: UploadPhotoParam?): Single<BaseResponse> {
        // run makes the param the receiver, so part and uploadPhotoBody resolve to its fields. If
        // param is null, the elvis branch returns an error Single with the message "Parameter is
        // null".
        return param?.run {
            // the report type code selects the upload endpoint
            when (this.reportType) {
                0 -> productRepository.uploadImage(
                    part,
                    this.uploadPhotoBody
                ).subscribeOn(postExecutionThread.scheduler)

                // Types 1 and 3 share the instruction endpoint. Any other code not matched here,
                // such as 2, 5 or a negative value, falls through to the warning-site upload.
                1, 3 -> productRepository.uploadInstructionImage(
                    part,
                    this.uploadPhotoBody
                ).subscribeOn(postExecutionThread.scheduler)

                6 -> productRepository.uploadInspectionImage(
                    part,
                    this.uploadPhotoBody
                ).subscribeOn(postExecutionThread.scheduler)

                else -> productRepository.uploadWarningSiteImage(
                    part,
                    this.uploadPhotoBody
                ).subscribeOn(postExecutionThread.scheduler)
            }
        } ?: Single.error(Exception("Parameter is null"))
    }

    data class UploadPhotoParam(
        val part: MultipartBody.Part,
        val uploadPhotoBody: UploadPhotoBody,
        val reportType: Int
    )
}
