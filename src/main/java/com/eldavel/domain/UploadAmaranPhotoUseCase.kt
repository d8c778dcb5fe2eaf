package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import okhttp3.MultipartBody

class UploadAmaranPhotoUseCase @Inject constructor(
    private val productRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UploadAmaranPhotoUseCase.UploadAmaranPhotoParam>(threadExecutor, postExecutionThread) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to Single.error.
     * Otherwise the call goes to subscribeOn with the post-execution scheduler.
     */
    override fun single(param: UploadAmaranPhotoParam?): Single<BaseResponse> = when (param) {
        null -> Single.error(Exception("Parameter is null"))
        else -> productRepository.uploadAmaranImage(param.part, param.reportId)
            .subscribeOn(postExecutionThread.scheduler)
    }

    /**
     * Carries the file part together with the report id, because the upload call takes both.
     */
    data class UploadAmaranPhotoParam constructor(
        val part: MultipartBody.Part,
        val reportId: Int
    )
}
