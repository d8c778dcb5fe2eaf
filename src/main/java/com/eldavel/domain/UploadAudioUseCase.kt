package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseResponse

import lg.l_2

import okhttp3.MultipartBody

class UploadAudioUseCase constructor(
    private val productRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, MultipartBody.Part>(threadExecutor, postExecutionThread) {

    /**
     * A null part never reaches the repository and becomes an Exception passed to l_2.d. Otherwise
     * the call goes to k with the post-execution scheduler.
     */
    override fun single(part: MultipartBody.Part?): l_2<BaseResponse> = when (part) {
        null -> l_2.d(Exception("Parameter is null"))
        else -> productRepository.uploadRatingAudio(part)
            .k(postExecutionThread.scheduler)
    }
}
