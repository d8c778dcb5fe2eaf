/*
 * Uploads the user's signature through the user repository, with the multipart part itself as the
 * parameter.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.MultipartBody

class UploadSignatureUseCase @Inject constructor(
    private val userRepository: UserRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<BaseResponse, MultipartBody.Part>(threadExecutor, postExecutionThread) {

    override fun single(part: MultipartBody.Part?): Single<BaseResponse> {
        // Inside run, this is the non-null part, so the repository receives it as is. A null part
        // skips the call and returns an error Single with "Parameter is null".
        return part?.run {
            userRepository.uploadSignature(this).subscribeOn(
                postExecutionThread.scheduler
            )
        } ?: Single.error(Exception("Parameter is null"))
    }
}
