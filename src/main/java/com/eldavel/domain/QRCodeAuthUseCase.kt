/*
 * Confirms a QR code sign-in by passing a map of string fields to the user repository, then
 * delivers the base response on the post-execution scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class QRCodeAuthUseCase @Inject constructor(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseResponse, Map<String, String?>>(threadExecutor, postExecutionThread) {
    override fun single(params: Map<String, String?>?): Single<BaseResponse> {
        // Only a null map is rejected, so an empty map or null values inside it reach the
        // repository unchanged.
        params ?: return Single.error(java.lang.Exception("Parameter is null"))
        return userRepository.qrConfirmation(params)
                .observeOn(postExecutionThread.scheduler)
    }
}
