package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import okhttp3.MultipartBody

class UploadAudioUseCase @Inject constructor(
    private val productRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, MultipartBody.Part>(threadExecutor, postExecutionThread) {

    /**
     * A null part never reaches the repository and becomes an Exception passed to Single.error. Otherwise
     * the call goes to subscribeOn with the post-execution scheduler.
     */
    override fun single(part: MultipartBody.Part?): Single<BaseResponse> = when (part) {
        null -> Single.error(Exception("Parameter is null"))
        else -> productRepository.uploadRatingAudio(part)
            .subscribeOn(postExecutionThread.scheduler)
    }
}
