package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse

import lg.l_2

import okhttp3.MultipartBody

class UploadAmaranPhotoUseCase constructor(
    private val productRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UploadAmaranPhotoUseCase.UploadAmaranPhotoParam>(threadExecutor, postExecutionThread) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to l_2.d.
     * Otherwise the call goes to k with the post-execution scheduler.
     */
    override fun single(param: UploadAmaranPhotoParam?): l_2<BaseResponse> = when (param) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> productRepository.uploadAmaranImage(param.part, param.reportId)
            .k(postExecutionThread.scheduler)
    }

    /**
     * Carries the file part together with the report id, because the upload call takes both.
     */
    data class UploadAmaranPhotoParam constructor(
        val part: MultipartBody.Part,
        val reportId: Int
    )
}
