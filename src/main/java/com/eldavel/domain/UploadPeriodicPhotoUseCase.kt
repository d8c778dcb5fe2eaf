/*
 * Uploads a periodic photo as an Rx Single. The caller bundles the multipart image part with its
 * UploadPeriodicPhotoBody in one param, and single splits it into the two arguments of
 * PeriodicRepository.uploadPeriodicImage.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.PeriodicRepository
import com.eldavel.rest.body.UploadPeriodicPhotoBody
import com.eldavel.rest.response.BaseResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import okhttp3.MultipartBody

class UploadPeriodicPhotoUseCase @Inject constructor(
    private val periodicRepository: PeriodicRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, UploadPeriodicPhotoUseCase.UploadPeriodicPhotoParam>(
    threadExecutor, postExecutionThread
) {

    /**
     * A null param never reaches the repository and becomes an Exception passed to Single.error.
     * Otherwise the call goes to subscribeOn with the post-execution scheduler.
     */
    override fun single(param: UploadPeriodicPhotoParam?): Single<BaseResponse> = when (param) {
        // Returning Single.error instead of throwing keeps the failure inside the stream, so the
        // subscriber's error handling receives it.
        null -> Single.error(Exception("Parameter is null"))
        else -> periodicRepository.uploadPeriodicImage(param.part, param.photoBody)
            .subscribeOn(postExecutionThread.scheduler)
    }

    /**
     * Both fields are non-null, so only the param as a whole can be null.
     */
    data class UploadPeriodicPhotoParam constructor(
        val part: MultipartBody.Part,
        val photoBody: UploadPeriodicPhotoBody
    )
}
