package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.UploadPeriodicPhotoBody
import com.eldavel.rest.response.BaseResponse

import lg.l_2

import okhttp3.MultipartBody

class UploadPeriodicPhotoUseCase constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UploadPeriodicPhotoUseCase.UploadPeriodicPhotoParam>(
    threadExecutor, postExecutionThread
) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to l_2.d.
     * Otherwise the call goes to k with the post-execution scheduler.
     */
    override fun single(param: UploadPeriodicPhotoParam?): l_2<BaseResponse> = when (param) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> periodicRepository.uploadPeriodicImage(param.part, param.photoBody)
            .k(postExecutionThread.scheduler)
    }

    /**
     * Carries the file part together with its periodic photo body, because the upload call takes
     * both.
     */
    data class UploadPeriodicPhotoParam constructor(
        val part: MultipartBody.Part,
        val photoBody: UploadPeriodicPhotoBody
    )
}
